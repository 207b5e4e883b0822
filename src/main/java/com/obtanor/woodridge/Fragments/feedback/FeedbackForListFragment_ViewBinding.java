/*
 * Binds the feedback-for fragment's RecyclerView and no-data layout from its inflated view when
 * onCreateView calls ButterKnife.bind, and clears both on unbind.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeedbackForListFragment_ViewBinding implements Unbinder {
  private FeedbackForListFragment target;

  @UiThread
  public FeedbackForListFragment_ViewBinding(FeedbackForListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the bound view lacks the id or holds another view type.
    target.rvFeedbackFor = Utils.findRequiredViewAsType(source, R.id.rvFeedbackFor, "field 'rvFeedbackFor'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackForListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeedbackFor = null;
    target.llNoDataFound = null;
  }
}
