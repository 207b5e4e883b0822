/*
 * Fills a ViewHolder's header layout and five text views from ids found under the source view, and
 * nulls the same six fields on unbind. All lookups happen in the constructor, so when it returns
 * the holder is complete; if any id is missing, it throws before returning.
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

public class StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value marks a binding that has already been released.
   */
  private StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    // Each lookup searches only source and its descendants, so the same id names such as llHeader
    // can appear in other holders' rows without clashing.
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any further unbind hits the check above.
    this.target = null;

    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPendingAmount = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLeave = null;
  }
}
