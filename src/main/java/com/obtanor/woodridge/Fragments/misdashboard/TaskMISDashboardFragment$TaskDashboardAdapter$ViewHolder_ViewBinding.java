/*
 * Binds the four text views of one task dashboard row from its root view onto the holder, and
 * nulls them again in unbind.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the row layout as AppCompatTextView. The first one missing throws
    // and stops the remaining lookups.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    // txtAttendance shares its id with a fragment-level field. The lookup is scoped to source, so
    // the row's own view is the one found.
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
