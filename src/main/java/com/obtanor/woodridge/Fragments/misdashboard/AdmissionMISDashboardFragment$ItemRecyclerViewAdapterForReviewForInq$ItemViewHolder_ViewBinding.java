/*
 * Binds the status and count text views of one inquiry review row onto its holder with
 * ButterKnife. The constructor finds both views in source and sets them on target. unbind then
 * clears target and both fields. A second unbind call throws instead of doing nothing.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target;

  @UiThread
  public AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding(AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target,
      View source) {
    this.target = target;

    // The layout given as source must hold AppCompatTextView widgets at both ids, or the lookup
    // fails with an exception that names the field in the string argument.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
