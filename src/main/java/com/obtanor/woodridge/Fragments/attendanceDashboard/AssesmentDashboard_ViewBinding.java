/*
 * Binds nine views of the AssesmentDashboard fragment's layout to its fields by id: two
 * LinearLayout containers, two Spinners, a RecyclerView, two text views, a LinearLayout used as
 * ivRefresh and a ProgressBar. unbind sets each of those fields back to null. The constructor
 * needs a source view that holds every id with the expected type, or the lookup fails at once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssesmentDashboard_ViewBinding implements Unbinder {
  private AssesmentDashboard target;

  @UiThread
  public AssesmentDashboard_ViewBinding(AssesmentDashboard target, View source) {
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout, so the layout must declare that id on a
    // LinearLayout even though the field name suggests an image.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    // The field spnnr maps to the id spnnr_attndnce_list_grp; it is the only lookup here whose
    // field name differs from its id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssesmentDashboard target = this.target;
    // Unbinding works once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.rvOverallResultSummary = null;
    target.no_data_found_result = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdResult = null;
    target.spnnr = null;
  }
}
