/*
 * Fills the eight text views of one fee row for a ViewHolder in PaymentSecondaryFragment's
 * adapter. That holder calls ButterKnife.bind in its constructor, so each row finds its views once
 * and keeps them while it is recycled. Every lookup is required: a row layout that lacks any of
 * these ids, or holds a view that is not an AppCompatTextView, throws at bind time. unbind nulls
 * the same eight fields and throws if called twice.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target;

  @UiThread
  public PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding(PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target,
      View source) {
    // Nulling this in unbind is what lets the guard detect a repeated call.
    this.target = target;

    // The source is the row's own item view, so ids resolve inside that row, not across the whole
    // list or screen.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvLastDate = Utils.findRequiredViewAsType(source, R.id.actvLastDate, "field 'actvLastDate'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.actvLateFee = Utils.findRequiredViewAsType(source, R.id.actvLateFee, "field 'actvLateFee'", AppCompatTextView.class);
    target.actvSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'", AppCompatTextView.class);
    // The three currency-code views are bound like the amounts; the adapter decides which of them
    // receive text.
    target.actvPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target = this.target;
    // Throws on a second unbind instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared one by one because the holder, not this binding, owns them.
    target.actvName = null;
    target.actvLastDate = null;
    target.actvPendingAmount = null;
    target.actvLateFee = null;
    target.actvSubTotalAmount = null;
    target.actvPendingAmountCurrencyCode = null;
    target.actvLateFeeCurrencyCode = null;
    target.actvTotalAmountCurrencyCode = null;
  }
}
