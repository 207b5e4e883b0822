/*
 * Connects a ViewHolder to its row's header layout and two text views by looking up their ids
 * under the source view, and disconnects them on unbind, which may be called once. Both steps
 * touch exactly the same three fields.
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

public class StaffMISDashboardNew$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StaffMISDashboardNew.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target;

  @UiThread
  public StaffMISDashboardNew$StaffAttendanceGroupWiseAdapterSecond$ViewHolder_ViewBinding(
      StaffMISDashboardNew.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // Expects an AppCompatTextView or a subclass at this id; any other type throws.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardNew.StaffAttendanceGroupWiseAdapterSecond.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference also drops this binding's hold on the holder.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
