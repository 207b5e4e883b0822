/*
 * Looks up the six views of an assignment list row by id, checks that each has the expected type,
 * and stores them in the view holder's fields. unbind later clears those fields. The constructor
 * runs once per inflated row, and unbind may run only once after it.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentFragment.AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding(AssignmentFragment.AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type.
    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", TextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder's bindings are released
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
  }
}
