/*
 * Binds the pay slip grid and the no-data text of EmpPaySlipDetail to the view passed in, and
 * nulls both fields on unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpPaySlipDetail_ViewBinding implements Unbinder {
  private EmpPaySlipDetail target;

  /**
   * Fails with IllegalStateException naming the field when either view is absent or has another
   * type.
   */
  @UiThread
  public EmpPaySlipDetail_ViewBinding(EmpPaySlipDetail target, View source) {
    this.target = target;

    target.rViewEmpPaySlipDetail = Utils.findRequiredViewAsType(source, R.id.rViewEmpPaySlipDetail, "field 'rViewEmpPaySlipDetail'", RecyclerView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpPaySlipDetail target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewEmpPaySlipDetail = null;
    target.actvNoDataFound = null;
  }
}
