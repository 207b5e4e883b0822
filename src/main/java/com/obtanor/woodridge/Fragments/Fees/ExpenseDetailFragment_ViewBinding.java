/*
 * Fills ExpenseDetailFragment's recycler view and its two balance TextViews from source by id when
 * ButterKnife.bind runs in onViewCreated, and fails on a missing or mistyped view. unbind nulls
 * those fields and clears target, so a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExpenseDetailFragment_ViewBinding implements Unbinder {
    private ExpenseDetailFragment target;

    @UiThread
    public ExpenseDetailFragment_ViewBinding(ExpenseDetailFragment target, View source) {
        this.target = target;

        // The layout id rView_expense_detail is bound to the field named rView.
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView'", RecyclerView.class);
        target.tvOpeningBal = Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", TextView.class);
        target.tvClosingBal = Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpenseDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rView = null;
        target.tvOpeningBal = null;
        target.tvClosingBal = null;
    }
}
