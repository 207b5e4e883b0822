/*
 * Binds the staff dashboard's views from the source view into its fields in two parallel sets, one
 * plain and one suffixed Second. Each set has a pair of RecyclerViews, container layouts, a
 * no-data text, a NestedScrollView, a date row and a ProgressBar. The first set also binds a
 * last-updated text, a refresh view and a spinner, and the second adds txtstaffDateFromSecond.
 * unbind nulls all 22 fields in the order they were bound and throws if called again, so it should
 * run once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffMISDashboardNew_ViewBinding implements Unbinder {
  /**
   * The dashboard that receives the views; kept only so unbind can clear its fields and detect
   * repeated calls.
   */
  private StaffMISDashboardNew target;

  /**
   * Must be constructed on the UI thread. The first missing or wrongly typed view aborts the
   * constructor with IllegalStateException, leaving the fields bound before it already assigned.
   */
  @UiThread
  public StaffMISDashboardNew_ViewBinding(StaffMISDashboardNew target, View source) {
    this.target = target;

    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is bound as a LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass; any other type throws at bind time.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // The field name and the id differ: the spinner is found at spnnr_attndnce_list_grp, and the
    // quoted 'spnnr' appears only in the error message.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // From here the Second set mirrors the first set's views under separate ids, so both sets can
    // sit in one layout without id clashes.
    target.rvScrollableStaffSecond = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaffSecond, "field 'rvScrollableStaffSecond'", RecyclerView.class);
    target.rvNonScrollableStaffSecond = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaffSecond, "field 'rvNonScrollableStaffSecond'", RecyclerView.class);
    target.llStaffAttendancboardSecond = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboardSecond, "field 'llStaffAttendancboardSecond'", LinearLayout.class);
    target.llMainStaffAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendanceSecond, "field 'llMainStaffAttendanceSecond'", LinearLayout.class);
    target.no_data_found_staff_Second = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff_Second, "field 'no_data_found_staff_Second'", AppCompatTextView.class);
    target.nestedsvStaffAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendanceSecond, "field 'nestedsvStaffAttendanceSecond'", NestedScrollView.class);
    target.staffDateLayoutSecond = Utils.findRequiredViewAsType(source, R.id.staffDateLayoutSecond, "field 'staffDateLayoutSecond'", LinearLayout.class);
    target.txtstaffDateSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateSecond, "field 'txtstaffDateSecond'", AppCompatTextView.class);
    // Has no counterpart in the first set, while txtLastUpdatedDate, ivRefresh and spnnr have none
    // in this one.
    target.txtstaffDateFromSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateFromSecond, "field 'txtstaffDateFromSecond'", AppCompatTextView.class);
    target.pdStaffAttenSecond = Utils.findRequiredViewAsType(source, R.id.pdStaffAttenSecond, "field 'pdStaffAttenSecond'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here matches one lookup in the constructor; a binding added there but not
    // nulled here keeps that view referenced after unbind.
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdStaffAtten = null;
    target.spnnr = null;
    target.rvScrollableStaffSecond = null;
    target.rvNonScrollableStaffSecond = null;
    target.llStaffAttendancboardSecond = null;
    target.llMainStaffAttendanceSecond = null;
    target.no_data_found_staff_Second = null;
    target.nestedsvStaffAttendanceSecond = null;
    target.staffDateLayoutSecond = null;
    target.txtstaffDateSecond = null;
    target.txtstaffDateFromSecond = null;
    target.pdStaffAttenSecond = null;
  }
}
