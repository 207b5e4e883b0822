/*
 * Attaches the total-amount text view of one row in the second fee status list to its view holder,
 * and unbind later sets it back to null. unbind works once and then throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  @UiThread
  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row layout has no txtTotalAmount of type AppCompatTextView, rather
    // than later when the holder writes to it.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}
