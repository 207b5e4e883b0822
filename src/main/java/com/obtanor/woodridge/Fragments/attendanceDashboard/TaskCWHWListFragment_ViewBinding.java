/*
 * Connects the classwork/homework list fragment's RecyclerView, content LinearLayout, empty-state
 * text and title text to their ids in the fragment layout, and nulls them when unbound. Every
 * lookup is required, so a missing or differently typed view makes binding fail with an exception
 * naming the field.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TaskCWHWListFragment_ViewBinding implements Unbinder {
  private TaskCWHWListFragment target;

  @UiThread
  public TaskCWHWListFragment_ViewBinding(TaskCWHWListFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCWHWListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the target is null, any further unbind throws, so each binding is released at most
    // once.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
