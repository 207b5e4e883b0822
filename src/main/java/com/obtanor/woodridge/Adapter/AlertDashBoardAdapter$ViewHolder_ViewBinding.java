/*
 * Finds the tile image and its clickable frame by id in a dashboard row and stores them in the
 * holder. A row lacking either id, or holding it as another type, fails when the holder is built.
 * Unbind clears the holder reference and both fields.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AlertDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertDashBoardAdapter.ViewHolder target;

  @UiThread
  public AlertDashBoardAdapter$ViewHolder_ViewBinding(AlertDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDashBoardAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
