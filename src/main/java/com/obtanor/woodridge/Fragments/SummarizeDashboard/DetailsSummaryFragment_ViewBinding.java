/*
 * Connects the detail-summary fragment's list, header, board, empty-state and title views to its
 * fields after its layout is inflated. unbind clears them so the fragment stops holding views it
 * no longer shows.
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

public class DetailsSummaryFragment_ViewBinding implements Unbinder {
  private DetailsSummaryFragment target;

  @UiThread
  public DetailsSummaryFragment_ViewBinding(DetailsSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or belongs to another view
    // type, so the layout must hold all five ids.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.txtTitle = null;
  }
}
