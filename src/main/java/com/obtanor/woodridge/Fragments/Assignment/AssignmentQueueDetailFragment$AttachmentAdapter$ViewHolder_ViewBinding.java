/*
 * Finds the five views of one attachment row inside that row's root view and stores them in the
 * matching fields of the adapter's ViewHolder. unbind later sets those same fields back to null.
 * The constructor does all the binding, and unbind may run only once per instance.
 */
package com.obtanor.woodridge.Fragments.Assignment;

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

public class AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if the id is absent or the view
   * has another type, and the quoted field name goes into the message. The five assignments are
   * independent, so their order does not matter.
   */
  @UiThread
  public AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of quietly doing
    // nothing. Callers must pair one unbind with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
