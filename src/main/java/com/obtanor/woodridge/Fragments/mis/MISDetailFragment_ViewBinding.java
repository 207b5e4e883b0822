/*
 * On construction, assigns the fragment's wvMIS field from the source view, and unbind clears it;
 * unbind nulls the target, so a second unbind throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MISDetailFragment_ViewBinding implements Unbinder {
  private MISDetailFragment target;

  @UiThread
  public MISDetailFragment_ViewBinding(MISDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a WebView, rather than leaving
    // the field null.
    target.wvMIS = Utils.findRequiredViewAsType(source, R.id.wvMIS, "field 'wvMIS'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMIS = null;
  }
}
