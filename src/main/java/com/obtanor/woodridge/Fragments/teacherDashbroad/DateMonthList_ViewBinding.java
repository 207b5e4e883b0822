/*
 * Binds the month-list fragment's views from its root view by id: the day list, the no-data panel,
 * the four totals labels, the percentage panel, the percentage label and the donut progress view.
 * Each lookup fails if the id is absent or the view has another type. unbind may run once, and it
 * nulls every field so the fragment stops holding the views.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DateMonthList_ViewBinding implements Unbinder {
  private DateMonthList target;

  @UiThread
  public DateMonthList_ViewBinding(DateMonthList target, View source) {
    this.target = target;

    target.rvmonthList = Utils.findRequiredViewAsType(source, R.id.rvmonthList, "field 'rvmonthList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvGD = Utils.findRequiredViewAsType(source, R.id.actvGD, "field 'actvGD'", AppCompatTextView.class);
    target.actvGP = Utils.findRequiredViewAsType(source, R.id.actvGP, "field 'actvGP'", AppCompatTextView.class);
    target.actvGA = Utils.findRequiredViewAsType(source, R.id.actvGA, "field 'actvGA'", AppCompatTextView.class);
    target.actvGT = Utils.findRequiredViewAsType(source, R.id.actvGT, "field 'actvGT'", AppCompatTextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.llPercentage, "field 'llPercentage'", LinearLayout.class);
    target.actvPertot_tot = Utils.findRequiredViewAsType(source, R.id.actvPertot_tot, "field 'actvPertot_tot'", AppCompatTextView.class);
    // DonutProgress comes from the circleprogress library; a layout with a different view type at
    // this id fails here.
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateMonthList target = this.target;
    // A null target shows the bindings were cleared earlier, so a second call throws rather than
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvmonthList = null;
    target.llNoDataFound = null;
    target.actvGD = null;
    target.actvGP = null;
    target.actvGA = null;
    target.actvGT = null;
    target.llPercentage = null;
    target.actvPertot_tot = null;
    target.donut_progress = null;
  }
}
