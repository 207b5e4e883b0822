/*
 * Binds and releases the single text view of a fee-head row holder: the constructor finds the view
 * by id inside the row and stores it on the holder, and unbind clears that field again.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id, or if that view is not an AppCompatTextView; the
    // quoted field name goes into the error message.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
