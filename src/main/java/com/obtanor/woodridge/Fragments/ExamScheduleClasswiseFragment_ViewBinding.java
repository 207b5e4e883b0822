/*
 * Assigns the class-list fragment's recycler and no-record text from its inflated layout and
 * clears them again on unbind. A missing id or a view of another class makes the constructor
 * throw. unbind clears the held target first, so a second call throws instead of nulling the
 * fields again.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ExamScheduleClasswiseFragment_ViewBinding implements Unbinder {
  private ExamScheduleClasswiseFragment target;

  @UiThread
  public ExamScheduleClasswiseFragment_ViewBinding(ExamScheduleClasswiseFragment target,
      View source) {
    this.target = target;

    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleClasswiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
  }
}
