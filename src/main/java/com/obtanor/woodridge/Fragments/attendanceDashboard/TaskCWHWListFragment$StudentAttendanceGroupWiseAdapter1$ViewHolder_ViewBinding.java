/*
 * Connects the classwork/homework row view holder's five text fields, the subject field among
 * them, to views with matching ids in a row view, and nulls them on unbind. Each id is required,
 * so a row missing txtSubject or any of the other four fails at binding time with an exception
 * naming the field.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskCWHWListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder; once it is null the bindings count as cleared, so unbind can succeed only once
   * per binding.
   */
  private TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TaskCWHWListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCWHWListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtSubject = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}
