/*
 * Puts eight views from a VTSFragment layout into the fragment's fields, and clears them again on
 * unbind. The constructor looks up each id in the given source view with
 * Utils.findRequiredViewAsType. That call throws when a view is missing or has the wrong type, so
 * the layout must contain all eight. unbind nulls the same fields and works only once.
 */
package com.obtanor.woodridge.Fragments.VTS;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class VTSFragment_ViewBinding implements Unbinder {
  private VTSFragment target;

  @UiThread
  public VTSFragment_ViewBinding(VTSFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its description string, so a missing or mistyped view reports
    // which fragment field it was meant for.
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    target.txtBusInfo = Utils.findRequiredViewAsType(source, R.id.txtBusInfo, "field 'txtBusInfo'", AppCompatTextView.class);
    target.pathOrNot = Utils.findRequiredViewAsType(source, R.id.pathOrNot, "field 'pathOrNot'", Switch.class);
    target.fabAddOption = Utils.findRequiredViewAsType(source, R.id.fabAddOption, "field 'fabAddOption'", FloatingActionButton.class);
    target.llpolylinehideshow = Utils.findRequiredViewAsType(source, R.id.llpolylinehideshow, "field 'llpolylinehideshow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTSFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.llMap = null;
    target.webView = null;
    target.llMenuMain = null;
    target.txtDateTime = null;
    target.txtBusInfo = null;
    target.pathOrNot = null;
    target.fabAddOption = null;
    target.llpolylinehideshow = null;
  }
}
