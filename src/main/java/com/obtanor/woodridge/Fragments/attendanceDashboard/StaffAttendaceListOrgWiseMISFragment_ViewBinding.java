/*
 * Looks up six views by id in a given root view and stores them into fields of a
 * StaffAttendaceListOrgWiseMISFragment. The six are two RecyclerViews, a LinearLayout, two
 * AppCompatTextViews and a NestedScrollView. unbind clears those fields again. The constructor
 * does all lookups at once, so every id must be present in the inflated layout with a compatible
 * type, and unbind may run only once per instance.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffAttendaceListOrgWiseMISFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseMISFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view cannot
   * be cast to the requested class. The message names the field from its description string.
   * Fields assigned before a failing lookup stay set on the target.
   */
  @UiThread
  public StaffAttendaceListOrgWiseMISFragment_ViewBinding(StaffAttendaceListOrgWiseMISFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListOrgWiseMISFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}
