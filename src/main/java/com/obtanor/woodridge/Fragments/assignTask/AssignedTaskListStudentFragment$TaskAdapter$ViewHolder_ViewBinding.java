/*
 * Fills the view fields of a task row holder from its row view, then clears them again. The
 * constructor looks up each id under source and casts it to the widget class the field expects.
 * unbind drops the holder reference and sets every field to null, and may run only once per
 * binding.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target;

  @UiThread
  public AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding(AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error that is raised when the id is absent or the
    // view is of another class, so each line either fills its field or stops the whole binding.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, because the first call cleared
    // it on the next line before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
  }
}
