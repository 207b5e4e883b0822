/*
 * Binds the fragment's RecyclerView and no-data layout from the inflated view and clears both on
 * unbind. The target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MISListFragment_ViewBinding implements Unbinder {
  private MISListFragment target;

  @UiThread
  public MISListFragment_ViewBinding(MISListFragment target, View source) {
    this.target = target;

    target.rvMis = Utils.findRequiredViewAsType(source, R.id.rvMis, "field 'rvMis'", RecyclerView.class);
    // Like rvMis, this throws if the id is missing or the view is not a LinearLayout. This means
    // checkForNoData can rely on both fields being set after binding.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMis = null;
    target.llNoDataFound = null;
  }
}
