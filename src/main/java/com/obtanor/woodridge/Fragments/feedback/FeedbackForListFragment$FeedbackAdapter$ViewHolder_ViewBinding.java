/*
 * Binds the feedback-for row holder's title text view and main layout from an inflated row view,
 * and clears both references on unbind. The holder constructor triggers it through
 * ButterKnife.bind.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackForListFragment.FeedbackAdapter.ViewHolder target;

  @UiThread
  public FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding(FeedbackForListFragment.FeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds a different view type, so the row
    // layout must keep both ids.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackForListFragment.FeedbackAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.llMain = null;
  }
}
