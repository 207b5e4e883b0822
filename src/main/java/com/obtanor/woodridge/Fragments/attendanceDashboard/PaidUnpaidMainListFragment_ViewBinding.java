/*
 * Links the fee list fragment to the seven views it uses, and releases them again. The constructor
 * looks up each view by id inside the fragment's inflated layout and assigns it to the fragment's
 * field. unbind() sets all of those fields back to null and rejects a second call.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaidUnpaidMainListFragment_ViewBinding implements Unbinder {
  private PaidUnpaidMainListFragment target;

  @UiThread
  public PaidUnpaidMainListFragment_ViewBinding(PaidUnpaidMainListFragment target, View source) {
    // The fragment reference is kept only so that unbind() can clear the same fields later.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The fragment's later code therefore never gets a null view.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentCount, "field 'txtTotalStudentCount'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidMainListFragment target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree, so any later use of
    // them fails with a null.
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.txtTotalAmount = null;
    target.txtTotalStudentCount = null;
    target.txtHeader = null;
  }
}
