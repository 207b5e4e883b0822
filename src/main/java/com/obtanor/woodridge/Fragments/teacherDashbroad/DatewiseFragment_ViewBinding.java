/*
 * Wires the fragment's RecyclerView and no-data panel from the inflated layout into the fragment's
 * fields, and nulls them on unbind. ButterKnife.bind in onCreateView lands here, and each lookup
 * throws if its id is missing or has another view type.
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

public class DatewiseFragment_ViewBinding implements Unbinder {
  private DatewiseFragment target;

  @UiThread
  public DatewiseFragment_ViewBinding(DatewiseFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_datewiseclass = Utils.findRequiredViewAsType(source, R.id.rv_datewiseclass, "field 'rv_datewiseclass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatewiseFragment target = this.target;
    // The binding can be cleared only once; target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_datewiseclass = null;
  }
}
