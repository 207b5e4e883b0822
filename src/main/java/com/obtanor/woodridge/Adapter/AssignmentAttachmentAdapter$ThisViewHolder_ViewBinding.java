/*
 * Looks up the attachment row's name label and container inside the item view and stores them on
 * the holder, using Butter Knife's required-view lookup so a missing id or a view of the wrong
 * type fails at once; unbind releases both references a single time.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private AssignmentAttachmentAdapter.ThisViewHolder target;

  @UiThread
  public AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding(
      AssignmentAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAttachmentAdapter.ThisViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
