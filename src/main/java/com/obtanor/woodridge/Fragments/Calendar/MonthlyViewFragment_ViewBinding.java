/*
 * Wires MonthlyViewFragment's two @BindView fields to views found in the inflated layout by id,
 * and clears them again on unbind.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MonthlyViewFragment_ViewBinding implements Unbinder {
  private MonthlyViewFragment target;

  @UiThread
  public MonthlyViewFragment_ViewBinding(MonthlyViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, so the fragment's layout must contain both views.
    target.rViewMonth = Utils.findRequiredViewAsType(source, R.id.rview_monthly_calendar, "field 'rViewMonth'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyViewFragment target = this.target;
    // Nulling target below makes a second unbind call fail with this exception instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewMonth = null;
    target.no_data_found = null;
  }
}
