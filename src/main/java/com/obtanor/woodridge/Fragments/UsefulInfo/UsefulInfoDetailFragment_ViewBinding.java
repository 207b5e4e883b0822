/*
 * Binds UsefulInfoDetailFragment's title TextView and WebView to the views with matching ids in
 * the given source view. unbind clears both fields and the stored target, and throws if called a
 * second time.
 */
package com.obtanor.woodridge.Fragments.UsefulInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class UsefulInfoDetailFragment_ViewBinding implements Unbinder {
  private UsefulInfoDetailFragment target;

  @UiThread
  public UsefulInfoDetailFragment_ViewBinding(UsefulInfoDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType fails when the layout lacks the id or holds a view of another type,
    // so the layout must keep a WebView with the id webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
  }
}
