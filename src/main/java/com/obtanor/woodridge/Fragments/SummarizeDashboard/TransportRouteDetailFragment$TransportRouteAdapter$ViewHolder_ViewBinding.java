/*
 * Links a transport route row holder's route, pickup and drop text fields to views in the
 * row_transport_route_detail row. TransportRouteAdapter.ViewHolder triggers this binding through
 * ButterKnife.bind, and unbind clears the fields and can run once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target;

  @UiThread
  public TransportRouteDetailFragment$TransportRouteAdapter$ViewHolder_ViewBinding(
      TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an AppCompatTextView, ends binding with an
    // IllegalStateException naming the field.
    target.tvBusRouteList = Utils.findRequiredViewAsType(source, R.id.tvBusRouteList, "field 'tvBusRouteList'", AppCompatTextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tvPickupTime, "field 'tvPickupTime'", AppCompatTextView.class);
    target.tvDropTime = Utils.findRequiredViewAsType(source, R.id.tvDropTime, "field 'tvDropTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRouteDetailFragment.TransportRouteAdapter.ViewHolder target = this.target;
    // Nulling target first turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteList = null;
    target.tvPickupTime = null;
    target.tvDropTime = null;
  }
}
