/*
 * Binds the views of a PaidFeesFragment and later releases them. The constructor looks up each
 * required view in the source layout by id and stores it in the matching fragment field. unbind
 * sets those fields to null and clears the target, so a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PaidFeesFragment_ViewBinding implements Unbinder {
    private PaidFeesFragment target;

    @UiThread
    public PaidFeesFragment_ViewBinding(PaidFeesFragment target, View source) {
        this.target = target;

        // The string names the field in the error that is raised if a view with this id is missing
        // or has a different type.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
        target.fab_new1 = Utils.findRequiredViewAsType(source, R.id.fab_new1, "field 'fab_new1'", FloatingActionButton.class);
        target.tv_expense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaidFeesFragment target = this.target;
        // The target is cleared before the fields are reset, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.rv_circular = null;
        target.fabSearch = null;
        target.fab_new1 = null;
        target.tv_expense = null;
    }
}
