/*
 * Connects the twelve views of the old leave-detail layout to the fields of
 * LeaveListingDetailFragment_Old and disconnects them again. The constructor resolves each id
 * inside the given root view. The fragment can use those fields only between that call and unbind,
 * which nulls them all and refuses a second call.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingDetailFragment_Old_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which fragment to clear; nulled on the first unbind.
   */
  private LeaveListingDetailFragment_Old target;

  @UiThread
  public LeaveListingDetailFragment_Old_ViewBinding(LeaveListingDetailFragment_Old target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the layout lacks the id or holds a view of
    // another class, so any layout used with this fragment must contain all twelve ids.
    target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.btn_report_date = Utils.findRequiredViewAsType(source, R.id.btn_report_date, "field 'btn_report_date'", Button.class);
    target.btn_leave_period = Utils.findRequiredViewAsType(source, R.id.btn_leave_period, "field 'btn_leave_period'", Button.class);
    target.btnLeaveType = Utils.findRequiredViewAsType(source, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    target.btn_available_leave = Utils.findRequiredViewAsType(source, R.id.btn_available_leave, "field 'btn_available_leave'", Button.class);
    target.btnFromDate = Utils.findRequiredViewAsType(source, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    target.btnToDate = Utils.findRequiredViewAsType(source, R.id.btnToDate, "field 'btnToDate'", Button.class);
    target.btn_no_of_leave = Utils.findRequiredViewAsType(source, R.id.btn_no_of_leave, "field 'btn_no_of_leave'", Button.class);
    target.btn_approved = Utils.findRequiredViewAsType(source, R.id.btn_approved, "field 'btn_approved'", Button.class);
    target.btn_rejected = Utils.findRequiredViewAsType(source, R.id.btn_rejected, "field 'btn_rejected'", Button.class);
    target.edt_remark_value = Utils.findRequiredViewAsType(source, R.id.edt_remark_value, "field 'edt_remark_value'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingDetailFragment_Old target = this.target;
    // Reached on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment must not touch them after unbind.
    target.edt_id_no = null;
    target.edt_name = null;
    target.btn_report_date = null;
    target.btn_leave_period = null;
    target.btnLeaveType = null;
    target.btn_available_leave = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btn_no_of_leave = null;
    target.btn_approved = null;
    target.btn_rejected = null;
    target.edt_remark_value = null;
  }
}
