/*
 * Connects the eleven views of Calender_fragment to their views in its inflated layout: the today
 * label, the empty-state and events containers, the calendar view, header and grid, two
 * RecyclerViews and the next and previous buttons. Each lookup throws if its id is missing or the
 * view has a different type. unbind nulls every field and may run only once.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.CustomGridview;

public class Calender_fragment_ViewBinding implements Unbinder {
  private Calender_fragment target;

  @UiThread
  public Calender_fragment_ViewBinding(Calender_fragment target, View source) {
    this.target = target;

    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.llEvents = Utils.findRequiredViewAsType(source, R.id.llEvents, "field 'llEvents'", LinearLayout.class);
    // CalendarView is not imported, so it resolves to a class in this same package.
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CalendarView.class);
    // The field rvEvents is filled from the id list_calender_items, so the field name and the
    // layout id differ.
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'rvEvents'", RecyclerView.class);
    target.actvUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.actvUpcomingEvents, "field 'actvUpcomingEvents'", LinearLayout.class);
    target.calendar_header = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendar_header'", LinearLayout.class);
    target.calendar_grid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendar_grid'", CustomGridview.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Calender_fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today = null;
    target.rlNoData = null;
    target.llEvents = null;
    target.calendar_view = null;
    target.rvEvents = null;
    target.actvUpcomingEvents = null;
    target.calendar_header = null;
    target.calendar_grid = null;
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
  }
}
