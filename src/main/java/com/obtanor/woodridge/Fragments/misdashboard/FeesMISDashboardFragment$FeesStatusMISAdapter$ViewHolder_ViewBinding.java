/*
 * Binds the single fee-head text view of a fee status row onto its holder with ButterKnife. unbind
 * clears it, and calling unbind twice throws.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks R.id.txtFeeHead or the view there is not an AppCompatTextView.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what lets the null check catch a repeated unbind.
    this.target = null;

    target.txtFeeHead = null;
  }
}
