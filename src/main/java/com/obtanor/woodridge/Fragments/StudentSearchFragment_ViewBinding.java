/*
 * Binds the one web view of StudentSearchFragment from the inflated layout and clears it on
 * unbind. A missing or mistyped view fails at bind time through findRequiredViewAsType.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * ButterKnife binding for StudentSearchFragment: it assigns the view fields from the inflated layout.
 */
public class StudentSearchFragment_ViewBinding implements Unbinder {
  private StudentSearchFragment target;

  @UiThread
  public StudentSearchFragment_ViewBinding(StudentSearchFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind reaches the check above and throws.
    this.target = null;

    target.webView = null;
  }
}
