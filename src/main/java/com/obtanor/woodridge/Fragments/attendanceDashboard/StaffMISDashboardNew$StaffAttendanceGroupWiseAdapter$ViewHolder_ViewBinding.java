/*
 * Looks up a header layout and two text views by id inside the given source view and stores them
 * in the ViewHolder's fields, then clears those fields again on unbind. The constructor must run
 * on the UI thread, and unbind may be called only once.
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

public class StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if this id is missing under source or the view found there is
    // not a LinearLayout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
