/*
 * Binds the name and amount text views of one deduction row to the holder's fields, and clears
 * them again on unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpPaySlipPayRollDetailFragment$DeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target;

  @UiThread
  public EmpPaySlipPayRollDetailFragment$DeductionAdapter$ViewHolder_ViewBinding(
      EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in the row view. It throws IllegalStateException,
    // naming the field from the description string, if the view is missing or is not an
    // AppCompatTextView.
    target.actvPaymentName = Utils.findRequiredViewAsType(source, R.id.actvPaymentName, "field 'actvPaymentName'", AppCompatTextView.class);
    target.actvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.actvPaymentAmount, "field 'actvPaymentAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpPaySlipPayRollDetailFragment.DeductionAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance fails here, because target is cleared below before the
    // holder fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPaymentName = null;
    target.actvPaymentAmount = null;
  }
}
