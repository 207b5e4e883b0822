/*
 * Finds the eight detail views of the assignment screen inside the inflated layout and stores them
 * in the fragment's annotated fields. unbind later sets all eight back to null. The fragment uses
 * these fields after ButterKnife.bind in onCreateView, so this constructor must run before any of
 * them is read.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentQueueDetailFragment_ViewBinding implements Unbinder {
  private AssignmentQueueDetailFragment target;

  /**
   * Each lookup is required. Utils.findRequiredViewAsType throws if the id is missing from the
   * layout or the view is not of the named class, naming the quoted field. A layout without any
   * one of these ids therefore fails at bind time rather than at first use.
   */
  @UiThread
  public AssignmentQueueDetailFragment_ViewBinding(AssignmentQueueDetailFragment target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled through the local copy, so this binding no
    // longer refers to the fragment afterwards.
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvAttachment = null;
    target.actvSubject = null;
    target.actvCreatedBy = null;
    target.tvEndDateTime = null;
    target.tvDateTime = null;
    target.rvAttachment = null;
  }
}
