/*
 * Binds the four text views of one receipt row to
 * FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder and clears them on unbind. It does the same
 * lookups as the FeesEISDashboard receipt row binding but targets a separate ViewHolder class, so
 * a change to one does not carry over to the other.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesReceiptEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target;

  /**
   * Each view is found within the row view source. A missing id, or a view that is not an
   * AppCompatTextView, throws an exception naming the field.
   */
  @UiThread
  public FeesReceiptEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(
      FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
    // Once target is null the binding is spent, and calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
