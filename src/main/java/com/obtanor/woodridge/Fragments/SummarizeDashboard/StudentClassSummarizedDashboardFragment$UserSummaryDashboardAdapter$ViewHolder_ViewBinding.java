/*
 * Attaches a summary row's three text views, found by id in the row's item view, to the adapter
 * view holder's fields, and detaches them in unbind. The holder's constructor starts this binding
 * for each inflated row through ButterKnife.bind.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentClassSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StudentClassSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

    @UiThread
    public StudentClassSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(StudentClassSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target, View source) {
        this.target = target;

        // If the row layout lacks any of these ids, or holds a view of another type, the lookup
        // throws, so every row layout used with this holder needs all three.
        target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
        target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentClassSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.txtOrgName = null;
        target.txtCount = null;
        target.txtActiveCount = null;
    }
}
