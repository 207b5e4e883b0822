/*
 * Wires the employee summary fragment's list, header, footer, board layout, no-data text, total,
 * column header and grouping spinner to views looked up by id in its layout, and nulls them on
 * unbind. The fragment's onCreateView triggers this binding before it touches the spinner or list.
 * Unbind may run only once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TypeDetailsUserSummaryEmployeeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind.
   */
  private TypeDetailsUserSummaryEmployeeFragment target;

  @UiThread
  public TypeDetailsUserSummaryEmployeeFragment_ViewBinding(TypeDetailsUserSummaryEmployeeFragment target,
      View source) {
    this.target = target;

    // Every id must be present in the employee summary layout, or binding stops with an error
    // naming the field.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", AppCompatTextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDeptOrRole = Utils.findRequiredViewAsType(source, R.id.tv_dept_or_role, "field 'tvDeptOrRole'", AppCompatTextView.class);
    // The spinner field is bound from a view whose id differs from the field name.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spnnr_detail_employee_summary, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailsUserSummaryEmployeeFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's callbacks must not use these views until it is bound again.
    target.rvScrollable = null;
    target.llHeader = null;
    target.llFooter = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.tvTotalCount = null;
    target.tvDeptOrRole = null;
    target.spinner = null;
  }
}
