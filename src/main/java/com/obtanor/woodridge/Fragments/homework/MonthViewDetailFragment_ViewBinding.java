/*
 * Generated ButterKnife binding that fills MonthViewDetailFragment's RecyclerView field from the
 * inflated view and clears it again on unbind.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MonthViewDetailFragment_ViewBinding implements Unbinder {
  private MonthViewDetailFragment target;

  @UiThread
  public MonthViewDetailFragment_ViewBinding(MonthViewDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or if the view found is not a RecyclerView.
    target.rViewMonthDetail = Utils.findRequiredViewAsType(source, R.id.rView_month_view_detail, "field 'rViewMonthDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthViewDetailFragment target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewMonthDetail = null;
  }
}
