/*
 * Binds the video list and the no-data container of a VideoFragmentNew from its layout, and clears
 * both on unbind; no listeners are involved.
 */
package com.obtanor.woodridge.Fragments.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * ButterKnife binding for VideoFragmentNew: it assigns the view fields from the inflated layout.
 */
public class VideoFragmentNew_ViewBinding implements Unbinder {
  private VideoFragmentNew target;

  @UiThread
  public VideoFragmentNew_ViewBinding(VideoFragmentNew target, View source) {
    this.target = target;

    // Fails at once, with a message naming the field, if the layout lacks the id or the view is
    // not of the expected class.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentNew target = this.target;
    // target doubles as the bound flag, so null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.llNoDataFound = null;
  }
}
