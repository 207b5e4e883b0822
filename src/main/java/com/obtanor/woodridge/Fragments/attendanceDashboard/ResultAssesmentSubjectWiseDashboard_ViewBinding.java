/*
 * Wires the views of a ResultAssesmentSubjectWiseDashboard layout into the fragment's fields
 * through ButterKnife, and later releases them. The constructor looks up each of eleven view ids
 * in the given source view, casts it to the declared type and stores it on the target. Calling
 * unbind reverses this by dropping the target and nulling the same eleven fields. The constructor
 * runs once before unbind, and unbind may run only once per instance.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.github.mikephil.charting.charts.BarChart;

public class ResultAssesmentSubjectWiseDashboard_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where it is set to null; a null value marks the bindings as cleared.
   */
  private ResultAssesmentSubjectWiseDashboard target;

  /**
   * Must be called on the main thread, since it reads and assigns Android views.
   */
  @UiThread
  public ResultAssesmentSubjectWiseDashboard_ViewBinding(ResultAssesmentSubjectWiseDashboard target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the requested class, so every id here must exist in the
    // inflated layout with a compatible type.
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.txtViewGraph = Utils.findRequiredViewAsType(source, R.id.txtViewGraph, "field 'txtViewGraph'", AppCompatTextView.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    // The id must resolve to an MPAndroidChart BarChart or a subclass of it, or the cast fails.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentSubjectWiseDashboard target = this.target;
    // A second call throws instead of returning quietly, so double unbinding shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first means the binding itself stops holding the target, and
    // any later unbind sees null.
    this.target = null;

    // Nulling every field set in the constructor lets these views be garbage collected while the
    // target itself lives on, for example after its view is destroyed.
    target.llOverallResult = null;
    target.no_data_found_result = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.txtViewGraph = null;
    target.llGrapgicalView = null;
    target.chart = null;
  }
}
