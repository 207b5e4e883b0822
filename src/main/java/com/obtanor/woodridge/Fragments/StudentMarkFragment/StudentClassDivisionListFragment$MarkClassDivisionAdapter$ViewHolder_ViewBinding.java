/*
 * Connects one division row to its view holder. The constructor finds the row's seven child views
 * by id and stores them in the holder's fields, and unbind() clears them again. ButterKnife.bind
 * in the holder's constructor in StudentClassDivisionListFragment is what creates this binding.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target;

  @UiThread
  public StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding(StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw and name the
    // field in its message. The row layout must therefore hold all seven ids with these types.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.tvBatchName = Utils.findRequiredViewAsType(source, R.id.tvBatchName, "field 'tvBatchName'", AppCompatTextView.class);
    target.acivCreate = Utils.findRequiredViewAsType(source, R.id.acivCreate, "field 'acivCreate'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check, so a later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.tvBatchName = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
