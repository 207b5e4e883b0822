/*
 * Connects an ExpenseFragment's seven view fields to views in its layout and releases them later.
 * The constructor looks up each id in the source view, casts it and stores it on the fragment, and
 * a missing id or a view of another type throws at that point. unbind nulls the same fields and
 * works once per instance.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ExpenseFragment target;

  @UiThread
  public ExpenseFragment_ViewBinding(ExpenseFragment target, View source) {
    this.target = target;

    // rView is bound as a Spinner, so the view with id rv_expense_frgmnt must be a Spinner or this
    // lookup throws.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rv_expense_frgmnt, "field 'rView'", Spinner.class);
    target.rView_expense_detail = Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView_expense_detail'", RecyclerView.class);
    target.tvOpeningBal = Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", android.support.v7.widget.AppCompatTextView.class);
    target.tvTotalExpense = Utils.findRequiredViewAsType(source, R.id.tvTotalExpense, "field 'tvTotalExpense'", android.support.v7.widget.AppCompatTextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", android.support.v7.widget.AppCompatTextView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", android.support.v7.widget.AppCompatTextView.class);
    target.tvClosingBal = Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", android.support.v7.widget.AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the null check above
    // instead of repeating the work.
    this.target = null;

    target.rView = null;
    target.rView_expense_detail = null;
    target.tvOpeningBal = null;
    target.tvTotalExpense = null;
    target.tvPaidAmount = null;
    target.no_data_found = null;
    target.tvClosingBal = null;
  }
}
