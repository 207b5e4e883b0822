/*
 * Binds and releases the three views of one attachment row held by
 * CreateBehaviorListFragment.AttachmentAdapter.ViewHolder. The constructor looks up each view by
 * id in the row's root and stores it in the holder. unbind nulls those fields, so the holder no
 * longer keeps the row's views alive.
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

public class CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class. The
    // quoted text names the field in that error.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the views makes a second unbind call fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
