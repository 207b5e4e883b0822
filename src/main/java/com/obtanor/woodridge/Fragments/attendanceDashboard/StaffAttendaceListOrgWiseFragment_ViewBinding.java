/*
 * Binds the fragment's two RecyclerViews, dashboard layout, empty-state text, header text and
 * nested scroll view from its root view, then releases them on unbind. The constructor assigns all
 * six fields. Unbind nulls the same six and throws if an earlier unbind has already run.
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

public class StaffAttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment target;

  @UiThread
  public StaffAttendaceListOrgWiseFragment_ViewBinding(StaffAttendaceListOrgWiseFragment target,
      View source) {
    this.target = target;

    // Every lookup here is required, so the fragment's layout must hold each id with the stated
    // view class. Otherwise binding fails with an exception that names the field.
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
    StaffAttendaceListOrgWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes unbind one-shot: a repeated call hits the null check and
    // throws.
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs after unbind must not
    // touch them.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}
