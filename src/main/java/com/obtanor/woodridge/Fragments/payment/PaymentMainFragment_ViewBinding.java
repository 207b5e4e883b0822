/*
 * Assigns PaymentMainFragment's two button fields from the given root view and nulls them on
 * unbind. Each lookup throws if its view is missing or of another type. unbind clears the target
 * first, so a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentMainFragment_ViewBinding implements Unbinder {
  private PaymentMainFragment target;

  @UiThread
  public PaymentMainFragment_ViewBinding(PaymentMainFragment target, View source) {
    this.target = target;

    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", AppCompatTextView.class);
    target.btnTransaction = Utils.findRequiredViewAsType(source, R.id.btnTransaction, "field 'btnTransaction'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the null check above.
    this.target = null;

    target.btnPayment = null;
    target.btnTransaction = null;
  }
}
