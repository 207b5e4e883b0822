/*
 * Links a transport dashboard row holder's three text fields to views in the row's view tree, and
 * unbind later clears them so the holder no longer keeps those views; each binding can be unbound
 * once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class SummarizedDashboardFragment$TransportDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target;

  @UiThread
  public SummarizedDashboardFragment$TransportDashboardAdapter$ViewHolder_ViewBinding(
      SummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup stops binding with an IllegalStateException naming the field if the id is
    // missing or the view is not an AppCompatTextView.
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvRouteCount = Utils.findRequiredViewAsType(source, R.id.tv_route_count, "field 'tvRouteCount'", AppCompatTextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_stdnt_count, "field 'tvStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target = this.target;
    // This fails on a repeated call because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgGroup = null;
    target.tvRouteCount = null;
    target.tvStudentCount = null;
  }
}
