/*
 * Links eleven view fields of TransportRouteDetailFragment to views in its layout when the
 * fragment calls ButterKnife.bind in onCreateView, and clears them on unbind. The two header
 * containers, the list, the no-data text and seven header text views are all required, so the
 * layout must carry every id listed here, and unbind can run once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportRouteDetailFragment_ViewBinding implements Unbinder {
  private TransportRouteDetailFragment target;

  @UiThread
  public TransportRouteDetailFragment_ViewBinding(TransportRouteDetailFragment target,
      View source) {
    this.target = target;

    // Field names and ids differ for the two header containers: llHeader maps to
    // llHeaderTransportRouteDetail and llSubHeader to llTransportRouteDetail, which the fragment
    // toggles separately.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeaderTransportRouteDetail, "field 'llHeader'", LinearLayout.class);
    target.llSubHeader = Utils.findRequiredViewAsType(source, R.id.llTransportRouteDetail, "field 'llSubHeader'", LinearLayout.class);
    target.rvTrasnportRouteDetail = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRouteDetail, "field 'rvTrasnportRouteDetail'", RecyclerView.class);
    // Lookups run in order, and each throws IllegalStateException naming the field on a missing id
    // or wrong type, leaving the later fields unset.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tvVehicleName, "field 'tvVehicleName'", AppCompatTextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tvVehicleNumber, "field 'tvVehicleNumber'", AppCompatTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", AppCompatTextView.class);
    target.tvDriverCntctNumber = Utils.findRequiredViewAsType(source, R.id.tvDriverCntctNumber, "field 'tvDriverCntctNumber'", AppCompatTextView.class);
    target.tvConductorName = Utils.findRequiredViewAsType(source, R.id.tvConductorName, "field 'tvConductorName'", AppCompatTextView.class);
    target.tvConductorCntctNumber = Utils.findRequiredViewAsType(source, R.id.tvConductorCntctNumber, "field 'tvConductorCntctNumber'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRouteDetailFragment target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eleven fields set in the constructor, so the fragment no longer holds its
    // views.
    target.llHeader = null;
    target.llSubHeader = null;
    target.rvTrasnportRouteDetail = null;
    target.no_data_found = null;
    target.tvRouteName = null;
    target.tvVehicleName = null;
    target.tvVehicleNumber = null;
    target.tvDriverName = null;
    target.tvDriverCntctNumber = null;
    target.tvConductorName = null;
    target.tvConductorCntctNumber = null;
  }
}
