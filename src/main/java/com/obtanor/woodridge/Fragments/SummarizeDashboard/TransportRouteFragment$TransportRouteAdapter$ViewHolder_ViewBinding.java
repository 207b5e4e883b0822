/*
 * Binds the six views of an outer transport group row holder to its inflated row view through
 * ButterKnife, and clears them on unbind. The six views are two text views, three LinearLayouts
 * and a nested RecyclerView. The constructor runs once when the holder is built, and unbind
 * reverses it exactly once.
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

public class TransportRouteFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportRouteFragment.TransportRouteAdapter.ViewHolder target;

  @UiThread
  public TransportRouteFragment$TransportRouteAdapter$ViewHolder_ViewBinding(TransportRouteFragment.TransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or holds a different view type,
    // so all six ids must exist in the inflated row.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", AppCompatTextView.class);
    target.llMainTransportRoute = Utils.findRequiredViewAsType(source, R.id.llMainTransportRoute, "field 'llMainTransportRoute'", LinearLayout.class);
    target.llSubTransportRoute = Utils.findRequiredViewAsType(source, R.id.llSubTransportRoute, "field 'llSubTransportRoute'", LinearLayout.class);
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRouteFragment.TransportRouteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call fail instead of clearing the fields
    // twice.
    this.target = null;

    // After these assignments the holder no longer references any of its row views.
    target.txtTitle = null;
    target.tv_total_count = null;
    target.llMainTransportRoute = null;
    target.llSubTransportRoute = null;
    target.rvTrasnportRoute = null;
    target.llFooter = null;
  }
}
