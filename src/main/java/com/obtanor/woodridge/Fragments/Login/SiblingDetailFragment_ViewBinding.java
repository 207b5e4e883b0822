/*
 * ButterKnife binding for SiblingDetailFragment. It assigns the RecyclerView and the no-data panel
 * from the inflated layout and clears both in unbind.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class SiblingDetailFragment_ViewBinding implements Unbinder {
  private SiblingDetailFragment target;

  @UiThread
  public SiblingDetailFragment_ViewBinding(SiblingDetailFragment target, View source) {
    this.target = target;

    // Both lookups throw if their ID is missing or has another type, so the fragment layout must
    // provide a RecyclerView and a LinearLayout with these IDs.
    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiblingDetailFragment target = this.target;
    // A repeat unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
