/*
 * Binds the four text views of a receipt row (txtOrgName, txtReceiptAmount, txtReceiptCount and
 * txtCancelReceipt) into a ReceiptAdapter.ViewHolder. The constructor resolves them in that order
 * from source. unbind drops target and then nulls them in the same order, so a second unbind
 * throws.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not an AppCompatTextView, stops construction with an
    // exception quoting the field name given here.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first keeps this object from clearing the holder twice.
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
