/*
 * Binds the nine views of one leave-history row into the history adapter's ViewHolder and releases
 * them again: six text fields, two layouts and a status image. Binding happens once, in the
 * constructor, against the row view. unbind may follow at most once and clears every field the
 * constructor set.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its guard.
   */
  private LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target;

  @UiThread
  public LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding(LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks this id or if the view cannot be cast to AppCompatTextView; the
    // description string names the field in that error.
    target.histReportDate = Utils.findRequiredViewAsType(source, R.id.histReportDate, "field 'histReportDate'", AppCompatTextView.class);
    target.histNoOfLeave = Utils.findRequiredViewAsType(source, R.id.histNoOfLeave, "field 'histNoOfLeave'", AppCompatTextView.class);
    target.histLeaveType = Utils.findRequiredViewAsType(source, R.id.histLeaveType, "field 'histLeaveType'", AppCompatTextView.class);
    target.histFromDate = Utils.findRequiredViewAsType(source, R.id.histFromDate, "field 'histFromDate'", AppCompatTextView.class);
    target.histToDate = Utils.findRequiredViewAsType(source, R.id.histToDate, "field 'histToDate'", AppCompatTextView.class);
    target.histStatus = Utils.findRequiredViewAsType(source, R.id.histStatus, "field 'histStatus'", AppCompatTextView.class);
    target.rl_leave_history = Utils.findRequiredViewAsType(source, R.id.rl_leave_history, "field 'rl_leave_history'", RelativeLayout.class);
    target.ll_leave_history = Utils.findRequiredViewAsType(source, R.id.ll_leave_history, "field 'll_leave_history'", LinearLayout.class);
    // The status indicator is bound as an ImageView, unlike the text fields above it.
    target.histStatusId = Utils.findRequiredViewAsType(source, R.id.histStatusId, "field 'histStatusId'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind stops at the check above.
    this.target = null;

    target.histReportDate = null;
    target.histNoOfLeave = null;
    target.histLeaveType = null;
    target.histFromDate = null;
    target.histToDate = null;
    target.histStatus = null;
    target.rl_leave_history = null;
    target.ll_leave_history = null;
    target.histStatusId = null;
  }
}
