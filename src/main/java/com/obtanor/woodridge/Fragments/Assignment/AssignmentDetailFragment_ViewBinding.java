/*
 * Binds the fragment's one annotated view, rvCircular, from the inflated layout, and clears it
 * again on unbind. The constructor fails if the layout has no such view of the expected type.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.woodridge.R;

public class AssignmentDetailFragment_ViewBinding implements Unbinder {
  private AssignmentDetailFragment target;

  @UiThread
  public AssignmentDetailFragment_ViewBinding(AssignmentDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentDetailFragment target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
  }
}
