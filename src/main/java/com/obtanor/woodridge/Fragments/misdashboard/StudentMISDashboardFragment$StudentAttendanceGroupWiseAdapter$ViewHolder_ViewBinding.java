/*
 * Looks up the header and school-name text views of one group-wise attendance row in that row's
 * root view, stores them on the holder, and sets them back to null when unbind is called.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not an AppCompatTextView, so the row layout must contain both ids.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'",
        AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'",
            AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
