/*
 * Generated ButterKnife binding for a homework row holder. The constructor looks up the attachment
 * icon, subject, teacher, date and container views by id and assigns them to the holder's fields,
 * and unbind sets the same fields back to null. ViewHolder's constructor calls ButterKnife.bind,
 * which finds this class by the holder's binary class name.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentHomeworkFragment.HomeworkAdapter.ViewHolder target;

  @UiThread
  public StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding(StudentHomeworkFragment.HomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or if the view has a different
    // type, so the layout and these fields must stay in step.
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment.HomeworkAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acivAttachment = null;
    target.actvSubject = null;
    target.tvTeacherName = null;
    target.tvDateTime = null;
    target.llMain = null;
  }
}
