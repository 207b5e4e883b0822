/*
 * Binds the six views of a gallery sub-category row holder by resource id and clears them on
 * unbind; the constructor fills the holder's fields, and unbind may run only once.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryCreateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateDetailAdapter.ViewHolder target;

  @UiThread
  public GalleryCreateDetailAdapter$ViewHolder_ViewBinding(GalleryCreateDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has another type,
    // so every one of these ids must exist in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.cb_isSelectForDelete = Utils.findRequiredViewAsType(source, R.id.cb_isSelectForDelete, "field 'cb_isSelectForDelete'", CheckBox.class);
    target.fr_overlay = Utils.findRequiredViewAsType(source, R.id.fr_overlay, "field 'fr_overlay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateDetailAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
    target.rl_delete = null;
    target.cb_isSelectForDelete = null;
    target.fr_overlay = null;
  }
}
