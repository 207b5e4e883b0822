/*
 * Looks up the three expense row TextViews by id in source and stores them in the ViewHolder's
 * fields, failing if any is missing or is not a TextView. unbind nulls the fields again and clears
 * target, so a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Fees;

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
    public ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding(ExpenseDetailFragmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a row layout that lacks one of
        // these ids stops binding at that field.
        target.tvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
        target.tvExpenseDate = Utils.findRequiredViewAsType(source, R.id.tv_expense_date, "field 'tvExpenseDate'", TextView.class);
        target.tvExpenseAmount = Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'tvExpenseAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpenseDetailFragmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExpenseType = null;
        target.tvExpenseDate = null;
        target.tvExpenseAmount = null;
    }
}
