/*
 * Fills the three text-view fields of a transport dashboard row holder by looking each one up by
 * id in the row's view, and nulls them again on unbind. The constructor must run first; unbind may
 * then run once for this binding object.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportSummarizedDashboardFragment$TransportDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. Unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TransportSummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target;

  @UiThread
  public TransportSummarizedDashboardFragment$TransportDashboardAdapter$ViewHolder_ViewBinding(TransportSummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type; the
    // quoted field name goes into that error message.
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvRouteCount = Utils.findRequiredViewAsType(source, R.id.tv_route_count, "field 'tvRouteCount'", AppCompatTextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_stdnt_count, "field 'tvStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportSummarizedDashboardFragment.TransportDashboardAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing, because the holder reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected while the holder object itself
    // may live on.
    target.tvOrgGroup = null;
    target.tvRouteCount = null;
    target.tvStudentCount = null;
  }
}
