/*
 * Connects eight view fields of DepartmentWiseDetailListSecondFragment to the views with matching
 * ids inside a given root view, and later clears them. The constructor must run first, with the
 * inflated layout as source. unbind then drops every reference and may be called only once, since
 * a second call finds the stored target already null and throws.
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

public class DepartmentWiseDetailListSecondFragment_ViewBinding implements Unbinder {
  private DepartmentWiseDetailListSecondFragment target;

  @UiThread
  public DepartmentWiseDetailListSecondFragment_ViewBinding(
          DepartmentWiseDetailListSecondFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name goes into the message. The layout therefore has to contain
    // all eight ids with these view types.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.staffDateLayoutSecond = Utils.findRequiredViewAsType(source, R.id.staffDateLayoutSecond, "field 'staffDateLayoutSecond'", LinearLayout.class);
    target.txtstaffDateSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateSecond, "field 'txtstaffDateSecond'", AppCompatTextView.class);
    target.txtstaffDateFromSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateFromSecond, "field 'txtstaffDateFromSecond'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentWiseDetailListSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so any later unbind call stops at the
    // null check above instead of repeating the work.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.ivCircular = null;
    target.txtTitle = null;
    target.staffDateLayoutSecond = null;
    target.txtstaffDateSecond = null;
    target.txtstaffDateFromSecond = null;
  }
}
