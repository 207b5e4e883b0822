/*
 * Connects FeeReceiptListFragment's RecyclerView and empty-state layout from a root view with
 * ButterKnife's required lookups, which throw when an id is absent or the type differs. unbind
 * nulls both fields and the target, and calling it a second time throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeeReceiptListFragment_ViewBinding implements Unbinder {
  private FeeReceiptListFragment target;

  @UiThread
  public FeeReceiptListFragment_ViewBinding(FeeReceiptListFragment target, View source) {
    this.target = target;

    // The list field reads the rview_emp_pay_slip id from the layout the fragment inflates.
    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeReceiptListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewEmpPaySlip = null;
    target.llNoDataFound = null;
  }
}
