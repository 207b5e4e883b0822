/*
 * Binds the three expense text views of an ExpenseDetailFragmentAdapter.ViewHolder from the row
 * view by id and clears them again on unbind. The holder is held in target until unbind, which may
 * be called only once.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpenseDetailFragmentAdapter.ViewHolder target;

  @UiThread
  public ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding(
      ExpenseDetailFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view that is not a TextView makes ButterKnife throw
    // IllegalStateException naming the quoted field.
    target.tvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
    target.tvExpenseDate = Utils.findRequiredViewAsType(source, R.id.tv_expense_date, "field 'tvExpenseDate'", TextView.class);
    target.tvExpenseAmount = Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'tvExpenseAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDetailFragmentAdapter.ViewHolder target = this.target;
    // Repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpenseType = null;
    target.tvExpenseDate = null;
    target.tvExpenseAmount = null;
  }
}
