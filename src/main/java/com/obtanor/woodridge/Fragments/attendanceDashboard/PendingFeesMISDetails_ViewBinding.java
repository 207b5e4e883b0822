/*
 * Connects the fragment's three bound views, which are the root layout, the fee-detail list and
 * the no-data text, to its inflated layout, and later detaches them. The constructor runs from
 * ButterKnife.bind in onCreateView and fails if any id is missing or has another view type. unbind
 * drops the fragment reference before clearing the fields, so a second call fails.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesMISDetails_ViewBinding implements Unbinder {
  private PendingFeesMISDetails target;

  @UiThread
  public PendingFeesMISDetails_ViewBinding(PendingFeesMISDetails target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvPendingFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvPendingFeeDetails, "field 'rvPendingFeeDetails'", RecyclerView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMISDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind stop at the check above.
    this.target = null;

    target.llMain = null;
    target.rvPendingFeeDetails = null;
    target.actvNoDataFound = null;
  }
}
