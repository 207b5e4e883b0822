/*
 * Fills AlertFragment's view fields from its layout and releases them again. The constructor
 * resolves every field by resource id and expected widget type in one pass, so the fragment can
 * use these fields only after this binding has been built. unbind sets the same fields back to
 * null, so the fragment stops holding its views. A second call to unbind throws, because the
 * target reference is cleared on the first call.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AlertFragment_ViewBinding implements Unbinder {
  private AlertFragment target;

  @UiThread
  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the given type, so these ids must resolve to
    // AppCompatCheckBox instances. A missing id or a different class stops binding with an
    // exception naming the field.
    target.accbPrimary = Utils.findRequiredViewAsType(source, R.id.accbPrimary, "field 'accbPrimary'", AppCompatCheckBox.class);
    target.accbFather = Utils.findRequiredViewAsType(source, R.id.accbFather, "field 'accbFather'", AppCompatCheckBox.class);
    target.accbMother = Utils.findRequiredViewAsType(source, R.id.accbMother, "field 'accbMother'", AppCompatCheckBox.class);
    target.accbStudent = Utils.findRequiredViewAsType(source, R.id.accbStudent, "field 'accbStudent'", AppCompatCheckBox.class);
    target.accbSms = Utils.findRequiredViewAsType(source, R.id.accbSms, "field 'accbSms'", AppCompatCheckBox.class);
    target.accbEmail = Utils.findRequiredViewAsType(source, R.id.accbEmail, "field 'accbEmail'", AppCompatCheckBox.class);
    target.accbNoti = Utils.findRequiredViewAsType(source, R.id.accbNoti, "field 'accbNoti'", AppCompatCheckBox.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    // The message and subject inputs are AppCompatEditText. Each is paired with a TextInputLayout
    // bound separately, so the fragment holds both the field and its container.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", AppCompatEditText.class);
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", AppCompatTextView.class);
    target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", AppCompatEditText.class);
    target.tilSubject = Utils.findRequiredViewAsType(source, R.id.tilSubject, "field 'tilSubject'", TextInputLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.actvDiv = Utils.findRequiredViewAsType(source, R.id.actvDiv, "field 'actvDiv'", AppCompatTextView.class);
    // The two radio buttons are bound as independent fields; nothing in this binding links them to
    // each other.
    target.rdbtnStudent = Utils.findRequiredViewAsType(source, R.id.rdbtnStudent, "field 'rdbtnStudent'", RadioButton.class);
    target.rdbtnTeacher = Utils.findRequiredViewAsType(source, R.id.rdbtnTeacher, "field 'rdbtnTeacher'", RadioButton.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llSMSLayout = Utils.findRequiredViewAsType(source, R.id.llSMSLayout, "field 'llSMSLayout'", LinearLayout.class);
    target.llSMSLayoutV2 = Utils.findRequiredViewAsType(source, R.id.llSMSLayoutV2, "field 'llSMSLayoutV2'", LinearLayout.class);
    target.tilMessage = Utils.findRequiredViewAsType(source, R.id.tilMessage, "field 'tilMessage'", TextInputLayout.class);
    // accbAll is requested as a plain CheckBox, a wider type than the AppCompatCheckBox fields
    // above, so any CheckBox subclass at that id passes the check.
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txtInstruction, "field 'txtInstruction'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; the fragment must not use them after
    // this call.
    target.accbPrimary = null;
    target.accbFather = null;
    target.accbMother = null;
    target.accbStudent = null;
    target.accbSms = null;
    target.accbEmail = null;
    target.accbNoti = null;
    target.rv_div = null;
    target.etMsg = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.etSubject = null;
    target.tilSubject = null;
    target.tvSubject = null;
    target.actvDiv = null;
    target.rdbtnStudent = null;
    target.rdbtnTeacher = null;
    target.llMainLayout = null;
    target.llSMSLayout = null;
    target.llSMSLayoutV2 = null;
    target.tilMessage = null;
    target.accbAll = null;
    target.txtInstruction = null;
  }
}
