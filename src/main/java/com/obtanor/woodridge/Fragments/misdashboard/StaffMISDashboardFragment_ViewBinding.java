/*
 * Binds StaffMISDashboardFragment's staff attendance views, date layout, refresh control, progress
 * bar and spinner to views in its layout, and clears them on unbind(). The constructor does one
 * required lookup per field under source; unbind() nulls the same twelve fields in the same order
 * and rejects a second call.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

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

public class StaffMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind() to mark the binding as spent.
   */
  private StaffMISDashboardFragment target;

  @UiThread
  public StaffMISDashboardFragment_ViewBinding(StaffMISDashboardFragment target, View source) {
    this.target = target;

    // Same ids and field names as the staff section of MainMISDashboardFragment_ViewBinding, but
    // resolved against this fragment's own layout.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source,R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source,R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source,R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source,R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source,R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source,R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source,R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source,R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source,R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // Here ivRefresh is found as a LinearLayout, so this fragment's field must accept that type
    // and the layout's ivRefresh view must be a LinearLayout, or the lookup throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source,R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source,R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // The Spinner field spnnr comes from id spnnr_attndnce_list_grp; the names differ, so a rename
    // in the layout has to be matched on this line.
    target.spnnr = Utils.findRequiredViewAsType(source,R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardFragment target = this.target;
    // A second unbind() reaches here with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
