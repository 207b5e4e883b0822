/*
 * Binds one student row of the homework status list. The constructor stores the roll number text,
 * name text, remark field and status spinner found in source into the holder, and unbind nulls
 * them again, which it can do only once.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public HomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // The remark field and status spinner bound here are the views that the adapter attaches its
    // text watcher and selection listener to on every bind.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.spnStatusType = Utils.findRequiredViewAsType(source, R.id.spnStatusType, "field 'spnStatusType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRollNo = null;
    target.txtName = null;
    target.edtRemark = null;
    target.spnStatusType = null;
  }
}
