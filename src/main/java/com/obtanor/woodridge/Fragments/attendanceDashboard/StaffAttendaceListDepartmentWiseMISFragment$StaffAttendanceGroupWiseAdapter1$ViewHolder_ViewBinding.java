/*
 * Binds the six views of one row holder in the grouped staff attendance adapter to that holder's
 * fields, looking each one up by resource id in the row's root view, and clears those fields again
 * in unbind. The constructor must run first, on the UI thread. Unbind works once: it sets the
 * stored target to null, so a second call throws.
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

public class StaffAttendaceListDepartmentWiseMISFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder from construction until unbind, then null; the null check in unbind
   * relies on this to reject a repeated call.
   */
  private StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffAttendaceListDepartmentWiseMISFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife searches source for the id and casts the view to the given class, throwing if
    // it is absent or of another type; the quoted field name appears only in that error message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the holder's views are released.
    StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view references stops it keeping the row's views reachable after
    // unbinding.
    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtPendingAmount = null;
    target.txtAbsentStudent = null;
    target.txtLeave = null;
  }
}
