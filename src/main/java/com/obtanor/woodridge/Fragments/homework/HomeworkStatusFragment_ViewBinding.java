/*
 * Binds the homework status screen's list, empty-data text, status spinner and two buttons from
 * source into the fragment's fields, and unbind sets them back to null. ButterKnife.bind(this,
 * view) in the fragment's onViewCreated creates this binding before initComponent runs, and
 * initComponent depends on these fields being set.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkStatusFragment_ViewBinding implements Unbinder {
  private HomeworkStatusFragment target;

  @UiThread
  public HomeworkStatusFragment_ViewBinding(HomeworkStatusFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    // Every lookup throws when its id is missing or the view has another class, so the layout must
    // contain all five ids.
    target.btnApplyAll = Utils.findRequiredViewAsType(source, R.id.btnApplyAll, "field 'btnApplyAll'", AppCompatButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkStatusFragment target = this.target;
    // Only the first unbind finds a target; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.no_data_found = null;
    target.spnStatus = null;
    target.btnApplyAll = null;
    target.btnSave = null;
  }
}
