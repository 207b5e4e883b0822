/*
 * Fills the five text fields of LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder from a row
 * view, and empties them on unbind. The holder's constructor triggers this through
 * ButterKnife.bind. After that, onBindViewHolder in LessonPlanDetailFragment writes the topic,
 * objective, assessment question, date range and status into these views. unbind may run once; the
 * next call throws.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;

  @UiThread
  public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding(LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in the row layout as AppCompatTextView or a subclass; otherwise the
    // lookup throws and the holder cannot be built.
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
  }
}
