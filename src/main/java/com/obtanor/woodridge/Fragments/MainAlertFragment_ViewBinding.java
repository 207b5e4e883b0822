/*
 * Fills MainAlertFragment's dashboard RecyclerView from its layout and nulls it on unbind. It must
 * be constructed after the layout exists, and unbind works only once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainAlertFragment_ViewBinding implements Unbinder {
  private MainAlertFragment target;

  @UiThread
  public MainAlertFragment_ViewBinding(MainAlertFragment target, View source) {
    this.target = target;

    // The lookup throws if rvMarketingDashboard is missing from the layout or is not a
    // RecyclerView.
    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAlertFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
