/*
 * Looks up the fragment's recycler and no-record text in its inflated layout, assigns them to the
 * fragment's fields, and clears them on unbind. Both lookups throw if the id is missing or the
 * view has another class. unbind throws when called a second time, because it has already nulled
 * the held target.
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

public class ExamScheduleClassWiseDetailFragment_ViewBinding implements Unbinder {
  private ExamScheduleClassWiseDetailFragment target;

  @UiThread
  public ExamScheduleClassWiseDetailFragment_ViewBinding(ExamScheduleClassWiseDetailFragment target,
      View source) {
    this.target = target;

    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleClassWiseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
  }
}
