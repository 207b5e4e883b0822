/*
 * Binds the five view fields of FeesCollectionSecondListFragment from its inflated layout, and
 * nulls them on unbind. The fragment calls ButterKnife.bind in onCreateView, which constructs this
 * class. Each required lookup throws if its id is absent or has the wrong view type. The tap
 * listener set up in onCreateView needs ivCircular to be bound first.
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

public class FeesCollectionSecondListFragment_ViewBinding implements Unbinder {
  private FeesCollectionSecondListFragment target;

  @UiThread
  public FeesCollectionSecondListFragment_ViewBinding(FeesCollectionSecondListFragment target,
      View source) {
    // Stored so unbind() can later clear the same fragment's fields.
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    // ivCircular must be bound before onCreateView attaches its click listener, which
    // ButterKnife.bind ensures.
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesCollectionSecondListFragment target = this.target;
    // A second unbind() throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the fragment from holding its old layout after the views
    // are destroyed.
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
