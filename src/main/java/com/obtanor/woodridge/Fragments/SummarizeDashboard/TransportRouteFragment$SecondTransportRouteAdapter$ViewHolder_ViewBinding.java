/*
 * Binds the two text views of an inner route row holder to its inflated row view through
 * ButterKnife, and releases them again on unbind.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportRouteFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target;

  @UiThread
  public TransportRouteFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding(TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view is not an
    // AppCompatTextView, so the row layout must contain both ids.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRouteFragment.SecondTransportRouteAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvCount = null;
  }
}
