/*
 * Wires the five views of one attachment row into the fields of the attachment adapter's
 * ViewHolder and later clears them. The constructor looks up each view by id inside the row's
 * source view, and unbind nulls the same fields; unbind may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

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

public class LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target;

  @UiThread
  public LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source and throws, naming the field, if the id is missing
    // or the view is of another class, so the row layout must contain all five ids.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
