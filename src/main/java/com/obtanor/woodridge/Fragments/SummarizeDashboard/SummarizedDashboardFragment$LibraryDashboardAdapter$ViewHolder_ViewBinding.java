/*
 * Links a library dashboard row holder's tvOrgGroup and tvBookCount fields to views found in the
 * row's view tree, and unbind later clears them; each instance binds one holder and can be unbound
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

public class SummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target;

  @UiThread
  public SummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding(
      SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source has no view with this id or that
    // view is not an AppCompatTextView.
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tvBookCount, "field 'tvBookCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgGroup = null;
    target.tvBookCount = null;
  }
}
