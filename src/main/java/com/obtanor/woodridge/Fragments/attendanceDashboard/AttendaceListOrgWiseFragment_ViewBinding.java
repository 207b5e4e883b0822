/*
 * After inflation, wires the list fragment's two recycler views, its board container, the
 * empty-data label, the header text and the nested scroll view to their fields, and clears them on
 * unbind. The constructor runs on the UI thread with the fragment's root view as source. unbind
 * may be called only once per binding.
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

public class AttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is nulled by unbind, which marks the bindings as cleared.
   */
  private AttendaceListOrgWiseFragment target;

  @UiThread
  public AttendaceListOrgWiseFragment_ViewBinding(AttendaceListOrgWiseFragment target,
                                                  View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the field name in the message, not
    // later when the fragment uses the field.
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
    AttendaceListOrgWiseFragment target = this.target;
    // Guards against a double unbind, since the fragment reference is gone after the first call.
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
