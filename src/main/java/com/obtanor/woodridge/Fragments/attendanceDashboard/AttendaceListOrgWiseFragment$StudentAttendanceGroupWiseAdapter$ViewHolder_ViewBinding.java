/*
 * Binds the two text views of one row holder in the organization-name adapter and releases them
 * again. The constructor looks up txtHeader and actvSchoolName by id inside the row view and
 * throws if either is missing or is not an AppCompatTextView. unbind nulls both fields.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public AttendaceListOrgWiseFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListOrgWiseFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Because this.target is nulled on the first call, a second unbind throws here instead of
    // silently clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
