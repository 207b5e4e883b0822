/*
 * ButterKnife binding for OTPFragment. The constructor looks up each annotated view in the
 * inflated layout, writes it into the fragment's fields and wires the resend card's click to
 * onResendOtpClicked. unbind reverses this by nulling the fields and removing the listener, and it
 * may be called only once.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class OTPFragment_ViewBinding implements Unbinder {
  private OTPFragment target;

  private View cvResendOtpView;

  @UiThread
  public OTPFragment_ViewBinding(final OTPFragment target, View source) {
    this.target = target;

    View view;
    target.btn_verify_otp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btn_verify_otp'", Button.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    // One lookup serves both the cvResendOtp field and the click binding; the view is kept in
    // cvResendOtpView so unbind can remove the listener after the fragment's field is cleared.
    view = Utils.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
    target.cvResendOtp = Utils.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'", CardView.class);
    cvResendOtpView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not send two resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendOtpClicked(clicked);
      }
    });
    target.actvTimer = Utils.findRequiredViewAsType(source, R.id.actvTimer, "field 'actvTimer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_verify_otp = null;
    target.edt_otp = null;
    target.rlTop = null;
    target.tvBack = null;
    target.cvResendOtp = null;
    target.actvTimer = null;

    // The stored reference is used here because target.cvResendOtp was nulled just above.
    cvResendOtpView.setOnClickListener(null);
    cvResendOtpView = null;
  }
}
