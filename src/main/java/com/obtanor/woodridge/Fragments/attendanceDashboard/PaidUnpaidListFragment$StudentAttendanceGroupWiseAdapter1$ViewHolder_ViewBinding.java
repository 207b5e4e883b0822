/*
 * Attaches the class label and the nested RecyclerView of a class-section row holder to their
 * views in the row layout, and detaches them in unbind(). Binding happens once, in the
 * constructor. unbind() clears both fields and the stored target, and a repeated call throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * Inject into {@link com.obtanor.woodridge.Fragments.attendanceDashboard.PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder}
 */
public class PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    // This view must be a RecyclerView, because the section adapter gives it its own layout
    // manager and fee-detail adapter on every bind.
    target.rViewPaidUnpaid = Utils.findRequiredViewAsType(source, R.id.rViewPaidUnpaid, "field 'rViewPaidUnpaid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.rViewPaidUnpaid = null;
  }
}
