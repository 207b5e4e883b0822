/*
 * Binds the three text-view fields of a Calender_fragment_new to the views with matching ids
 * inside a given root view, and sets them back to null on unbind.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class Calender_fragment_new_ViewBinding implements Unbinder {
  private Calender_fragment_new target;

  @UiThread
  public Calender_fragment_new_ViewBinding(Calender_fragment_new target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not an
    // AppCompatTextView; the quoted field name is what that error message reports.
    target.btnCalendar = Utils.findRequiredViewAsType(source, R.id.btnCalendar, "field 'btnCalendar'", AppCompatTextView.class);
    target.btnMonthView = Utils.findRequiredViewAsType(source, R.id.btnMonthView, "field 'btnMonthView'", AppCompatTextView.class);
    target.btnYearView = Utils.findRequiredViewAsType(source, R.id.btnYearView, "field 'btnYearView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Calender_fragment_new target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCalendar = null;
    target.btnMonthView = null;
    target.btnYearView = null;
  }
}
