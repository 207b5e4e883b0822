/*
 * Binds the gallery RecyclerView and the floating create button of GalleryCreateMainFragment from
 * its root view. It clears both fields again in unbind(), which throws if the binding was already
 * cleared.
 */
package com.obtanor.woodridge.Fragments.GalleryCreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class GalleryCreateMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment target;

  @UiThread
  public GalleryCreateMainFragment_ViewBinding(GalleryCreateMainFragment target, View source) {
    this.target = target;

    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    // The field fb_create_query is filled from the view with id fbtn_create_gallery, so the layout
    // id and the field name differ.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.fb_create_query = null;
  }
}
