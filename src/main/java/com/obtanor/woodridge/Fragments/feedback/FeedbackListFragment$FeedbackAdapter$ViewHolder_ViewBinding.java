/*
 * Binds the feedback row holder's single title view from its row view and clears it on unbind. The
 * holder constructor triggers it through ButterKnife.bind.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeedbackListFragment$FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackListFragment.FeedbackAdapter.ViewHolder target;

  @UiThread
  public FeedbackListFragment$FeedbackAdapter$ViewHolder_ViewBinding(FeedbackListFragment.FeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no actvTitle or that view is not an AppCompatTextView.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListFragment.FeedbackAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
  }
}
