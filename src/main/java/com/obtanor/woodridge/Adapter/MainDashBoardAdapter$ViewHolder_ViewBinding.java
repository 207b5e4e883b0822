/*
 * Connects the two view fields of a dashboard-tile holder to views in an inflated tile. unbind
 * clears them and the stored target, so a second unbind throws because the target is already null.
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

public class MainDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainDashBoardAdapter.ViewHolder target;

  @UiThread
  public MainDashBoardAdapter$ViewHolder_ViewBinding(MainDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required; each throws, naming its field, if the id is missing or the view
    // is not of the stated class.
    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDashBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
