/*
 * Binds the card, name text and remove area of one row in the attachment edit adapter into its
 * ViewHolder, using the same three ids as the plain attachment row, and clears them on unbind.
 * Construction needs every id present with the expected view type. Unbind can run only once,
 * because the target is nulled and then checked.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveRequestFrangment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target;

  @UiThread
  public LeaveRequestFrangment$AttachmentEditAdapter$ViewHolder_ViewBinding(LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    // rlRemove is bound as a RelativeLayout, so the row layout must use that class or a subclass
    // for this id.
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRequestFrangment.AttachmentEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
