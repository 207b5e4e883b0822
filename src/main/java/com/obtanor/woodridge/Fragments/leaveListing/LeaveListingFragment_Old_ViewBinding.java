/*
 * Binds the old leave listing fragment's list and its no-data text by resource id. unbind clears
 * both fields, and calling it a second time throws.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingFragment_Old_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, which uses null to detect a repeated call.
   */
  private LeaveListingFragment_Old target;

  @UiThread
  public LeaveListingFragment_Old_ViewBinding(LeaveListingFragment_Old target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_list = null;
    target.tv_no_data_found = null;
  }
}
