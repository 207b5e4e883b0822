/*
 * Connects the row views of a StudentAttendanceGroupWiseAdapter1 ViewHolder to their layout
 * elements and later releases them. The constructor looks up five required text views by id inside
 * the row view and stores each on the holder. unbind clears those fields. It works only once,
 * because it nulls its own target first and a second call then throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or holds a view of
    // another class. The quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the
    // IllegalStateException above instead of silently running again.
    this.target = null;

    target.txtTitle = null;
    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}
