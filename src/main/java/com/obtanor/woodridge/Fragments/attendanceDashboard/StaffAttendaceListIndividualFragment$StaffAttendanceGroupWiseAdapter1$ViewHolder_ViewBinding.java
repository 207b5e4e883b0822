/*
 * Fills the two view fields of one row holder from that row's view, and clears them again in
 * unbind so the holder no longer points at those views.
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

public class StaffAttendaceListIndividualFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffAttendaceListIndividualFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: if the row view lacks the id or holds another view type, the
    // lookup throws, and the quoted field name appears in that error.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtTotalStudent = null;
  }
}
