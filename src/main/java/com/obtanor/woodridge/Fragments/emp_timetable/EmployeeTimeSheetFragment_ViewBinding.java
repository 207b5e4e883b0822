/*
 * Connects EmployeeTimeSheetFragment's five view fields to an inflated layout and clears them
 * again, as a ButterKnife Unbinder. The constructor finds each view by id, casts it to the field's
 * type and fails if a view is missing. unbind sets the same fields and the stored target to null,
 * so each binding can be unbound only once.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeTimeSheetFragment_ViewBinding implements Unbinder {
  private EmployeeTimeSheetFragment target;

  @UiThread
  public EmployeeTimeSheetFragment_ViewBinding(EmployeeTimeSheetFragment target, View source) {
    this.target = target;

    // Each lookup passes the field name for its error message, so a missing or wrongly typed view
    // is reported by field name.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_employeetimesheet = Utils.findRequiredViewAsType(source, R.id.rv_employeetimesheet, "field 'rv_employeetimesheet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeTimeSheetFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding holds no
    // reference to the fragment afterwards.
    this.target = null;

    target.cvFilter = null;
    target.txtFromDateToDate = null;
    target.ivFilter = null;
    target.tvNoData = null;
    target.rv_employeetimesheet = null;
  }
}
