/*
 * Wires the three @BindView fields of YearlyViewAdapter.ViewHolder (the nested event list, the
 * date label and the date container) to views in one row, and clears them on unbind.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class YearlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearlyViewAdapter.ViewHolder target;

  @UiThread
  public YearlyViewAdapter$ViewHolder_ViewBinding(YearlyViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so
    // row_events_yearwise must contain all three.
    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearlyViewAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
