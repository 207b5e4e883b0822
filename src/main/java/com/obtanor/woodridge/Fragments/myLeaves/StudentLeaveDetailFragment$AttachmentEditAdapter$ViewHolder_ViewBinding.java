/*
 * Fills the five view fields of StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder from
 * one attachment row, and clears them on unbind. The holder's constructor calls
 * ButterKnife.bind(this, itemView). That call finds this class by the holder's binary name and
 * runs this constructor for each row the adapter inflates.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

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

public class StudentLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target;

  @UiThread
  public StudentLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(
      StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in row_student_attachment_circular_detail with a matching view type.
    // Otherwise the lookup throws IllegalStateException while the adapter is creating a holder.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // The first call leaves target null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
