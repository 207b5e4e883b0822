/*
 * Connects one result row's views to a ResultAdapter.ViewHolder. The constructor finds fourteen
 * text views under the row's root view and stores them in the holder's fields. unbind nulls the
 * same fourteen fields. No click listeners are attached, so unbind only clears fields and its
 * target, and a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TestResultFragment$ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how repeated unbinding is detected.
   */
  private TestResultFragment.ResultAdapter.ViewHolder target;

  @UiThread
  public TestResultFragment$ResultAdapter$ViewHolder_ViewBinding(TestResultFragment.ResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view that is not an
    // AppCompatTextView. The message names the field, so a missing view shows up when the holder
    // is created rather than when text is set.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRollNo = Utils.findRequiredViewAsType(source, R.id.actvRollNo, "field 'actvRollNo'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    // The question counts and marks views are filled later by the adapter's onBindViewHolder,
    // which writes each value as text.
    target.actvTotalQuestions = Utils.findRequiredViewAsType(source, R.id.actvTotalQuestions, "field 'actvTotalQuestions'", AppCompatTextView.class);
    target.actvAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvAttemptedQuestions, "field 'actvAttemptedQuestions'", AppCompatTextView.class);
    target.actvNotAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'", AppCompatTextView.class);
    target.actvSkippedQuestions = Utils.findRequiredViewAsType(source, R.id.actvSkippedQuestions, "field 'actvSkippedQuestions'", AppCompatTextView.class);
    target.actvRightQuestions = Utils.findRequiredViewAsType(source, R.id.actvRightQuestions, "field 'actvRightQuestions'", AppCompatTextView.class);
    target.actvWrongQuestions = Utils.findRequiredViewAsType(source, R.id.actvWrongQuestions, "field 'actvWrongQuestions'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvScoredMarks = Utils.findRequiredViewAsType(source, R.id.actvScoredMarks, "field 'actvScoredMarks'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so the fields can still be reached after this.target
    // is cleared.
    TestResultFragment.ResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvCode = null;
    target.actvClass = null;
    target.actvRollNo = null;
    target.actvTest = null;
    target.actvSubject = null;
    target.actvTotalQuestions = null;
    target.actvAttemptedQuestions = null;
    target.actvNotAttemptedQuestions = null;
    target.actvSkippedQuestions = null;
    target.actvRightQuestions = null;
    target.actvWrongQuestions = null;
    target.actvTotalMarks = null;
    target.actvScoredMarks = null;
  }
}
