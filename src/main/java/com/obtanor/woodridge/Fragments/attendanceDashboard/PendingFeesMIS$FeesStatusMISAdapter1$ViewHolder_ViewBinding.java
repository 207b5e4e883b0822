/*
 * Links the view holder of a pending-fee row to its one pending-amount text view, and releases it
 * again. The constructor finds the view by id, and unbind() clears it once. A second unbind()
 * throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target;

  @UiThread
  public PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding(PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the row layout has no AppCompatTextView with this id.
    target.actvpendingAmount = Utils.findRequiredViewAsType(source, R.id.actvpendingAmount, "field 'actvpendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the field, so the null check above rejects any repeat call.
    this.target = null;

    target.actvpendingAmount = null;
  }
}
