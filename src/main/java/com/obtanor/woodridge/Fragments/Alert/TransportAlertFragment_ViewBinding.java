/*
 * Binds TransportAlertFragment's views from its fragment layout. The constructor finds each
 * required view by id and assigns it to the matching fragment field, and the fragment's
 * onActivityCreated and listeners rely on those fields being set. unbind() drops the reference to
 * the fragment and nulls every field so the views can be released, and it can run only once per
 * binding.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class TransportAlertFragment_ViewBinding implements Unbinder {
  private TransportAlertFragment target;

  @UiThread
  public TransportAlertFragment_ViewBinding(TransportAlertFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so binding stops at the first mismatch.
    target.rdbtnSMS = Utils.findRequiredViewAsType(source, R.id.rdbtnSMS, "field 'rdbtnSMS'", AppCompatRadioButton.class);
    target.rdbtnEmail = Utils.findRequiredViewAsType(source, R.id.rdbtnEmail, "field 'rdbtnEmail'", AppCompatRadioButton.class);
    target.rdbtnNotification = Utils.findRequiredViewAsType(source, R.id.rdbtnNotification, "field 'rdbtnNotification'", AppCompatRadioButton.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    target.etTemplateMsg = Utils.findRequiredViewAsType(source, R.id.etTemplateMsg, "field 'etTemplateMsg'", AppCompatEditText.class);
    target.txtFeild = Utils.findRequiredViewAsType(source, R.id.txtFeild, "field 'txtFeild'", AppCompatEditText.class);
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", PoppinsRegAppCompatTextView.class);
    target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
    target.actvDiv = Utils.findRequiredViewAsType(source, R.id.actvDiv, "field 'actvDiv'", AppCompatTextView.class);
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAlertFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind() fails at the check
    // above.
    this.target = null;

    target.rdbtnSMS = null;
    target.rdbtnEmail = null;
    target.rdbtnNotification = null;
    target.rv_div = null;
    target.etTemplateMsg = null;
    target.txtFeild = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.actvDiv = null;
    target.accbAll = null;
  }
}
