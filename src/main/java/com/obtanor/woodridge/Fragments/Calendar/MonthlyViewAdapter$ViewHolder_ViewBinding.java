/*
 * Links a MonthlyViewAdapter row holder to its nested event list, its day and month labels, and
 * its current-date header with that header's container, and clears all five fields on unbind.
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

public class MonthlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyViewAdapter.ViewHolder target;

  @UiThread
  public MonthlyViewAdapter$ViewHolder_ViewBinding(MonthlyViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The nested RecyclerView is looked up the same way as the text views, so a row layout without
    // rview_row_month_event fails here with that field named in the error.
    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of clearing the fields a
    // second time.
    this.target = null;

    target.rview_row_month_event = null;
    target.tvDate = null;
    target.tvMonth = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
