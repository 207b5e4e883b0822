/*
 * Binds the two text views of one receipt-book row into the ViewHolder's fields when ButterKnife
 * binds that holder to its inflated row layout. It clears both fields again on unbind.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws an exception naming the field if the id is missing from the row layout or
    // is not an AppCompatTextView, so a layout change shows up at bind time.
    target.txtReceiptBook = Utils.findRequiredViewAsType(source, R.id.txtReceiptBook, "field 'txtReceiptBook'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptBook = null;
    target.txtCount = null;
  }
}
