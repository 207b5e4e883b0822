/*
 * Binds the three views of one YearlyViewMediumAdapter row to its ViewHolder: the nested events
 * list, the day text and the month text are looked up by id in the row view, and the lookup fails
 * if any is missing or of another type. unbind nulls the three fields, and because it also clears
 * the stored target, a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class YearlyViewMediumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearlyViewMediumAdapter.ViewHolder target;

  @UiThread
  public YearlyViewMediumAdapter$ViewHolder_ViewBinding(YearlyViewMediumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearlyViewMediumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tvDate = null;
    target.tvMonth = null;
  }
}
