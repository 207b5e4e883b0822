/*
 * Binds the two text views of one review list row onto its holder using ButterKnife. The
 * constructor looks both up inside source and stores them on target; unbind drops them again.
 * Calls must go constructor first, then unbind exactly once, because a second unbind finds target
 * already null and throws.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target;

  @UiThread
  public AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding(AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not an
    // AppCompatTextView, so the row layout must contain both ids.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields so that any later unbind call hits the null
    // check above.
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
