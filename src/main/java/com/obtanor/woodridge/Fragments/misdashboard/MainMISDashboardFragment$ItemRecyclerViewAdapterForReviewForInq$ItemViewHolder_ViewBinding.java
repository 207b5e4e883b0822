/*
 * Stores the txtInqStatus and txtCount views found under source into an
 * ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder and releases them in unbind, which must
 * come after the constructor and only once.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding
    implements Unbinder {
  private MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target;

  @UiThread
  public MainMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding(
      MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target, View source) {
    this.target = target;

    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target = this.target;
    // The null check guards against a second unbind, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
