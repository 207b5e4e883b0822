/*
 * Binds a StudentHomeworkFragment to its inflated layout. The constructor looks up each required
 * view under the given source view and stores it in the fragment's fields. For the floating button
 * and the day, week and month rows it also attaches debounced click listeners that forward to the
 * fragment's handlers, keeping those four views so unbind can detach the listeners later. After
 * construction, unbind clears every binding; a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StudentHomeworkFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View fabViewClickSource;

  private View dayViewClickSource;

  private View weekViewClickSource;

  private View monthViewClickSource;

  @UiThread
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is of another
    // type, so a layout missing one of these elements fails here rather than later.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // The plain view is looked up first so the same instance serves as both the cast field value
    // and the click source; the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onCreateTaskClicked'");
    target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    fabViewClickSource = view;
    // The debouncing listener drops rapid repeated clicks before they reach the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateTaskClicked(clicked);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
    target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    dayViewClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDayViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
    target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    weekViewClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWeekViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
    target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    monthViewClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthViewClick(clicked);
      }
    });
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // Checked before anything is cleared, so a repeated call throws and leaves nothing
    // half-released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views so they can be released once the
    // fragment's view goes away.
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fabView = null;
    target.llMenuMain = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMainDayView = null;

    // Removing each listener also drops the anonymous class's captured reference to the fragment.
    fabViewClickSource.setOnClickListener(null);
    fabViewClickSource = null;
    dayViewClickSource.setOnClickListener(null);
    dayViewClickSource = null;
    weekViewClickSource.setOnClickListener(null);
    weekViewClickSource = null;
    monthViewClickSource.setOnClickListener(null);
    monthViewClickSource = null;
  }
}
