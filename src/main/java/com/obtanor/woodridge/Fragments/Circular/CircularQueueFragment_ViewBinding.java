/*
 * Binds the views of a CircularQueueFragment layout into the fragment's fields, wires the search
 * button's click to onSearchClicked, and undoes both in unbind. The constructor looks up each view
 * by id in source and fails if a view is missing or of the wrong type. It also keeps the search
 * button in fabSearchView so that unbind can detach its listener. unbind may be called only once,
 * because it clears target and a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularQueueFragment_ViewBinding implements Unbinder {
    private CircularQueueFragment target;

    /**
     * Held apart from target.fabSearch because unbind nulls that field but still needs this view
     * to remove its click listener.
     */
    private View fabSearchView;

    @UiThread
    public CircularQueueFragment_ViewBinding(final CircularQueueFragment target, View source) {
        this.target = target;

        View view;
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        // Looked up first as a plain View so one reference can serve both the typed cast into
        // fabSearch and the click listener below.
        view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
        target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
        fabSearchView = view;
        // Butter Knife's debouncing listener forwards a click to doClick only when no other click
        // is pending, so a quick double tap calls onSearchClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularQueueFragment target = this.target;
        // this.target is cleared before the fields, so a second unbind fails here and never
        // touches the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_circular = null;
        target.cvFilter = null;
        target.tvNoData = null;
        target.txtFromDateToDate = null;
        target.txtTagName = null;
        target.ivFilter = null;
        target.fabSearch = null;

        // Removing the listener drops the anonymous listener's reference to target, so the button
        // no longer keeps the fragment reachable.
        fabSearchView.setOnClickListener(null);
        fabSearchView = null;
    }
}
