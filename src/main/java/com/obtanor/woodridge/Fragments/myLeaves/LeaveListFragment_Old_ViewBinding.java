/*
 * Attaches rv_leave_list and tv_no_data_found of a LeaveListFragment_Old to their views by id, and
 * clears them on unbind. Each lookup throws if a view is missing or of the wrong class, and a
 * second unbind throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListFragment_Old_ViewBinding implements Unbinder {
  private LeaveListFragment_Old target;

  @UiThread
  public LeaveListFragment_Old_ViewBinding(LeaveListFragment_Old target, View source) {
    this.target = target;

    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, which makes any later unbind fail at the check above.
    this.target = null;

    target.rv_leave_list = null;
    target.tv_no_data_found = null;
  }
}
