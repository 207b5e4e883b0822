/*
 * ButterKnife binding for YearlyViewFragment: the constructor finds the RecyclerView and the
 * no-data text by id in the inflated view and assigns them to the fragment's fields, failing if
 * either is missing or of the wrong type. unbind clears both fields and clears its stored target,
 * so a second call throws.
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

public class YearlyViewFragment_ViewBinding implements Unbinder {
  private YearlyViewFragment target;

  @UiThread
  public YearlyViewFragment_ViewBinding(YearlyViewFragment target, View source) {
    this.target = target;

    target.rViewYear = Utils.findRequiredViewAsType(source, R.id.rview_monthly_calendar, "field 'rViewYear'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearlyViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewYear = null;
    target.no_data_found = null;
  }
}
