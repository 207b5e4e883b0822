/*
 * Links eighteen view fields of the summarized dashboard fragment to views in its layout and
 * clears them again on unbind. The fields form three groups, for the user summary, transport and
 * library lists, and each group has two LinearLayouts, a RecyclerView, a ProgressBar and a no-data
 * text. The transport group also has two total counters, and a Spinner is bound on its own. Every
 * lookup is required, so the layout must contain all eighteen ids.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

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

public class SummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment only between construction and unbind; null afterwards marks the
   * binding as spent.
   */
  private SummarizedDashboardFragment target;

  @UiThread
  public SummarizedDashboardFragment_ViewBinding(SummarizedDashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if the id is missing or the view
    // has another type; fields assigned before the failing one keep their views, since nothing
    // rolls them back.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", AppCompatTextView.class);
    target.no_data_found_transport_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_transport_summary, "field 'no_data_found_transport_summary'", AppCompatTextView.class);
    // The field name and the layout id differ here, so a rename of either must keep this pairing;
    // the description string reports only the field name.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.llMainTransportDetails = Utils.findRequiredViewAsType(source, R.id.llMainTransportDetails, "field 'llMainTransportDetails'", LinearLayout.class);
    target.lltransportDetails = Utils.findRequiredViewAsType(source, R.id.lltransportDetails, "field 'lltransportDetails'", LinearLayout.class);
    target.rvTrasnportList = Utils.findRequiredViewAsType(source, R.id.rvTrasnportList, "field 'rvTrasnportList'", RecyclerView.class);
    target.pdTransport = Utils.findRequiredViewAsType(source, R.id.pdTransport, "field 'pdTransport'", ProgressBar.class);
    target.tvTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.tvTotalStudentCount, "field 'tvTotalStudentCount'", AppCompatTextView.class);
    target.tvTotalRouteCount = Utils.findRequiredViewAsType(source, R.id.tvTotalRouteCount, "field 'tvTotalRouteCount'", AppCompatTextView.class);
    target.llMainLibraryDetails = Utils.findRequiredViewAsType(source, R.id.llMainLibraryDetails, "field 'llMainLibraryDetails'", LinearLayout.class);
    target.lllibraryDetails = Utils.findRequiredViewAsType(source, R.id.lllibraryDetails, "field 'lllibraryDetails'", LinearLayout.class);
    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.pdLibrary = Utils.findRequiredViewAsType(source, R.id.pdLibrary, "field 'pdLibrary'", ProgressBar.class);
    target.no_data_found_library_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_library_summary, "field 'no_data_found_library_summary'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before the fields are touched, so a second call fails at the check
    // instead of writing nulls into the fragment again.
    SummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must be added
    // to the other, or the fragment keeps that view after unbind.
    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.no_data_found_transport_summary = null;
    target.spnnr = null;
    target.pdUserSummary = null;
    target.llMainTransportDetails = null;
    target.lltransportDetails = null;
    target.rvTrasnportList = null;
    target.pdTransport = null;
    target.tvTotalStudentCount = null;
    target.tvTotalRouteCount = null;
    target.llMainLibraryDetails = null;
    target.lllibraryDetails = null;
    target.rvLibraryList = null;
    target.pdLibrary = null;
    target.no_data_found_library_summary = null;
  }
}
