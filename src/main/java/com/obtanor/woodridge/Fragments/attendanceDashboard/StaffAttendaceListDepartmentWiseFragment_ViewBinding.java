/*
 * Attaches six views of the StaffAttendaceListDepartmentWiseFragment layout (two recycler views, a
 * container, a no_data_found text, a header text and a nested scroll view) to the fragment's
 * fields, and releases them on unbind.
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

public class StaffAttendaceListDepartmentWiseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private StaffAttendaceListDepartmentWiseFragment target;

  /**
   * Expects the fragment's inflated root as source and must run on the main thread.
   */
  @UiThread
  public StaffAttendaceListDepartmentWiseFragment_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment target, View source) {
    this.target = target;

    // rvScrollable and rvNonScrollable are separate ids, each required; missing either one aborts
    // construction with an IllegalStateException.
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
    StaffAttendaceListDepartmentWiseFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets them be collected when the fragment outlives its view.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}
