/*
 * Binds the leave request form into a LeaveRequestFrangment: the reason text, the from and to date
 * fields, two calendar icons, the submit button, and the attachment card with its list. Unbind
 * clears those eight fields. The constructor must get the inflated form as its source and fails on
 * any missing or mistyped id. Unbind then works once and throws on a second call.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveRequestFrangment_ViewBinding implements Unbinder {
  private LeaveRequestFrangment target;

  @UiThread
  public LeaveRequestFrangment_ViewBinding(LeaveRequestFrangment target, View source) {
    this.target = target;

    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", EditText.class);
    // The date fields are found under the ids etFromDate and etToDate, while the fragment names
    // them txtFromDate and txtToDate, so renaming either side means keeping the other in step.
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.etFromDate, "field 'txtFromDate'", AppCompatEditText.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.etToDate, "field 'txtToDate'", AppCompatEditText.class);
    target.imgCal1 = Utils.findRequiredViewAsType(source, R.id.imgCal1, "field 'imgCal1'", ImageView.class);
    target.imgCal2 = Utils.findRequiredViewAsType(source, R.id.imgCal2, "field 'imgCal2'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRequestFrangment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a later unbind throw rather than act again.
    this.target = null;

    target.txtLeaveRequest = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.imgCal1 = null;
    target.imgCal2 = null;
    target.btnSubmit = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
  }
}
