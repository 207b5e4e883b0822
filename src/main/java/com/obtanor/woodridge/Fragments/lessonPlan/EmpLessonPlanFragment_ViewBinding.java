/*
 * Attaches the five view fields of EmpLessonPlanFragment to children of its inflated layout, and
 * clears them again. The constructor resolves each id under source and writes the result onto the
 * fragment. unbind forgets the fragment, then nulls those same fields, and it throws if called a
 * second time.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpLessonPlanFragment_ViewBinding implements Unbinder {
  private EmpLessonPlanFragment target;

  @UiThread
  public EmpLessonPlanFragment_ViewBinding(EmpLessonPlanFragment target, View source) {
    this.target = target;

    // Resolution throws if any id is missing or its view is not of the requested class, so the
    // layout must carry all five views.
    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpLessonPlanFragment target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared, so a repeated
    // unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lesson_plan_list = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.fabSearch = null;
  }
}
