/*
 * Connects one row holder of the homework queue list to the views of its row layout, and later
 * lets go of them. The constructor looks up ten views in source by id and writes each into the
 * holder's matching field, and unbind nulls the same fields. The binding keeps the holder as
 * target from construction until unbind, and only the first unbind succeeds.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkQueueFragment.HomeworkAdapter.ViewHolder target;

  @UiThread
  public HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding(
      HomeworkQueueFragment.HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // and the quoted text names the field in that error, so a layout missing any of these ids
    // fails here rather than later.
    target.tvOrgnization = Utils.findRequiredViewAsType(source, R.id.tvOrgnization, "field 'tvOrgnization'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvClassWork = Utils.findRequiredViewAsType(source, R.id.tvClassWork, "field 'tvClassWork'", AppCompatTextView.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tvHomework, "field 'tvHomework'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", AppCompatTextView.class);
    target.tvClassDivision = Utils.findRequiredViewAsType(source, R.id.tvClassDivision, "field 'tvClassDivision'", AppCompatTextView.class);
    target.tvClassWorkDate = Utils.findRequiredViewAsType(source, R.id.tvClassWorkDate, "field 'tvClassWorkDate'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatImageView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkQueueFragment.HomeworkAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgnization = null;
    target.txtStatus = null;
    target.tvSubject = null;
    target.tvClassWork = null;
    target.tvHomework = null;
    target.tvTeacherName = null;
    target.tvClassDivision = null;
    target.tvClassWorkDate = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
