/*
 * Binds and releases the one text view of a subject row holder: the constructor finds it in the
 * inflated row and stores it on the holder, and unbind clears that field and the stored target.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanListingFragment.SubjectAdapter.ViewHolder target;

  @UiThread
  public LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding(LessonPlanListingFragment.SubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanListingFragment.SubjectAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
  }
}
