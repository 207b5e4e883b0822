/*
 * Links a user summary row holder's txtOrgName and txtCount fields to views in its row's view
 * tree; unbind clears both fields and can succeed only once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class SummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  @UiThread
  public SummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Binding stops with an IllegalStateException naming the field if the id is absent from source
    // or the view has another type.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
  }
}
