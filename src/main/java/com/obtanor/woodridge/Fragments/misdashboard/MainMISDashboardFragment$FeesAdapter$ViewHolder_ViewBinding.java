/*
 * Attaches four AppCompatTextView views from a fee row to a FeesAdapter.ViewHolder and detaches
 * them later. This object reaches the holder only through target. unbind drops that reference
 * first and then nulls all four fields, so the holder no longer keeps the row's views.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.FeesAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.FeesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the error message when this id is absent or has another view
    // type.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
