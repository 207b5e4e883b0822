/*
 * Attaches the four text views of one pending-class row holder to views looked up by id in the row
 * layout, and clears them again on unbind. The constructor must run before the holder's fields are
 * read. Unbind works only once, because a second call finds the stored target already null and
 * throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not an
    // AppCompatTextView, and the quoted field name is used in that error message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtClassTeacher = Utils.findRequiredViewAsType(source, R.id.txtClassTeacher, "field 'txtClassTeacher'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call hit the null check
    // above.
    this.target = null;

    target.txtClass = null;
    target.txtClassTeacher = null;
    target.txtContact = null;
    target.txtStudentCount = null;
  }
}
