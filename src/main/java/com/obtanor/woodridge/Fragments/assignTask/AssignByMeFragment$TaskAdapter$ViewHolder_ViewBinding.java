/*
 * Puts the views of one task-list row into an AssignByMeFragment.TaskAdapter.ViewHolder, and
 * clears them on unbind. The constructor finds each of the eight ids in the row view with
 * Utils.findRequiredViewAsType, which throws if an id is absent or its view has another type, so
 * row_assigned_task must hold all of them. unbind drops the stored holder first and then nulls the
 * same eight fields. A second call finds no holder and throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignByMeFragment.TaskAdapter.ViewHolder target;

  @UiThread
  public AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding(AssignByMeFragment.TaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card is bound as a CardView because the adapter sets its background colour for each
    // status.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    // The delete and edit icons are image views that the adapter gives click listeners on every
    // bind.
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignByMeFragment.TaskAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled, in the same order, so none is left holding a
    // row view.
    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.acivDelete = null;
    target.acivEdit = null;
    target.actvStatus = null;
  }
}
