/*
 * Binds DatewiseDetailFragment's view fields: the constructor looks up each view by id in the
 * inflated layout and assigns it to the matching field, and unbind sets those fields back to null.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DatewiseDetailFragment_ViewBinding implements Unbinder {
  private DatewiseDetailFragment target;

  @UiThread
  public DatewiseDetailFragment_ViewBinding(DatewiseDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time, not at first use.
    target.calendar_view1 = Utils.findRequiredViewAsType(source, R.id.calendar_view1, "field 'calendar_view1'", CalendarView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday_count, "field 'actvHoliday'", AppCompatTextView.class);
    target.calendar_date_display = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendar_date_display'", AppCompatTextView.class);
    target.tv_bottom_strip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'", TextView.class);
    target.rl_holiday = Utils.findRequiredViewAsType(source, R.id.rl_holiday, "field 'rl_holiday'", RelativeLayout.class);
    target.rl_absent = Utils.findRequiredViewAsType(source, R.id.rl_absent, "field 'rl_absent'", RelativeLayout.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatewiseDetailFragment target = this.target;
    // A second unbind call is refused; target is set to null just after this check so a repeat
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding; any view access
    // after this point fails.
    target.calendar_view1 = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.calendar_date_display = null;
    target.tv_bottom_strip = null;
    target.rl_holiday = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.donut_progress = null;
  }
}
