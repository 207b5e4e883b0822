/*
 * Fills, and later clears, the three text fields of one student row holder in
 * DivisionWiseStudentListFragment, looking each one up by id in the row view passed to the
 * constructor. unbind works only once; a second call throws because the stored holder has already
 * been set to null.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
          DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
          View source) {
    this.target = target;

    // A missing id, or a view that is not an AppCompatTextView, makes the lookup throw with the
    // quoted field name in its message, so every row layout needs all three ids.
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
