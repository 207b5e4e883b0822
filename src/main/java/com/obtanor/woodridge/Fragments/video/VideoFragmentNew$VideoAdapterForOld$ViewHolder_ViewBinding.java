/*
 * Binds a video row's thumbnail, title and card from the row layout into a
 * VideoFragmentNew.VideoAdapterForOld.ViewHolder, and clears them on unbind. The thumbnail is a
 * Fresco SimpleDraweeView, not a plain ImageView.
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

/**
 * ButterKnife binding for VideoFragmentNew.VideoAdapterForOld.ViewHolder: it assigns the view fields from the inflated layout.
 */
public class VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private VideoFragmentNew.VideoAdapterForOld.ViewHolder target;

  @UiThread
  public VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding(VideoFragmentNew.VideoAdapterForOld.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks one of these ids or holds a view of another
    // class.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentNew.VideoAdapterForOld.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.actvTitle = null;
    target.cvVideo = null;
  }
}
