/*
 * Attaches the four text fields of one row holder in TaskDashboardAdapter to views inside that
 * row's layout, and clears them on unbind. The holder's constructor calls ButterKnife.bind, which
 * creates one of these bindings per created row. Each row view must therefore contain txtOrgName,
 * txtAttendance, txtHomework and txtClassWork as AppCompatTextView.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkClassWorkOrgListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public HomeworkClassWorkOrgListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw while the row holder is being
    // created.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassWorkOrgListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the fields makes any later unbind hit the check
    // above and throw.
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
