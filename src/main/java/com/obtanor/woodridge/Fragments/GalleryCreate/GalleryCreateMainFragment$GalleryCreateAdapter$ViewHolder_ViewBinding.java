/*
 * Binds the ten views of one gallery list row into the fields of
 * GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder, then releases them in unbind(). The
 * constructor runs once per row view and fills every field by id from that row. unbind() then
 * nulls all of them and may be called only once. The fields come in two matching sets, one plain
 * and one with a Right suffix, and each set has a delete area, a title, a photo count and an
 * image.
 */
package com.obtanor.woodridge.Fragments.GalleryCreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target;

  @UiThread
  public GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding(
      GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. If an id is
    // missing, ButterKnife throws an IllegalStateException naming the quoted field, so a row
    // layout without any of these ten ids fails here rather than later.
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RelativeLayout.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RelativeLayout.class);
    target.rl_deleteRight = Utils.findRequiredViewAsType(source, R.id.rl_deleteRight, "field 'rl_deleteRight'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.tvPhotoCountRight = Utils.findRequiredViewAsType(source, R.id.tvPhotoCountRight, "field 'tvPhotoCountRight'", TextView.class);
    target.ivGalleryRight = Utils.findRequiredViewAsType(source, R.id.ivGalleryRight, "field 'ivGalleryRight'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind() fails the check above.
    this.target = null;

    target.rl_delete = null;
    target.tvTitle = null;
    target.ivGallery = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.rl_deleteRight = null;
    target.tvTitleRight = null;
    target.tvPhotoCount = null;
    target.tvPhotoCountRight = null;
    target.ivGalleryRight = null;
  }
}
