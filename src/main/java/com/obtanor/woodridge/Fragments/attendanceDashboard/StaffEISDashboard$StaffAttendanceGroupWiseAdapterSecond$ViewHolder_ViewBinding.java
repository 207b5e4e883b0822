/*
 * Binds llHeader, txtOrgGroupName and txtDepartment of a
 * StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder from its row view and clears
 * them on unbind. It uses the same ids and types as the binding for
 * StaffAttendanceGroupWiseAdapter's holder, so one row layout serves both.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target;

  @UiThread
  public StaffEISDashboard$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding(StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  /**
   * Clearing this.target first is what makes a repeat call detectable: on any later call the null
   * check throws IllegalStateException rather than nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
