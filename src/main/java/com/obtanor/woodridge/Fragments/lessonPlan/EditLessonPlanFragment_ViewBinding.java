/*
 * Binds the lesson plan form views of an EditLessonPlanFragment by id from a root view and
 * releases them again. Construction performs all lookups in one pass and assigns the results
 * straight into the fragment's fields. A later unbind drops the stored fragment reference and
 * nulls each of those fields. Unbind works once per instance; a repeated call hits the null
 * reference and throws.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * As an Unbinder, this class can be released by the fragment through the single unbind call
 * without the fragment depending on this concrete type.
 */
public class EditLessonPlanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being filled until unbind. A null value afterwards is the only sign that
   * the views were already released.
   */
  private EditLessonPlanFragment target;

  /**
   * Call on the UI thread after the source view holds the whole form layout. A missing id or a
   * view of another class makes findRequiredViewAsType throw at that line, and the fields assigned
   * before it stay set.
   */
  @UiThread
  public EditLessonPlanFragment_ViewBinding(EditLessonPlanFragment target, View source) {
    this.target = target;

    // The "field '...'" strings are used only to name the field in the exception text when a
    // lookup fails, not to locate views.
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
    target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
    // Not the same view as periodNo below: that one is a text view with its own id, so both need
    // binding.
    target.acedtPeriodNo = Utils.findRequiredViewAsType(source, R.id.acedtPeriodNo, "field 'acedtPeriodNo'", AppCompatEditText.class);
    target.acedtSubTopic = Utils.findRequiredViewAsType(source, R.id.acedtSubTopic, "field 'acedtSubTopic'", AppCompatEditText.class);
    target.acedtObjective = Utils.findRequiredViewAsType(source, R.id.acedtObjective, "field 'acedtObjective'", AppCompatEditText.class);
    target.acedtLearningExp = Utils.findRequiredViewAsType(source, R.id.acedtLearningExp, "field 'acedtLearningExp'", AppCompatEditText.class);
    target.acedtSummary = Utils.findRequiredViewAsType(source, R.id.acedtSummary, "field 'acedtSummary'", AppCompatEditText.class);
    target.acedtEssentialMat = Utils.findRequiredViewAsType(source, R.id.acedtEssentialMat, "field 'acedtEssentialMat'", AppCompatEditText.class);
    target.acedtToolsTechniques = Utils.findRequiredViewAsType(source, R.id.acedtToolsTechniques, "field 'acedtToolsTechniques'", AppCompatEditText.class);
    target.acedtIndicativeHome = Utils.findRequiredViewAsType(source, R.id.acedtIndicativeHome, "field 'acedtIndicativeHome'", AppCompatEditText.class);
    target.acedtAssQue = Utils.findRequiredViewAsType(source, R.id.acedtAssQue, "field 'acedtAssQue'", AppCompatEditText.class);
    target.acedtTeachExa = Utils.findRequiredViewAsType(source, R.id.acedtTeachExa, "field 'acedtTeachExa'", AppCompatEditText.class);
    target.acedtGuidedPract = Utils.findRequiredViewAsType(source, R.id.acedtGuidedPract, "field 'acedtGuidedPract'", AppCompatEditText.class);
    target.acedtIndePract = Utils.findRequiredViewAsType(source, R.id.acedtIndePract, "field 'acedtIndePract'", AppCompatEditText.class);
    // The field is named periodNo but its id is R.id.periodno in lower case. Both sides must
    // change together.
    target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
    target.subtopicselect = Utils.findRequiredViewAsType(source, R.id.subtopicselect, "field 'subtopicselect'", AppCompatTextView.class);
    target.subtopic = Utils.findRequiredViewAsType(source, R.id.subtopic, "field 'subtopic'", AppCompatTextView.class);
    target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", AppCompatTextView.class);
    target.learningexperience = Utils.findRequiredViewAsType(source, R.id.learningexperience, "field 'learningexperience'", AppCompatTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", AppCompatTextView.class);
    target.essentialmaterial = Utils.findRequiredViewAsType(source, R.id.essentialmaterial, "field 'essentialmaterial'", AppCompatTextView.class);
    target.toolstechniques = Utils.findRequiredViewAsType(source, R.id.toolstechniques, "field 'toolstechniques'", AppCompatTextView.class);
    target.indicativehomework = Utils.findRequiredViewAsType(source, R.id.indicativehomework, "field 'indicativehomework'", AppCompatTextView.class);
    target.assessmentquestion = Utils.findRequiredViewAsType(source, R.id.assessmentquestion, "field 'assessmentquestion'", AppCompatTextView.class);
    target.teacherexample = Utils.findRequiredViewAsType(source, R.id.teacherexample, "field 'teacherexample'", AppCompatTextView.class);
    target.guidepractice = Utils.findRequiredViewAsType(source, R.id.guidepractice, "field 'guidepractice'", AppCompatTextView.class);
    target.independentpractice = Utils.findRequiredViewAsType(source, R.id.independentpractice, "field 'independentpractice'", AppCompatTextView.class);
    // The check box and the button are just assigned here, and no listener is registered, so the
    // fragment must add its own handlers.
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
    target.acbCreateLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateLeave, "field 'acbCreateLeave'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the reference into a local first keeps access to the fragment after the field is set
    // to null.
    EditLessonPlanFragment target = this.target;
    // Guards against a second unbind, which throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, the binding no longer keeps the fragment reachable.
    this.target = null;

    // Mirrors the constructor field by field, in the same order, so the fragment releases all its
    // views. Any field bound above but left out here would keep its view alive.
    target.acsClass = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acsDivision = null;
    target.acsSubject = null;
    target.acsTopic = null;
    target.acsSubTopic = null;
    target.acedtPeriodNo = null;
    target.acedtSubTopic = null;
    target.acedtObjective = null;
    target.acedtLearningExp = null;
    target.acedtSummary = null;
    target.acedtEssentialMat = null;
    target.acedtToolsTechniques = null;
    target.acedtIndicativeHome = null;
    target.acedtAssQue = null;
    target.acedtTeachExa = null;
    target.acedtGuidedPract = null;
    target.acedtIndePract = null;
    target.periodNo = null;
    target.subtopicselect = null;
    target.subtopic = null;
    target.objective = null;
    target.learningexperience = null;
    target.summary = null;
    target.essentialmaterial = null;
    target.toolstechniques = null;
    target.indicativehomework = null;
    target.assessmentquestion = null;
    target.teacherexample = null;
    target.guidepractice = null;
    target.independentpractice = null;
    target.chkCompleted = null;
    target.acbCreateLeave = null;
  }
}
