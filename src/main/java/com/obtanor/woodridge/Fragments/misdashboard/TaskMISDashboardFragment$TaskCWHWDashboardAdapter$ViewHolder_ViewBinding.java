/*
 * Resolves six text views of one task dashboard row from the row's root view into the holder's
 * fields, and nulls all six on unbind, so the holder drops its view references once unbind has
 * run.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException when its id is absent under source or the view found
   * is not an AppCompatTextView.
   */
  @UiThread
  public TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(
      TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // txtOrgName uses the same id as the other task row holder. Each binder searches only its own
    // source, so the two rows resolve their views separately.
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
    TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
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
