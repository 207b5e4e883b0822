/*
 * Binds an attachment row's view holder to its name text and its clickable container. The
 * constructor looks both views up by id in the row. unbind clears them again and may run only
 * once.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private CircularAttachmentAdapter.ThisViewHolder target;

  @UiThread
  public CircularAttachmentAdapter$ThisViewHolder_ViewBinding(
      CircularAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularAttachmentAdapter.ThisViewHolder target = this.target;
    // The target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
