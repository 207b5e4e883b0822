/*
 * Binds the views of a PaymentPrimaryFragment's inflated layout to its fields and routes clicks on
 * the details button to onViewDetailClicked; unbind reverses both. The constructor runs on the UI
 * thread against the fragment's root view. Each required lookup throws if the id is missing or the
 * view has another type. After unbind, the target is gone, so a second unbind throws.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentPrimaryFragment_ViewBinding implements Unbinder {
  private PaymentPrimaryFragment target;

  /**
   * Kept apart from target.acbViewDetails so unbind can still reach the button to detach its
   * listener after the target fields are nulled.
   */
  private View acbViewDetailsView;

  @UiThread
  public PaymentPrimaryFragment_ViewBinding(final PaymentPrimaryFragment target, View source) {
    this.target = target;

    View view;
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.spBatch, "field 'spBatch'", AppCompatSpinner.class);
    target.spReceiptBook = Utils.findRequiredViewAsType(source, R.id.spReceiptBook, "field 'spReceiptBook'", AppCompatSpinner.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    target.actvNoPendingFees = Utils.findRequiredViewAsType(source, R.id.actvNoPendingFees, "field 'actvNoPendingFees'", AppCompatTextView.class);
    // Fetched as a plain View first so one instance serves both the typed field and the click
    // listener; the message names both users of the id.
    view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onViewDetailClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    acbViewDetailsView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewDetailClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDetailClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPrimaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spBatch = null;
    target.spReceiptBook = null;
    target.rvFeeDetails = null;
    target.actvNoPendingFees = null;
    target.acbViewDetails = null;

    // Removing the listener drops the anonymous class, which captured the fragment as a final
    // variable.
    acbViewDetailsView.setOnClickListener(null);
    acbViewDetailsView = null;
  }
}
