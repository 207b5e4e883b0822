/*
 * Binds nine views of PaymentSecondaryFragment's layout to its fields and sends clicks on
 * acbViewDetails to onNextClicked; unbind clears both. The constructor needs the inflated root and
 * runs on the UI thread. Each required lookup throws if an id is absent or the view's type
 * differs. The click listener captures the fragment, so unbind detaches it as well as nulling the
 * fields, and a second unbind throws.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentSecondaryFragment_ViewBinding implements Unbinder {
  private PaymentSecondaryFragment target;

  /**
   * Held separately so unbind can remove the listener after the target reference is cleared.
   */
  private View acbViewDetailsView;

  @UiThread
  public PaymentSecondaryFragment_ViewBinding(final PaymentSecondaryFragment target, View source) {
    this.target = target;

    View view;
    target.actvTotalPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'", AppCompatTextView.class);
    target.actvTotalPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.cvFees, "field 'cvFees'", CardView.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    // The message names both the field and the method, so a missing button reports both users of
    // the id.
    view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onNextClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    acbViewDetailsView = view;
    // The debouncing listener ignores further clicks until it re-enables on the main thread, so a
    // quick double tap opens the next screen once rather than pushing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked(v);
      }
    });
    // The remaining labels are bound after the button; each lookup is independent, so the order
    // has no effect on the fields' values.
    target.actvTotalLateFeeAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeAmount = Utils.findRequiredViewAsType(source, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSecondaryFragment target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalPendingAmount = null;
    target.actvTotalPendingAmountCurrencyCode = null;
    target.cvFees = null;
    target.rvFeeDetails = null;
    target.acbViewDetails = null;
    target.actvTotalLateFeeAmountCurrencyCode = null;
    target.actvLateFeeAmount = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvTotalAmount = null;

    // Detaching here drops the listener's captured reference to the fragment.
    acbViewDetailsView.setOnClickListener(null);
    acbViewDetailsView = null;
  }
}
