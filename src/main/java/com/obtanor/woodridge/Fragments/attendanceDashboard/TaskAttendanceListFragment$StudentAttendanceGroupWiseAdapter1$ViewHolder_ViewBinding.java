/*
 * Connects the attendance row view holder's four text fields to the views with matching ids in a
 * row view, and clears them again on unbind. The constructor runs once per holder, before any
 * field is read. unbind then nulls the stored target, so a second unbind is rejected instead of
 * running again.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskAttendanceListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TaskAttendanceListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: it fails with an exception naming the field if the row lacks that
    // id or the view there is not an AppCompatTextView.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAttendanceListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}
