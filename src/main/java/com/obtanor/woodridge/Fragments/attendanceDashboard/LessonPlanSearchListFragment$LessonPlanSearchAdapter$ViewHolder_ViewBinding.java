/*
 * Binds and releases the seven text views of one lesson plan row holder: the constructor looks
 * each one up by id in the row view and stores it on the holder, and unbind clears the same fields
 * so the holder no longer references those views. Construction must come first, and unbind can
 * succeed only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LessonPlanSearchListFragment$LessonPlanSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as released.
   */
  private LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target;

  @UiThread
  public LessonPlanSearchListFragment$LessonPlanSearchAdapter$ViewHolder_ViewBinding(LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not an
    // AppCompatTextView; the quoted field name goes into that error message.
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtCompleted = Utils.findRequiredViewAsType(source, R.id.txtCompleted, "field 'txtCompleted'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTeacherName = null;
    target.txtSubject = null;
    target.txtClass = null;
    target.txtTopic = null;
    target.txtEndDate = null;
    target.txtStartDate = null;
    target.txtCompleted = null;
  }
}
