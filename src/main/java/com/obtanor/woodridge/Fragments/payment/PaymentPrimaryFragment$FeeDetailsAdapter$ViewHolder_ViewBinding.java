/*
 * Connects a fee-row view holder to the check box and two text views in its row, and later
 * detaches them. The constructor stores the views on the holder by id; unbind clears them and the
 * stored holder, so it can run only once.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target;

  @UiThread
  public PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding(PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type; the quoted field name
    // appears in that error.
    target.accFeeDetails = Utils.findRequiredViewAsType(source, R.id.accFeeDetails, "field 'accFeeDetails'", AppCompatCheckBox.class);
    target.actvCollectionGroupName = Utils.findRequiredViewAsType(source, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accFeeDetails = null;
    target.actvCollectionGroupName = null;
    target.actvPendingAmount = null;
  }
}
