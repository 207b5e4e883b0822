/*
 * Connects the head-name row holder to its layout. The constructor finds the txtFeeHead text view
 * by id inside the row view and stores it on the holder, and unbind clears that field again.
 * Utils.findRequiredViewAsType throws if the id is missing from the row or points to another view
 * type.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalFeeCountListFragmentOld$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragmentOld$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragmentOld.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
