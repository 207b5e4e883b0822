/*
 * Binds the card, thumbnail and title views of one video row to the fields of VideoFragment's row
 * holder, looking each one up by id in the row view, and clears them on unbind. A lookup fails
 * when a view is missing or has the wrong type, and a second unbind throws because the target is
 * already null.
 */
package com.obtanor.woodridge.Fragments.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoFragment$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragment.VideoAdapter.ViewHolder target;

  @UiThread
  public VideoFragment$VideoAdapter$ViewHolder_ViewBinding(VideoFragment.VideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment.VideoAdapter.ViewHolder target = this.target;
    // A non-null target means the binding is still live; clearing it first makes any later unbind
    // call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
