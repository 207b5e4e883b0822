/*
 * Binds a header text view and a second text view found under the source view into the ViewHolder,
 * and nulls both on unbind, which may run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentEISDashboard$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StudentEISDashboard$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if txtHeader is absent under source or is not an
    // AppCompatTextView.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
