/*
 * Binds the single txtFeeHead view of a FeesStatusMISAdapter row into its holder and clears it in
 * unbind, which can run once per instance.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(
      MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup is required: a layout without txtFeeHead, or with it as a different type, throws
    // here rather than leaving the field null.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
