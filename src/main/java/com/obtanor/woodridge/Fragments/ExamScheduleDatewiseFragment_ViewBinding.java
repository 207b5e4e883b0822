/*
 * Attaches the fragment's list, empty-state text, date row and date text view to its fields by id,
 * and releases them on unbind; ButterKnife.bind(this, v) in onCreateView creates it.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExamScheduleDatewiseFragment_ViewBinding implements Unbinder {
  private ExamScheduleDatewiseFragment target;

  @UiThread
  public ExamScheduleDatewiseFragment_ViewBinding(ExamScheduleDatewiseFragment target, View source) {
    this.target = target;

    // A view missing from the inflated layout, or of another type, throws here, so the layout must
    // define all four ids.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleDatewiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
  }
}
