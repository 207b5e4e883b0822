/*
 * Binds the single text view of a ResultAssesmentDashboard StudentAttendanceGroupWiseAdapter1 row
 * into its ViewHolder's txtClassDivisionSubjectName field, and nulls that field again on unbind.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the row layout lacks this id or the view is not an
    // AppCompatTextView.
    target.txtClassDivisionSubjectName = Utils.findRequiredViewAsType(source, R.id.txtClassDivisionSubjectName, "field 'txtClassDivisionSubjectName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind is an error, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassDivisionSubjectName = null;
  }
}
