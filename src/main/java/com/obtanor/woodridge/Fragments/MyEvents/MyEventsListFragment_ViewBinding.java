/*
 * Connects MyEventsListFragment's three view fields to views in its inflated layout and nulls them
 * in unbind. The list and filter fields map to the rv_circular and filter_relative_layout ids, not
 * ids matching their field names.
 */
package com.obtanor.woodridge.Fragments.MyEvents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyEventsListFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null means the bindings are already cleared.
     */
    private MyEventsListFragment target;

    @UiThread
    public MyEventsListFragment_ViewBinding(MyEventsListFragment target, View source) {
        this.target = target;

        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvEvent'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MyEventsListFragment target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.rvEvent = null;
        target.cvFilter = null;

    }
}
