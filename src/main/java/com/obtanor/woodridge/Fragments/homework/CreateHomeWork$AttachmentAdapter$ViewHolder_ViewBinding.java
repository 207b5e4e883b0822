/*
 * Fills the card, attachment name and remove area fields of an attachment row ViewHolder from the
 * row's root view, and nulls them on unbind. Each lookup fails with an exception naming the field
 * when the id is absent or the type differs. target is cleared before the fields, so calling
 * unbind twice throws IllegalStateException instead of silently repeating.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateHomeWork$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateHomeWork.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CreateHomeWork$AttachmentAdapter$ViewHolder_ViewBinding(
      CreateHomeWork.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
