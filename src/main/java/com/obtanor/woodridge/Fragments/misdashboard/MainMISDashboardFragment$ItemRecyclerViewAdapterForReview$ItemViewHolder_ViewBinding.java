/*
 * Wires txtInqStatus and txtCount from a review list item into
 * ItemRecyclerViewAdapterForReview.ItemViewHolder, and unwires them in unbind. The @CallSuper on
 * unbind requires an overriding subclass to call this version, so these fields are still cleared.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target;

  @UiThread
  public MainMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding(
      MainMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target, View source) {
    this.target = target;

    // Each call searches source by id, checks the view's type against AppCompatTextView, and
    // throws naming the quoted field if either check fails.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
