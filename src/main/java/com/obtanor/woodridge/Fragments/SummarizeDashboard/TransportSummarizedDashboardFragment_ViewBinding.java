/*
 * Wires the transport summary fragment's spinner, two layouts, list, progress bar and three text
 * views to views looked up by id in the fragment's inflated layout, and clears them on unbind. The
 * constructor assigns every field before the fragment uses them. Unbind reverses this, and a
 * second call is an error. The unbind method is marked CallSuper, so an override must still call
 * it.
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

public class TransportSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; cleared by unbind so a later unbind can tell the bindings are gone.
   */
  private TransportSummarizedDashboardFragment target;

  @UiThread
  public TransportSummarizedDashboardFragment_ViewBinding(TransportSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    // The spinner is bound from a view whose id differs from the field name, so renaming either
    // side means changing this lookup.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llMainTransportDetails = Utils.findRequiredViewAsType(source, R.id.llMainTransportDetails, "field 'llMainTransportDetails'", LinearLayout.class);
    target.lltransportDetails = Utils.findRequiredViewAsType(source, R.id.lltransportDetails, "field 'lltransportDetails'", LinearLayout.class);
    target.rvTrasnportList = Utils.findRequiredViewAsType(source, R.id.rvTrasnportList, "field 'rvTrasnportList'", RecyclerView.class);
    // Every lookup is required: a layout without one of these ids stops binding with an error
    // naming the field, rather than leaving a null field.
    target.pdTransport = Utils.findRequiredViewAsType(source, R.id.pdTransport, "field 'pdTransport'", ProgressBar.class);
    target.tvTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.tvTotalStudentCount, "field 'tvTotalStudentCount'", AppCompatTextView.class);
    target.tvTotalRouteCount = Utils.findRequiredViewAsType(source, R.id.tvTotalRouteCount, "field 'tvTotalRouteCount'", AppCompatTextView.class);
    target.no_data_found_transport_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_transport_summary, "field 'no_data_found_transport_summary'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportSummarizedDashboardFragment target = this.target;
    // Unbind may only follow a successful bind and may not be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views until it is bound again, or it will hit
    // nulls.
    target.spnnr = null;
    target.llMainTransportDetails = null;
    target.lltransportDetails = null;
    target.rvTrasnportList = null;
    target.pdTransport = null;
    target.tvTotalStudentCount = null;
    target.tvTotalRouteCount = null;
    target.no_data_found_transport_summary = null;
  }
}
