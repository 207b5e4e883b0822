/*
 * Binds the recycler view and the no-data text view from an inflated layout into a
 * CircularFragment's fields, and unbind sets both back to null. The target is held only until the
 * first unbind, so a second call finds it null and throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularFragment_ViewBinding implements Unbinder {
  private CircularFragment target;

  @UiThread
  public CircularFragment_ViewBinding(CircularFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the error
    // appears when binding rather than on first use.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
  }
}
