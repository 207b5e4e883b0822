/*
 * Binds the fragment's list, list container, horizontal scroll view, no-data text and title text
 * to views found by id in its root layout, and clears them again in unbind(). ButterKnife's
 * findRequiredViewAsType fails at once if an id is missing or the view has the wrong type.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportStudentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled; set to null by unbind(), so a second call is detected.
     */
    private TransportStudentFragment target;

    @UiThread
    public TransportStudentFragment_ViewBinding(TransportStudentFragment target, View source) {
        this.target = target;

        target.rvTransportStudent = Utils.findRequiredViewAsType(source, R.id.rvTransportStudent, "field 'rvTransportStudent'", RecyclerView.class);
        target.llTransportStudent = Utils.findRequiredViewAsType(source, R.id.llTransportStudent, "field 'llTransportStudent'", LinearLayout.class);
        target.horizontal_scroll_view = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontal_scroll_view'", HorizontalScrollView.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportStudentFragment target = this.target;
        // Clearing twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the old view tree.
        target.rvTransportStudent = null;
        target.llTransportStudent = null;
        target.horizontal_scroll_view = null;
        target.no_data_found = null;
        target.txtTitle = null;
    }
}
