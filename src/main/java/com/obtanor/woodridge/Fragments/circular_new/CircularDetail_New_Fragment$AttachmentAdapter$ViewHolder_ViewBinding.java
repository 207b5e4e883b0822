/*
 * Binds an attachment row's views into the given ViewHolder and releases them again, using
 * ButterKnife's Utils lookups against the row's root view. The constructor fills the holder's
 * fields in one pass, and unbind reverses that once. The held target reference links the two
 * calls, so a second unbind finds it null and throws.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a repeated unbind is detected.
   */
  private CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or its view is not the requested class,
    // so the row layout must contain all five ids with these types.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
