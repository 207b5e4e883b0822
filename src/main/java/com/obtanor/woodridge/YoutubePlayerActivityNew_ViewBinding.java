/*
 * Binds the player view of YoutubePlayerActivityNew by id and nulls it on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set when binding
 * runs. A missing view fails there with the field name in the message.
 */
package com.obtanor.woodridge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivityNew_ViewBinding implements Unbinder {
  private YoutubePlayerActivityNew target;

  @UiThread
  public YoutubePlayerActivityNew_ViewBinding(YoutubePlayerActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubePlayerActivityNew_ViewBinding(YoutubePlayerActivityNew target, View source) {
    this.target = target;

    target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubePlayerActivityNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayerView = null;
  }
}
