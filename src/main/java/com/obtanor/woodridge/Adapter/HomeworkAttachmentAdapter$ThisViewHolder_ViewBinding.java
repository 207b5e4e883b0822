/*
 * Binds the name text and the clickable container of an attachment row to the fields of its
 * holder, and nulls them on unbind. A second unbind throws, because the first one clears the
 * stored target.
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

public class HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private HomeworkAttachmentAdapter.ThisViewHolder target;

  @UiThread
  public HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding(HomeworkAttachmentAdapter.ThisViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing from the row or the view has
    // another type.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkAttachmentAdapter.ThisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
