/*
 * Finds three AppCompatTextView views by id in a FeesStatusMISAdapter1 row and assigns them to its
 * holder. unbind reverses that by nulling the same three fields and the saved target. Calls must
 * come in that order: the constructor, then at most one unbind.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding
    implements Unbinder {
  private MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Any of these three lookups can throw, in which case the later fields stay unset and no
    // binding object is returned.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}
