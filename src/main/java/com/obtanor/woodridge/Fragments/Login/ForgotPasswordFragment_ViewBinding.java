/*
 * Binds the request button, mobile number field, top bar and back link of ForgotPasswordFragment
 * from its view. It nulls them again in unbind(), which may run only once.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // The lookups throw with the quoted field name if an id is missing, so ForgotPasswordFragment
    // can use these fields without null checks after binding.
    target.btn_req_otp = Utils.findRequiredViewAsType(source, R.id.btn_req_otp, "field 'btn_req_otp'", Button.class);
    target.edt_register_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_register_mobile_number, "field 'edt_register_mobile_number'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails the null check above.
    this.target = null;

    target.btn_req_otp = null;
    target.edt_register_mobile_number = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
