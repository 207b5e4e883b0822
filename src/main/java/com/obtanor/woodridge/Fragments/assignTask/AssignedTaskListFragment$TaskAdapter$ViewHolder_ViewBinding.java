/*
 * Binds the eight child views of one TaskAdapter row to the fields of its ViewHolder, and later
 * clears them. The constructor looks up each view by id in the row's root view, casts it to the
 * field's type, and keeps a reference to the holder. unbind drops that reference first and then
 * nulls every field. The constructor must therefore run before unbind, and unbind can succeed only
 * once.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignedTaskListFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListFragment.TaskAdapter.ViewHolder target;

  @UiThread
  public AssignedTaskListFragment$TaskAdapter$ViewHolder_ViewBinding(
      AssignedTaskListFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given type, so a layout change fails here rather than as a null field
    // later.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment.TaskAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.acbDelete = null;
    target.acbEdit = null;
    target.actvStatus = null;
  }
}
