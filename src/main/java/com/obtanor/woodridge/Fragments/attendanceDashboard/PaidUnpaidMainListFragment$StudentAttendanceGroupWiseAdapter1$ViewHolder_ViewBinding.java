/*
 * Connects the row view holder of the nested per-class list to its three text views, and releases
 * them again. The constructor looks up each view by id inside the row's view and stores it in the
 * holder. unbind() clears that link and can run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaidUnpaidMainListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PaidUnpaidMainListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public PaidUnpaidMainListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(PaidUnpaidMainListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    // The holder is kept so that unbind() can later clear the same object's fields.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the row layout has no view with this id or
    // the view is not an AppCompatTextView, so a layout change shows up when the holder is built,
    // not later as a null.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidMainListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind() throws here instead of failing silently, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link to the holder is cleared before its fields, so the guard above already rejects any
    // later call.
    this.target = null;

    target.txtClass = null;
    target.txtAmount = null;
    target.txtStudentCount = null;
  }
}
