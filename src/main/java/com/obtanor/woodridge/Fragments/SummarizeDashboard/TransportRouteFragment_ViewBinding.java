/*
 * Binds the fragment's route list and its empty-state text view to the fragment layout through
 * ButterKnife, and sets both to null on unbind.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportRouteFragment_ViewBinding implements Unbinder {
  private TransportRouteFragment target;

  @UiThread
  public TransportRouteFragment_ViewBinding(TransportRouteFragment target, View source) {
    this.target = target;

    // Both ids must be present in the fragment layout with matching view types, or the constructor
    // throws.
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRouteFragment target = this.target;
    // Unbinding twice is rejected because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrasnportRoute = null;
    target.no_data_found = null;
  }
}
