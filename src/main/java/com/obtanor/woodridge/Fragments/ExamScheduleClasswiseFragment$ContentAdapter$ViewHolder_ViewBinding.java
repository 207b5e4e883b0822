/*
 * Binds the three views of a class-list row (the card, the exam name and the class name) onto its
 * ViewHolder and nulls them on unbind. Each lookup throws if the row layout lacks the id or holds
 * a different view type, so the layout and these field types must stay in step. A second unbind
 * throws because the held target has already been cleared.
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

public class ExamScheduleClasswiseFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamScheduleClasswiseFragment.ContentAdapter.ViewHolder target;

  @UiThread
  public ExamScheduleClasswiseFragment$ContentAdapter$ViewHolder_ViewBinding(ExamScheduleClasswiseFragment.ContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", AppCompatTextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleClasswiseFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.txtExamName = null;
    target.txtClassName = null;
  }
}
