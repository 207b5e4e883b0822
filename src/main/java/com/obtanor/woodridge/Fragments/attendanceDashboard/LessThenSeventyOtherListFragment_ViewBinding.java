/*
 * Attaches the fragment's list, container, no-data text, title and circular button fields to views
 * found by id in its inflated layout, and later detaches them. The fragment's ButterKnife.bind
 * call in onCreateView creates this binding, and unbind sets the target and each of those fields
 * to null.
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

public class LessThenSeventyOtherListFragment_ViewBinding implements Unbinder {
  private LessThenSeventyOtherListFragment target;

  @UiThread
  public LessThenSeventyOtherListFragment_ViewBinding(LessThenSeventyOtherListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type. The quoted name appears in
    // that error.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThenSeventyOtherListFragment target = this.target;
    // A second call sees the null target and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
