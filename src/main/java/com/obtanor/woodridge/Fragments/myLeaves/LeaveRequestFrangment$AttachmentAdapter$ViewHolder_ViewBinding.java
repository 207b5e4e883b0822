/*
 * Binds the three views of one attachment row into a ViewHolder of the leave request's attachment
 * adapter: its card, name text and remove area. Unbind nulls them again. Each lookup fails if its
 * id is missing from the row view or holds a different type, and unbind throws on a second call.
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

public class LeaveRequestFrangment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveRequestFrangment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public LeaveRequestFrangment$AttachmentAdapter$ViewHolder_ViewBinding(LeaveRequestFrangment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRequestFrangment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
