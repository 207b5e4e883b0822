/*
 * Binds BirthdayListFragment's recycler and empty-state text to views in the inflated layout,
 * failing at once if either id is missing or of another type, and nulls both fields in unbind.
 */
package com.obtanor.woodridge.Fragments.Birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BirthdayListFragment_ViewBinding implements Unbinder {
    private BirthdayListFragment target;

    @UiThread
    public BirthdayListFragment_ViewBinding( BirthdayListFragment target, View source) {
        this.target = target;
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the check above and throw.
        this.target = null;
        target.rvHomeWork = null;
        target.tvNoData = null;
    }
}
