/*
 * Binds the dashboard RecyclerView field of TeacherDashBroad by id and nulls it on unbind. The
 * lookup throws, naming the field, if the id is missing or is not a RecyclerView. Calling unbind
 * twice throws because the target is cleared on the first call.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TeacherDashBroad_ViewBinding implements Unbinder {
  private TeacherDashBroad target;

  @UiThread
  public TeacherDashBroad_ViewBinding(TeacherDashBroad target, View source) {
    this.target = target;

    target.rv_teacherDashbroad = Utils.findRequiredViewAsType(source, R.id.rv_teacherDashbroad, "field 'rv_teacherDashbroad'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDashBroad target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_teacherDashbroad = null;
  }
}
