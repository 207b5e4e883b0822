/*
 * Connects the fragment's annotated view fields to the views of its inflated layout.
 * ButterKnife.bind in onCreateView creates this binding before the fragment touches any of those
 * fields. unbind() later nulls them along with the target, and throws if it has already been
 * called.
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

/**
 * Inject into {@link PaidUnpaidListFragment}
 */
public class PaidUnpaidListFragment_ViewBinding implements Unbinder {
  private PaidUnpaidListFragment target;

  @UiThread
  public PaidUnpaidListFragment_ViewBinding(PaidUnpaidListFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the view is absent or has another
    // type. A mismatched layout therefore fails at bind time rather than as a null later.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.ivCircular = null;
    target.txtTitle = null;
    target.txtHeader = null;
  }
}
