/*
 * ButterKnife binding for SecondaryRegisterFragment. It copies eight views from the inflated
 * layout into the fragment's fields and nulls them again in unbind; no listeners are attached
 * here.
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
import com.obtanor.woodridge.Utils.SpinnerCustomized;

public class SecondaryRegisterFragment_ViewBinding implements Unbinder {
  private SecondaryRegisterFragment target;

  @UiThread
  public SecondaryRegisterFragment_ViewBinding(SecondaryRegisterFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the ID is missing from the layout or the view is
    // not of the given class, so the layout must contain all eight views.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    // The field edt_password is filled from the view with ID edt_old_password, so changing that ID
    // in the layout breaks this binding.
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_password'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvForgotPwd = Utils.findRequiredViewAsType(source, R.id.tvForgotPwd, "field 'tvForgotPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryRegisterFragment target = this.target;
    // Clearing this.target first makes a repeat unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.sp_org = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.edt_password = null;
    target.rlTop = null;
    target.tvBack = null;
    target.tvForgotPwd = null;
  }
}
