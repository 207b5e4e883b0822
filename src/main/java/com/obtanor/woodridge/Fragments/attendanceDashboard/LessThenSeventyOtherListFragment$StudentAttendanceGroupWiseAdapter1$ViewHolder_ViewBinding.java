/*
 * Attaches the five text views of one student row to the row holder by looking them up by id in
 * the row's layout, and later detaches them. The constructor fills the holder's fields from the
 * given row view, and unbind clears both those fields and the stored holder reference.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * The holder's constructor in the fragment's adapter creates this binding through
 * ButterKnife.bind, so every row holder gets its own instance.
 */
public class LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not an
    // AppCompatTextView, and the quoted field name goes into that error message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtStudentContact = Utils.findRequiredViewAsType(source, R.id.txtStudentContact, "field 'txtStudentContact'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // After the first unbind the stored target is null, so a second call reaches this check and
    // throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtStudentContact = null;
    target.txtStatus = null;
  }
}
