/*
 * Binds the six row views of one exam schedule list item onto its ViewHolder fields and clears
 * them again; ButterKnife.bind in the ViewHolder constructor creates it, and unbind can run only
 * once per binding.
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

public class ExamScheduleDatewiseFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target;

  @UiThread
  public ExamScheduleDatewiseFragment$ContentAdapter$ViewHolder_ViewBinding(ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; a missing or
    // mismatched view throws, and the quoted field name labels that error.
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
    ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw.
    this.target = null;

    target.llMain = null;
    target.txtExamName = null;
    target.txtSubject = null;
    target.txtExamDateTime = null;
    target.txtClass = null;
    target.txtExamTopic = null;
  }
}
