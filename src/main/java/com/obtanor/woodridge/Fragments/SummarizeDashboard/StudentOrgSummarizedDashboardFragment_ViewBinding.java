/*
 * Looks up the five views of the summary screen by id in the inflated layout and stores them in
 * the fragment's fields, then nulls them on unbind. Each lookup throws, naming the field, if the
 * id is missing from the layout or the view has another type. The fragment's layout must therefore
 * contain both panels, the list, the no-data text and the progress bar.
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

public class StudentOrgSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private StudentOrgSummarizedDashboardFragment target;

  @UiThread
  public StudentOrgSummarizedDashboardFragment_ViewBinding(StudentOrgSummarizedDashboardFragment target, View source) {
    this.target = target;

    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", AppCompatTextView.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrgSummarizedDashboardFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; the fragment must
    // not touch these views again until it is bound again.
    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
  }
}
