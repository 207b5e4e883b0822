/*
 * Binds the student class summary fragment's five view fields to views found by id in its inflated
 * layout and clears them on unbind. onCreateView starts this through ButterKnife.bind, after which
 * getStudentSummary and its callbacks rely on these fields being non-null.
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

public class StudentClassSummarizedDashboardFragment_ViewBinding implements Unbinder {
    private StudentClassSummarizedDashboardFragment target;

    @UiThread
    public StudentClassSummarizedDashboardFragment_ViewBinding(StudentClassSummarizedDashboardFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, so the fragment's
        // layout must declare all five ids.
        target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
        target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
        target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
        target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", AppCompatTextView.class);
        target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentClassSummarizedDashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here the binding holds no reference, and the fields below are nulled so the
        // fragment keeps no views either; a later unbind throws at the check above.
        this.target = null;

        target.llSecuritydetails = null;
        target.llMainSecuritydetails = null;
        target.rvUserSummaryList = null;
        target.no_data_found_user_summary = null;
        target.pdUserSummary = null;
    }
}
