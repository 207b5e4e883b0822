/*
 * Binds the receipt amount, receipt count and cancelled-receipt text views of one row onto its
 * holder through ButterKnife. The constructor stores all three on target, and unbind clears target
 * and then each field. A second call to unbind throws.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout passed as source needs all three ids as AppCompatTextView widgets, or
    // construction stops with an exception.
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
