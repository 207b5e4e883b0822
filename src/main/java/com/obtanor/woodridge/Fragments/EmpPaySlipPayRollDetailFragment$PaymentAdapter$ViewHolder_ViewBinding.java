/*
 * Connects a payment row's name and amount text views to the PaymentAdapter holder, and detaches
 * them on unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpPaySlipPayRollDetailFragment$PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target;

  @UiThread
  public EmpPaySlipPayRollDetailFragment$PaymentAdapter$ViewHolder_ViewBinding(
      EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed. A missing id, or a view of another type, makes
    // findRequiredViewAsType throw, naming the field in its message.
    target.actvPaymentName = Utils.findRequiredViewAsType(source, R.id.actvPaymentName, "field 'actvPaymentName'", AppCompatTextView.class);
    target.actvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.actvPaymentAmount, "field 'actvPaymentAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPaymentName = null;
    target.actvPaymentAmount = null;
  }
}
