/*
 * Finds the nine views of an attendance-month row inside the item view and assigns them to the
 * holder's fields. Eight use Butter Knife's typed required-view lookup and side_view is taken as a
 * plain View; unbind nulls all nine once so the holder stops referencing them.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceListAdapter.ViewHolder target;

  @UiThread
  public AttendanceListAdapter$ViewHolder_ViewBinding(AttendanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_total_working_days = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tv_total_working_days'", TextView.class);
    target.tv_total_present_days = Utils.findRequiredViewAsType(source, R.id.tv_total_present_days, "field 'tv_total_present_days'", TextView.class);
    target.tv_total_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_days, "field 'tv_total_absent_days'", TextView.class);
    target.tv_total_average_present = Utils.findRequiredViewAsType(source, R.id.tv_total_average_present, "field 'tv_total_average_present'", TextView.class);
    target.tv_total_absent_dates = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'", TextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // No type check is needed here because the field is declared as a plain View.
    target.side_view = Utils.findRequiredView(source, R.id.side_view, "field 'side_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceListAdapter.ViewHolder target = this.target;
    // Clearing this.target before nulling the fields makes a repeated unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_total_working_days = null;
    target.tv_total_present_days = null;
    target.tv_total_absent_days = null;
    target.tv_total_average_present = null;
    target.tv_total_absent_dates = null;
    target.donutProgress = null;
    target.ll_month = null;
    target.side_view = null;
  }
}
