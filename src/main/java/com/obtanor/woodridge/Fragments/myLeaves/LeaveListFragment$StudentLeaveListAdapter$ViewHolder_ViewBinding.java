/*
 * Attaches the five views of one leave-list row to the matching fields of a
 * StudentLeaveListAdapter ViewHolder by id, and detaches them again on unbind. The constructor
 * must run first. unbind nulls the stored target, so a second unbind call throws
 * IllegalStateException instead of clearing the fields again.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListFragment.StudentLeaveListAdapter.ViewHolder target;

  @UiThread
  public LeaveListFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding(LeaveListFragment.StudentLeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class; the quoted field name is used in that error message.
    target.tv_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tv_leave_reason'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.llLeaveList = Utils.findRequiredViewAsType(source, R.id.llLeaveList, "field 'llLeaveList'", LinearLayout.class);
    target.tv_from_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_from_date_leave_list, "field 'tv_from_date_leave_list'", TextView.class);
    target.tv_to_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_to_date_leave_list, "field 'tv_to_date_leave_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment.StudentLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, which is what makes a repeated unbind
    // fail at the check above.
    this.target = null;

    // Clearing these fields drops the holder's references to the row views.
    target.tv_leave_reason = null;
    target.img_delete = null;
    target.llLeaveList = null;
    target.tv_from_date_leave_list = null;
    target.tv_to_date_leave_list = null;
  }
}
