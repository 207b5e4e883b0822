/*
 * Connects the two text views of one pending-fee row holder to its inflated row layout and
 * detaches them again. The constructor looks up each view by id and stores it in the holder's
 * fields. unbind drops the holder reference and then clears those fields, so it may run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesMISDetails$PendingFeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target;

  @UiThread
  public PendingFeesMISDetails$PendingFeeDetailsAdapter$ViewHolder_ViewBinding(
      PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not an
    // AppCompatTextView, so the row layout must contain both views.
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.actvPendingAmount = null;
  }
}
