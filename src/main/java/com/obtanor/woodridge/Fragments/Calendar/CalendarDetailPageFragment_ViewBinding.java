/*
 * Connects CalendarDetailPageFragment's RecyclerView and "no data" TextView to their views in the
 * inflated layout, and clears them again on unbind. The constructor fails if either id is missing
 * or refers to a view of a different type. unbind may run only once per binding.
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

public class CalendarDetailPageFragment_ViewBinding implements Unbinder {
  private CalendarDetailPageFragment target;

  @UiThread
  public CalendarDetailPageFragment_ViewBinding(CalendarDetailPageFragment target, View source) {
    this.target = target;

    target.list_calender_items = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'list_calender_items'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDetailPageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_calender_items = null;
    target.no_data_found = null;
  }
}
