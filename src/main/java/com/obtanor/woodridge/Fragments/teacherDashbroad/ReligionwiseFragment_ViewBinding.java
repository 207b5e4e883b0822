/*
 * Assigns the no-data panel and the division RecyclerView of ReligionwiseFragment from its layout
 * by id, and nulls both on unbind. A lookup throws, naming the field, when an id is missing or has
 * another type. A second unbind throws because the target is cleared on the first call.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ReligionwiseFragment_ViewBinding implements Unbinder {
  private ReligionwiseFragment target;

  @UiThread
  public ReligionwiseFragment_ViewBinding(ReligionwiseFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReligionwiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
