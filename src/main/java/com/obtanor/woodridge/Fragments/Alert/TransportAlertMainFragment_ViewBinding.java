/*
 * Attaches the fragment's list and no-data views, found by id in its root view, to the rvCircular
 * and llNoDataFound fields, and clears both on unbind. Utils.findRequiredViewAsType fails when an
 * id is missing or the view has another type.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportAlertMainFragment_ViewBinding implements Unbinder {
  private TransportAlertMainFragment target;

  @UiThread
  public TransportAlertMainFragment_ViewBinding(TransportAlertMainFragment target,
      View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAlertMainFragment target = this.target;
    // Unbind runs at most once, because after the first call target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
