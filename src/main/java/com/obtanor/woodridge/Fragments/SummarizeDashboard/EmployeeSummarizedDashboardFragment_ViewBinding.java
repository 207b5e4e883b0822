/*
 * Attaches five views from an inflated layout to fields of EmployeeSummarizedDashboardFragment,
 * and later detaches them. The constructor finds each view by id in the source view and casts it
 * to the field's type. unbind then sets the same fields to null, so it is meaningful only after
 * construction and may run just once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeSummarizedDashboardFragment_ViewBinding implements Unbinder {
    private EmployeeSummarizedDashboardFragment target;

    @UiThread
    public EmployeeSummarizedDashboardFragment_ViewBinding(EmployeeSummarizedDashboardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view has another type, so the layout must contain all five ids.
        target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
        target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
        target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
        target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", AppCompatTextView.class);
        target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeeSummarizedDashboardFragment target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer holds the fragment
        // once unbind returns.
        this.target = null;

        target.llSecuritydetails = null;
        target.llMainSecuritydetails = null;
        target.rvUserSummaryList = null;
        target.no_data_found_user_summary = null;
        target.pdUserSummary = null;
    }
}
