/*
 * Attaches the nine views of the pay slip screen to EmpPaySlipPayRollDetailFragment's fields, and
 * detaches them again. The constructor runs from ButterKnife.bind in onViewCreated and looks up
 * each id in the inflated layout. unbind may run only once; it nulls every field so the fragment
 * no longer refers to the destroyed views.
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

public class EmpPaySlipPayRollDetailFragment_ViewBinding implements Unbinder {
  private EmpPaySlipPayRollDetailFragment target;

  @UiThread
  public EmpPaySlipPayRollDetailFragment_ViewBinding(EmpPaySlipPayRollDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is not in the layout
    // or belongs to a view of another type. The layout must therefore contain all nine views.
    target.actvPayment = Utils.findRequiredViewAsType(source, R.id.actvPayment, "field 'actvPayment'", AppCompatTextView.class);
    target.rViewPayment = Utils.findRequiredViewAsType(source, R.id.rViewPayment, "field 'rViewPayment'", RecyclerView.class);
    target.rViewDeduction = Utils.findRequiredViewAsType(source, R.id.rViewDeduction, "field 'rViewDeduction'", RecyclerView.class);
    target.actvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.actvLeaveDetails, "field 'actvLeaveDetails'", AppCompatTextView.class);
    target.actvDeductionPayment = Utils.findRequiredViewAsType(source, R.id.actvDeductionPayment, "field 'actvDeductionPayment'", AppCompatTextView.class);
    target.actvPrsntDays = Utils.findRequiredViewAsType(source, R.id.actvPrsntDays, "field 'actvPrsntDays'", AppCompatTextView.class);
    target.actvNetAmount = Utils.findRequiredViewAsType(source, R.id.actvNetAmount, "field 'actvNetAmount'", AppCompatTextView.class);
    target.actvWrkingDays = Utils.findRequiredViewAsType(source, R.id.actvWrkingDays, "field 'actvWrkingDays'", AppCompatTextView.class);
    target.actvPaidHoliday = Utils.findRequiredViewAsType(source, R.id.actvPaidHoliday, "field 'actvPaidHoliday'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpPaySlipPayRollDetailFragment target = this.target;
    // Checks and clears target first, so a repeated unbind fails instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPayment = null;
    target.rViewPayment = null;
    target.rViewDeduction = null;
    target.actvLeaveDetails = null;
    target.actvDeductionPayment = null;
    target.actvPrsntDays = null;
    target.actvNetAmount = null;
    target.actvWrkingDays = null;
    target.actvPaidHoliday = null;
  }
}
