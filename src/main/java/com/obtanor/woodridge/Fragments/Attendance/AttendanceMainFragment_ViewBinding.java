/*
 * Binds AttendanceMainFragment's month and year toggle text views from its layout into the
 * fragment's fields, and nulls them on unbind. Each lookup throws if the id is missing or the view
 * is not an AppCompatTextView. A second unbind throws because the target was already cleared.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AttendanceMainFragment_ViewBinding implements Unbinder {
  private AttendanceMainFragment target;

  @UiThread
  public AttendanceMainFragment_ViewBinding(AttendanceMainFragment target, View source) {
    this.target = target;

    target.btnMonthView = Utils.findRequiredViewAsType(source, R.id.btnMonthView, "field 'btnMonthView'", AppCompatTextView.class);
    target.btnYearView = Utils.findRequiredViewAsType(source, R.id.btnYearView, "field 'btnYearView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are nulled, which is what makes a repeated unbind
    // fail.
    AttendanceMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMonthView = null;
    target.btnYearView = null;
  }
}
