/*
 * Wires the views of one attachment row to its ViewHolder fields and clears them again, in the
 * Butter Knife Unbinder pattern. The constructor looks up each view in the inflated row and stores
 * it on the holder, and unbind nulls the same five fields. Each binding can be unbound once only.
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

public class CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target;

    @UiThread
    public CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is absent from
        // source or the view is not of the given class, so a layout change fails at bind time
        // rather than later.
        target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
        target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
        target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder reference before nulling its fields makes any later unbind hit the
        // check above.
        this.target = null;

        target.actvAttachmentName = null;
        target.actvSize = null;
        target.rlDownload = null;
        target.cvAttachment = null;
        target.ivDownloadOrView = null;
    }
}
