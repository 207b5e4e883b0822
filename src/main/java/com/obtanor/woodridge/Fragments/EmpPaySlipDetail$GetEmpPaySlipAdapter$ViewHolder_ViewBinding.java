/*
 * Assigns the month and year text views of one pay slip row to an EmpPaySlipDetail adapter
 * ViewHolder, and clears them again on unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpPaySlipDetail$GetEmpPaySlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target;

  /**
   * Throws IllegalStateException naming the field if the row layout lacks either id or holds a
   * view of another type there.
   */
  @UiThread
  public EmpPaySlipDetail$GetEmpPaySlipAdapter$ViewHolder_ViewBinding(EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMonthName = Utils.findRequiredViewAsType(source, R.id.actvMonthName, "field 'actvMonthName'", AppCompatTextView.class);
    target.actvYearName = Utils.findRequiredViewAsType(source, R.id.actvYearName, "field 'actvYearName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthName = null;
    target.actvYearName = null;
  }
}
