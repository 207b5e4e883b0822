/*
 * Fills a row holder's six text fields with the views found in one row layout, and later empties
 * them. The constructor keeps the holder and assigns each view it looks up. Unbind clears those
 * fields and the kept holder, and may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source by id and casts the result to AppCompatTextView. The
    // quoted field name labels the error raised when the id is absent.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAssignCW = Utils.findRequiredViewAsType(source, R.id.txtAssignCW, "field 'txtAssignCW'", AppCompatTextView.class);
    target.txtPendingCW = Utils.findRequiredViewAsType(source, R.id.txtPendingCW, "field 'txtPendingCW'", AppCompatTextView.class);
    target.txtNACW = Utils.findRequiredViewAsType(source, R.id.txtNACW, "field 'txtNACW'", AppCompatTextView.class);
    target.txtAssignHW = Utils.findRequiredViewAsType(source, R.id.txtAssignHW, "field 'txtAssignHW'", AppCompatTextView.class);
    target.txtNAHW = Utils.findRequiredViewAsType(source, R.id.txtNAHW, "field 'txtNAHW'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    // The check rejects a second unbind, because the first one set the kept holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAssignCW = null;
    target.txtPendingCW = null;
    target.txtNACW = null;
    target.txtAssignHW = null;
    target.txtNAHW = null;
  }
}
