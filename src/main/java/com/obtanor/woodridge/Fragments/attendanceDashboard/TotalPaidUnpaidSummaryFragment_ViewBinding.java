/*
 * Connects the fragment's five views to its fields after its layout is inflated. The constructor
 * resolves each id in source and assigns the view to target. unbind nulls all five fields and
 * releases target, so the fragment keeps no view references afterwards. A binding can be unbound
 * only once.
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

public class TotalPaidUnpaidSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the binding as
   * cleared.
   */
  private TotalPaidUnpaidSummaryFragment target;

  @UiThread
  public TotalPaidUnpaidSummaryFragment_ViewBinding(TotalPaidUnpaidSummaryFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type in fragment_total_paid_unpaid_summary makes this throw
    // IllegalStateException naming the field.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPaidUnpaidSummaryFragment target = this.target;
    // Guards against a double unbind, which would otherwise go unnoticed after the fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
