/*
 * Connects the gallery row holder's ten view fields to the views of an inflated row, and releases
 * them again. The constructor finds each view by id under the given root view and stores it on the
 * holder. unbind clears the same fields and can run only once for each binding.
 */
package com.obtanor.woodridge.Fragments.Gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private FragmentGallery.GalleryAdapter.ViewHolder target;

  @UiThread
  public FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding(FragmentGallery.GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type, and the quoted field name goes into
    // the error otherwise. A row layout missing any of these ids therefore fails here rather than
    // later in the adapter.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RelativeLayout.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RelativeLayout.class);
    target.btn_create_query = Utils.findRequiredViewAsType(source, R.id.btn_create_query, "field 'btn_create_query'", AppCompatImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.ivGalleryRight = Utils.findRequiredViewAsType(source, R.id.ivGalleryRight, "field 'ivGalleryRight'", RoundedImageView.class);
    target.tvPhotoCountRight = Utils.findRequiredViewAsType(source, R.id.tvPhotoCountRight, "field 'tvPhotoCountRight'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.btn_create_query_right = Utils.findRequiredViewAsType(source, R.id.btn_create_query_right, "field 'btn_create_query_right'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGallery.GalleryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views so the holder no longer keeps them reachable.
    target.tvTitle = null;
    target.ivGallery = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.btn_create_query = null;
    target.tvTitleRight = null;
    target.ivGalleryRight = null;
    target.tvPhotoCountRight = null;
    target.tvPhotoCount = null;
    target.btn_create_query_right = null;
  }
}
