/*
 * Binds the three views of one attachment row into
 * BehaviourDetailFragment.AttachmentAdapter.ViewHolder, whose ButterKnife.bind call finds this
 * class by the holder's class name. The constructor fills the holder's fields from the row view,
 * and unbind clears them again and may run only once.
 */
package com.obtanor.woodridge.Fragments.Behaviour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourDetailFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(BehaviourDetailFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view has
    // another class, so the row layout must define all three ids.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviourDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
