/*
 * Connects the fields of LeaveListingSearchListAdapter.ViewHolder to the views of a row layout by
 * id, and releases them again. The constructor looks up every field once, when the holder is
 * created. unbind nulls every field and may be called only once per binding.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as released.
   */
  private LeaveListingSearchListAdapter.ViewHolder target;

  @UiThread
  public LeaveListingSearchListAdapter$ViewHolder_ViewBinding(
      LeaveListingSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view, throwing with the
    // quoted field name in the message when the view is absent or of another type. A layout
    // missing any of these ids therefore fails when the holder is created rather than on first
    // use.
    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_emp_code_value = Utils.findRequiredViewAsType(source, R.id.tv_emp_code_value, "field 'tv_emp_code_value'", TextView.class);
    target.tv_emp_name_value = Utils.findRequiredViewAsType(source, R.id.tv_emp_name_value, "field 'tv_emp_name_value'", TextView.class);
    target.tv_from_date_value = Utils.findRequiredViewAsType(source, R.id.tv_from_date_value, "field 'tv_from_date_value'", TextView.class);
    target.tv_to_date_value = Utils.findRequiredViewAsType(source, R.id.tv_to_date_value, "field 'tv_to_date_value'", TextView.class);
    target.tv_no_of_leave_value = Utils.findRequiredViewAsType(source, R.id.tv_no_of_leave_value, "field 'tv_no_of_leave_value'", TextView.class);
    target.tv_report_date_value = Utils.findRequiredViewAsType(source, R.id.tv_report_date_value, "field 'tv_report_date_value'", TextView.class);
    target.tv_leave_type_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_type_value, "field 'tv_leave_type_value'", TextView.class);
    target.tv_leave_reason_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason_value, "field 'tv_leave_reason_value'", TextView.class);
    target.tv_status_value = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tv_status_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before touching any field, so a second call finds null and
    // throws IllegalStateException instead of running twice.
    LeaveListingSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the holder no longer references the row's views.
    target.ll_behaviour = null;
    target.ll_code = null;
    target.ll_name = null;
    target.tv_emp_code_value = null;
    target.tv_emp_name_value = null;
    target.tv_from_date_value = null;
    target.tv_to_date_value = null;
    target.tv_no_of_leave_value = null;
    target.tv_report_date_value = null;
    target.tv_leave_type_value = null;
    target.tv_leave_reason_value = null;
    target.tv_status_value = null;
    target.iv_indicator = null;
    target.cardView = null;
  }
}
