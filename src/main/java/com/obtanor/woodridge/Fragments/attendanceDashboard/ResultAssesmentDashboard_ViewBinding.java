/*
 * Binds the views of the ResultAssesmentDashboard fragment's layout into that fragment's fields,
 * and later releases them. The constructor looks up each view by its resource id inside the given
 * root view, checks its type and stores it directly in the target's fields. Those fields must
 * therefore be at least package-visible, and the layout must contain every id listed. unbind
 * clears the same fields and can succeed only once per binding; a second call throws. The fields
 * nulled in unbind mirror the fields assigned in the constructor, so a view added to or removed
 * from one list must be changed in the other too.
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
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Implements Unbinder so the owner can release every bound view with a single unbind call.
 */
public class ResultAssesmentDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is set in the constructor and reset to null in
   * unbind, and that null is how a repeated unbind is detected.
   */
  private ResultAssesmentDashboard target;

  /**
   * Must run on the main thread, as the annotation states, because it reads the view hierarchy.
   * Every lookup is required: if an id is missing from source, or the view found there has another
   * class, Butter Knife throws an exception whose message uses the quoted field description.
   * Fields assigned before the failing line stay set.
   */
  @UiThread
  public ResultAssesmentDashboard_ViewBinding(ResultAssesmentDashboard target, View source) {
    // Stored before any lookup so that unbind can later reach the fragment and clear its fields.
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.spnOrgnization = Utils.findRequiredViewAsType(source, R.id.spnOrgnization, "field 'spnOrgnization'", Spinner.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is typed as a LinearLayout, so the layout element under this id must be a
    // LinearLayout or a subclass of it. Any other widget type fails the type check.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdClassWise = Utils.findRequiredViewAsType(source, R.id.pdClassWise, "field 'pdClassWise'", ProgressBar.class);
    // The field spnnr is filled from the id spnnr_attndnce_list_grp. Because the field name and
    // the id differ, renaming either one means updating this line.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableClassWise, "field 'rvScrollableClassWise'", RecyclerView.class);
    target.rvNonScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableClassWise, "field 'rvNonScrollableClassWise'", RecyclerView.class);
    target.llClassDashboard = Utils.findRequiredViewAsType(source, R.id.llClassDashboard, "field 'llClassDashboard'", LinearLayout.class);
    target.no_data_found_ClassWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_ClassWise, "field 'no_data_found_ClassWise'", AppCompatTextView.class);
    target.nestedsvClassWise = Utils.findRequiredViewAsType(source, R.id.nestedsvClassWise, "field 'nestedsvClassWise'", NestedScrollView.class);
    target.rvScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableDivisionWise, "field 'rvScrollableDivisionWise'", RecyclerView.class);
    target.rvNonScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableDivisionWise, "field 'rvNonScrollableDivisionWise'", RecyclerView.class);
    target.llDivisionDashboard = Utils.findRequiredViewAsType(source, R.id.llDivisionDashboard, "field 'llDivisionDashboard'", LinearLayout.class);
    target.no_data_found_DivisionWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_DivisionWise, "field 'no_data_found_DivisionWise'", AppCompatTextView.class);
    target.nestedsvDivisionWise = Utils.findRequiredViewAsType(source, R.id.nestedsvDivisionWise, "field 'nestedsvDivisionWise'", NestedScrollView.class);
    target.pdDivisionWise = Utils.findRequiredViewAsType(source, R.id.pdDivisionWise, "field 'pdDivisionWise'", ProgressBar.class);
    // chart is an MPAndroidChart BarChart, so the layout must declare that chart class under this
    // id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", AppCompatTextView.class);
    target.txtDivisionWise = Utils.findRequiredViewAsType(source, R.id.txtDivisionWise, "field 'txtDivisionWise'", AppCompatTextView.class);
    target.txtTeacherWise = Utils.findRequiredViewAsType(source, R.id.txtTeacherWise, "field 'txtTeacherWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.rvScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableTeacherWise, "field 'rvScrollableTeacherWise'", RecyclerView.class);
    target.rvNonScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableTeacherWise, "field 'rvNonScrollableTeacherWise'", RecyclerView.class);
    target.llTeacherDashboard = Utils.findRequiredViewAsType(source, R.id.llTeacherDashboard, "field 'llTeacherDashboard'", LinearLayout.class);
    target.no_data_found_teacherWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_teacherWise, "field 'no_data_found_teacherWise'", AppCompatTextView.class);
    target.nestedsvTeacherWise = Utils.findRequiredViewAsType(source, R.id.nestedsvTeacherWise, "field 'nestedsvTeacherWise'", NestedScrollView.class);
    target.pdTeacherWise = Utils.findRequiredViewAsType(source, R.id.pdTeacherWise, "field 'pdTeacherWise'", ProgressBar.class);
    target.llClassWise = Utils.findRequiredViewAsType(source, R.id.llClassWise, "field 'llClassWise'", LinearLayout.class);
    target.llDivisionWise = Utils.findRequiredViewAsType(source, R.id.llDivisionWise, "field 'llDivisionWise'", LinearLayout.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.llEmp = Utils.findRequiredViewAsType(source, R.id.llEmp, "field 'llEmp'", LinearLayout.class);
    target.txtViewGraph = Utils.findRequiredViewAsType(source, R.id.txtViewGraph, "field 'txtViewGraph'", AppCompatTextView.class);
  }

  /**
   * Detaches the fragment from its views, so the view hierarchy can be released while the fragment
   * object lives on. Subclasses overriding this must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, so the field can be cleared before the fragment's own view fields
    // are reset.
    ResultAssesmentDashboard target = this.target;
    // A binding can be cleared only once. Calling unbind again finds target null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no stale reference
    // to a destroyed view.
    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.spnOrgnization = null;
    target.no_data_found_result = null;
    target.llGrapgicalView = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdClassWise = null;
    target.spnnr = null;
    target.rvScrollableClassWise = null;
    target.rvNonScrollableClassWise = null;
    target.llClassDashboard = null;
    target.no_data_found_ClassWise = null;
    target.nestedsvClassWise = null;
    target.rvScrollableDivisionWise = null;
    target.rvNonScrollableDivisionWise = null;
    target.llDivisionDashboard = null;
    target.no_data_found_DivisionWise = null;
    target.nestedsvDivisionWise = null;
    target.pdDivisionWise = null;
    target.chart = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.txtClassWise = null;
    target.txtDivisionWise = null;
    target.txtTeacherWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.rvScrollableTeacherWise = null;
    target.rvNonScrollableTeacherWise = null;
    target.llTeacherDashboard = null;
    target.no_data_found_teacherWise = null;
    target.nestedsvTeacherWise = null;
    target.pdTeacherWise = null;
    target.llClassWise = null;
    target.llDivisionWise = null;
    target.llTeacherWise = null;
    target.spnEmployee = null;
    target.llEmp = null;
    target.txtViewGraph = null;
  }
}
