/*
 * Attaches the fee-head text view of one row in the fee status list to its view holder and
 * detaches it again in unbind. unbind may run only once, because a repeat finds target null and
 * throws.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  @UiThread
  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(
      EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the row layout lacks txtFeeHead or that view is
    // not an AppCompatTextView.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
