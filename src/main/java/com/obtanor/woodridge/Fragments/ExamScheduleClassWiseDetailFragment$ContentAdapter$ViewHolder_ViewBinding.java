/*
 * Wires the six row views of a schedule-detail ViewHolder from its inflated row layout and clears
 * them again. The constructor looks up each id in the source view, casts it and stores it on the
 * holder's package-visible fields. unbind nulls those same fields and drops the held target, so it
 * can succeed only once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExamScheduleClassWiseDetailFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamScheduleClassWiseDetailFragment.ContentAdapter.ViewHolder target;

  @UiThread
  public ExamScheduleClassWiseDetailFragment$ContentAdapter$ViewHolder_ViewBinding(ExamScheduleClassWiseDetailFragment.ContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not of the
    // stated class, so the layout must keep all six ids with these view types.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtExamDateTime = Utils.findRequiredViewAsType(source, R.id.txtExamDateTime, "field 'txtExamDateTime'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtExamTopic = Utils.findRequiredViewAsType(source, R.id.txtExamTopic, "field 'txtExamTopic'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleClassWiseDetailFragment.ContentAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.txtExamName = null;
    target.txtSubject = null;
    target.txtExamDateTime = null;
    target.txtClass = null;
    target.txtExamTopic = null;
  }
}
