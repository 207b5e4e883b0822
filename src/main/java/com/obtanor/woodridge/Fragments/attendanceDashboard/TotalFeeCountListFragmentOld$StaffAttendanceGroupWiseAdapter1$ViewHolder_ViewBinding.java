/*
 * Connects the amount row holder to its layout. The constructor looks up the total, paid and
 * pending text views by id in the row view and assigns them to the holder, and unbind sets all
 * three back to null. Each lookup throws if a required id is absent or has another view type, so
 * the row layout must contain all three.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalFeeCountListFragmentOld$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragmentOld$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // unbind may run only once. target is cleared before the fields, so a repeated call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}
