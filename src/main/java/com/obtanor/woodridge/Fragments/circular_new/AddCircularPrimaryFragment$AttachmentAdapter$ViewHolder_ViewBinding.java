/*
 * Looks up the card, name text and remove layout inside one attachment row view and stores them in
 * the holder's fields, then clears those fields again when unbind is called. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddCircularPrimaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public AddCircularPrimaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that quotes the given field text if the row layout lacks
    // the id or the view has another type.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
