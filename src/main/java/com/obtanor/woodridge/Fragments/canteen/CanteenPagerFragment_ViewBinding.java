/*
 * Binds the fragment's menu list and no-data layout by id when the view is created and nulls both
 * fields on unbind. Each lookup throws if its id is missing or has the wrong view type.
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CanteenPagerFragment_ViewBinding implements Unbinder {
  private CanteenPagerFragment target;

  @UiThread
  public CanteenPagerFragment_ViewBinding(CanteenPagerFragment target, View source) {
    this.target = target;

    target.rvCanteen = Utils.findRequiredViewAsType(source, R.id.rvCanteen, "field 'rvCanteen'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment target = this.target;
    // unbind is single-use, so a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCanteen = null;
    target.llNoDataFound = null;
  }
}
