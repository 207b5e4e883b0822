/*
 * Copies the three views of PaymentReceiptFragment's layout into its fields, with no click
 * handlers, and unbind nulls them so the fragment keeps no view references after teardown. Each
 * lookup is required and throws if the id is absent or the view is not of the stated type.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaymentReceiptFragment_ViewBinding implements Unbinder {
  private PaymentReceiptFragment target;

  @UiThread
  public PaymentReceiptFragment_ViewBinding(PaymentReceiptFragment target, View source) {
    // Held so unbind knows which fragment to clear; nulling it later marks this binding as spent.
    this.target = target;

    target.actvMessage = Utils.findRequiredViewAsType(source, R.id.actvMessage, "field 'actvMessage'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cvMessage, "field 'cvMessage'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentReceiptFragment target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMessage = null;
    target.actvTitle = null;
    target.cvMessage = null;
  }
}
