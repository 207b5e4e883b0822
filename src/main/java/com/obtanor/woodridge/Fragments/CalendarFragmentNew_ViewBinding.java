/*
 * Connects CalendarFragmentNew to its layout by looking up two recycler views, two pairs of next
 * and previous image buttons, two month and year labels, the attendance text views and the status
 * card, and assigning each to the fragment's field. Every lookup is required and checks the view's
 * type, so a layout without one of these ids, or with a different view class, fails when the
 * binding is created. Because no click listeners are set here, unbind only clears the fields, and
 * the fragment's own code handles navigation.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CalendarFragmentNew_ViewBinding implements Unbinder {
  private CalendarFragmentNew target;

  @UiThread
  public CalendarFragmentNew_ViewBinding(CalendarFragmentNew target, View source) {
    this.target = target;

    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.btnNext2 = Utils.findRequiredViewAsType(source, R.id.btnNext2, "field 'btnNext2'", AppCompatImageView.class);
    target.btnPrevious2 = Utils.findRequiredViewAsType(source, R.id.btnPrevious2, "field 'btnPrevious2'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.tvMonthAndYear2 = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear2, "field 'tvMonthAndYear2'", AppCompatTextView.class);
    target.actvFirstIn = Utils.findRequiredViewAsType(source, R.id.actvFirstIn, "field 'actvFirstIn'", AppCompatTextView.class);
    target.actvLastOut = Utils.findRequiredViewAsType(source, R.id.actvLastOut, "field 'actvLastOut'", AppCompatTextView.class);
    target.actvLateBy = Utils.findRequiredViewAsType(source, R.id.actvLateBy, "field 'actvLateBy'", AppCompatTextView.class);
    target.actvEarlyBy = Utils.findRequiredViewAsType(source, R.id.actvEarlyBy, "field 'actvEarlyBy'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvWeekOff = Utils.findRequiredViewAsType(source, R.id.actvWeekOff, "field 'actvWeekOff'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvLeave = Utils.findRequiredViewAsType(source, R.id.actvLeave, "field 'actvLeave'", AppCompatTextView.class);
    target.cardStatusView = Utils.findRequiredViewAsType(source, R.id.cardStatusView, "field 'cardStatusView'", CardView.class);
    target.rvStatusView = Utils.findRequiredViewAsType(source, R.id.rvStatusView, "field 'rvStatusView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is captured and cleared first; after that, a second unbind throws
    // because the reference is already null.
    CalendarFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null here, so a field added to the
    // constructor also needs clearing here, or the fragment keeps a reference to a view that is
    // gone.
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.btnNext2 = null;
    target.btnPrevious2 = null;
    target.tvMonthAndYear = null;
    target.tvMonthAndYear2 = null;
    target.actvFirstIn = null;
    target.actvLastOut = null;
    target.actvLateBy = null;
    target.actvEarlyBy = null;
    target.actvDuration = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvWeekOff = null;
    target.actvHoliday = null;
    target.actvLeave = null;
    target.cardStatusView = null;
    target.rvStatusView = null;
  }
}
