/*
 * Binds the txtOrgName, txtReceiptAmount, txtReceiptCount and txtCancelReceipt text views of one
 * receipt row to FeesEISDashboard.ReceiptAdapter.ViewHolder, and releases them in unbind. Binding
 * happens in the constructor against the row view. Unbinding may follow once, after binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.ReceiptAdapter.ViewHolder target;

  @UiThread
  public FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(FeesEISDashboard.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Other row bindings use the same txtOrgName id without conflict, because this search is
    // limited to this row's source view.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind throw "Bindings already cleared."
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
