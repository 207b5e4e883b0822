/*
 * Fills the five view fields of the department summary fragment from its inflated layout and
 * clears them on unbind. After binding, the fragment code can use the containers, the list, the
 * empty message and the progress bar directly. The binding keeps one target, and unbind empties it
 * first, so any later unbind call throws.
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

public class StudentDeptSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private StudentDeptSummarizedDashboardFragment target;

  @UiThread
  public StudentDeptSummarizedDashboardFragment_ViewBinding(StudentDeptSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the layout lacks that id or
    // holds a view of another type. A layout edit that removes one of these ids therefore breaks
    // the fragment as soon as its view is created.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", AppCompatTextView.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDeptSummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
  }
}
