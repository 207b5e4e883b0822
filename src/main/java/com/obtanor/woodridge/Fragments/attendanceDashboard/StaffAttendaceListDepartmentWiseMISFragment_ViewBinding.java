/*
 * Attaches the fragment's layout views to its fields: two recycler views, a linear container, an
 * empty-state text, a header text and a nested scroll view. Each is found by id in the given root
 * view, and unbind detaches them all. Binding must run on the UI thread before unbind. Because
 * unbind clears the stored fragment, calling it twice throws.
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

public class StaffAttendaceListDepartmentWiseMISFragment_ViewBinding implements Unbinder {
  /**
   * Refers to the fragment until unbind, then null, which lets unbind tell a repeated call from
   * the first.
   */
  private StaffAttendaceListDepartmentWiseMISFragment target;

  @UiThread
  public StaffAttendaceListDepartmentWiseMISFragment_ViewBinding(StaffAttendaceListDepartmentWiseMISFragment target,
      View source) {
    this.target = target;

    // Every lookup here is required, so a layout that lacks any of these ids fails at bind time
    // rather than leaving a null field.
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
    StaffAttendaceListDepartmentWiseMISFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before releasing views means a later unbind fails at the check above.
    this.target = null;

    // Dropping these references stops the fragment holding its old layout after unbinding.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}
