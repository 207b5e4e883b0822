/*
 * Connects a day row holder in the month list to its four labels: date, present, absent and total
 * count. The constructor looks up each label by id in the row view and fails if one is missing.
 * unbind nulls all four labels and may run only once.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DateMonthList.MyMonthAdaptor.ViewHolder target;

  @UiThread
  public DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding(DateMonthList.MyMonthAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view found there is not an AppCompatTextView.
    target.actvLDate = Utils.findRequiredViewAsType(source, R.id.actvLDate, "field 'actvLDate'", AppCompatTextView.class);
    target.actvLp = Utils.findRequiredViewAsType(source, R.id.actvLp, "field 'actvLp'", AppCompatTextView.class);
    target.actvLA = Utils.findRequiredViewAsType(source, R.id.actvLA, "field 'actvLA'", AppCompatTextView.class);
    target.actvLTot = Utils.findRequiredViewAsType(source, R.id.actvLTot, "field 'actvLTot'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateMonthList.MyMonthAdaptor.ViewHolder target = this.target;
    // Null here means the bindings were already cleared, so repeat calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLDate = null;
    target.actvLp = null;
    target.actvLA = null;
    target.actvLTot = null;
  }
}
