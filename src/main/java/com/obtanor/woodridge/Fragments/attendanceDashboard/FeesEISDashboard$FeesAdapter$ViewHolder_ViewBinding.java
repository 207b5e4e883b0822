/*
 * Wires the four amount text views of one fees row onto a FeesEISDashboard.FeesAdapter.ViewHolder,
 * then detaches them again. The constructor looks each view up inside the row view it is given,
 * and unbind clears the holder's fields. Each binding object supports a single unbind.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.FeesAdapter.ViewHolder target;

  /**
   * Each lookup searches only the given row view. A missing id, or a view that is not an
   * AppCompatTextView, throws an exception whose message uses the field string passed in.
   */
  @UiThread
  public FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding(FeesEISDashboard.FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.FeesAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail at this check
    // instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
