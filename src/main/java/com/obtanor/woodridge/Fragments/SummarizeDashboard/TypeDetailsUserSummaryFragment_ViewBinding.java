/*
 * Connects the fragment's six view fields to the views in its inflated layout and releases them
 * again. The constructor looks up each id in source and assigns the view to the matching field on
 * target, throwing if any id is absent. unbind drops the stored target first and then sets every
 * field to null, so a second call throws IllegalStateException.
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

public class TypeDetailsUserSummaryFragment_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryFragment target;

  @UiThread
  public TypeDetailsUserSummaryFragment_ViewBinding(TypeDetailsUserSummaryFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    // This lookup runs against the fragment's own layout; the row holder binds the same id in each
    // row view, so the two refer to separate views.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailsUserSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail fast instead of
    // clearing twice.
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llFooter = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.tvTotalCount = null;
  }
}
