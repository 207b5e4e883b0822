/*
 * Sets the fragment's web view from the inflated layout when constructed, and clears it again on
 * unbind; a second unbind is rejected.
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
 * ButterKnife binding for EmployeeSearchFragment: it assigns the view fields from the inflated layout.
 */
public class EmployeeSearchFragment_ViewBinding implements Unbinder {
  private EmployeeSearchFragment target;

  @UiThread
  public EmployeeSearchFragment_ViewBinding(EmployeeSearchFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a WebView, so a layout
    // mismatch fails at bind time rather than as a later null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeSearchFragment target = this.target;
    // Nulling target just below makes unbind one-shot: a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
