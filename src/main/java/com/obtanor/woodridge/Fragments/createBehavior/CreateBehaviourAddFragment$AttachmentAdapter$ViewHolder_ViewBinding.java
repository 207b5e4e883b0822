/*
 * Fills and clears the three attachment-row views of
 * CreateBehaviourAddFragment.AttachmentAdapter.ViewHolder: a CardView, a name text view and a
 * RelativeLayout. Each is resolved by id from the row root, and a missing or mistyped view throws
 * while binding. No listener is attached here.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateBehaviourAddFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviourAddFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviourAddFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CreateBehaviourAddFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once target is cleared, a second unbind throws IllegalStateException rather than touching
    // the holder again.
    CreateBehaviourAddFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
