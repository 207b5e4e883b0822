/*
 * Fills the fragment's list and empty-message fields from its inflated layout, and clears them
 * again on unbind. onCreateView triggers this binding before it touches either field.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignToMeFragment_ViewBinding implements Unbinder {
  private AssignToMeFragment target;

  @UiThread
  public AssignToMeFragment_ViewBinding(AssignToMeFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has a different type, and the
    // message names the field.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignToMeFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
  }
}
