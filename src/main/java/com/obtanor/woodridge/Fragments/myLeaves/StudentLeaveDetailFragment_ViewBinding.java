/*
 * Connects the five annotated view fields of StudentLeaveDetailFragment to the inflated
 * fragment_student_leave_detail layout, and clears them on unbind. The fragment's onCreateView
 * runs this through ButterKnife.bind right after inflating. The code after it reads rvAttachment
 * and the text views, so the bind has to happen first.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentLeaveDetailFragment_ViewBinding implements Unbinder {
  private StudentLeaveDetailFragment target;

  @UiThread
  public StudentLeaveDetailFragment_ViewBinding(StudentLeaveDetailFragment target, View source) {
    this.target = target;

    // Any of these ids missing from the layout, or tied to a view of another type, makes the
    // lookup throw IllegalStateException naming the field.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw at the check above.
    this.target = null;

    target.actvFromDate = null;
    target.actvToDate = null;
    target.rvAttachment = null;
    target.actvLeaveReason = null;
    target.actvAttachmentTitle = null;
  }
}
