/*
 * Wires PaymentFinalFragment's view fields and its two click handlers to the views under a given
 * root, and clears them again on unbind. The constructor looks up each view by id and casts it to
 * the field's type. It wraps both clicks in DebouncingOnClickListener, which ignores further
 * clicks that come in quick succession. The two clickable views are kept in fields only so unbind
 * can detach their listeners. unbind works once; a second call throws because the target has
 * already been cleared.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.SpinnerCustomized;

public class PaymentFinalFragment_ViewBinding implements Unbinder {
  private PaymentFinalFragment target;

  /**
   * Kept so unbind can remove the terms-and-conditions click listener.
   */
  private View viewTermsAndCondition;

  /**
   * Kept so unbind can remove the pay button's click listener.
   */
  private View viewPay;

  @UiThread
  public PaymentFinalFragment_ViewBinding(final PaymentFinalFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws, with a message naming the field, so the layout
    // must contain every id used here.
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
    target.spPaytype = Utils.findRequiredViewAsType(source, R.id.spPaytype, "field 'spPaytype'", SpinnerCustomized.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.accTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition'", AppCompatCheckBox.class);
    target.actvStaticTerms = Utils.findRequiredViewAsType(source, R.id.actvStaticTerms, "field 'actvStaticTerms'", AppCompatTextView.class);
    target.spPaymode = Utils.findRequiredViewAsType(source, R.id.spPaymode, "field 'spPaymode'", SpinnerCustomized.class);
    target.rl_sp_query_cat = Utils.findRequiredViewAsType(source, R.id.rl_sp_query_cat, "field 'rl_sp_query_cat'", RelativeLayout.class);
    // Click-only views are looked up without a cast. The message names the handler method that
    // depends on the view.
    view = Utils.findRequiredView(source, R.id.actvTermsAndCondition, "method 'onTermsAndConditionClicked'");
    viewTermsAndCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTermsAndConditionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPay, "method 'onPayClicked'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFinalFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalAmount = null;
    target.spPaytype = null;
    target.etPersonName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.accTermsAndCondition = null;
    target.actvStaticTerms = null;
    target.spPaymode = null;
    target.rl_sp_query_cat = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it after unbinding.
    viewTermsAndCondition.setOnClickListener(null);
    viewTermsAndCondition = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
