/*
 * Connects the fragment's list, no-data text, title, container layout and circular icon fields to
 * views found by id in its inflated layout, and clears them on unbind. ButterKnife.bind in
 * onCreateView leads to this constructor. unbind may be called once, since a second call finds the
 * stored target null and throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AttenNotTakenClassListFragment_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment target;

  @UiThread
  public AttenNotTakenClassListFragment_ViewBinding(AttenNotTakenClassListFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type, and
    // the quoted field name is used in that error message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenNotTakenClassListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind is caught by the check above. Nulling the
    // fields afterwards drops the fragment's references to the old views.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
