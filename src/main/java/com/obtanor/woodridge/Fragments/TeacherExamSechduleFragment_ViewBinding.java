/*
 * Binds and clears the tab and pager fields of TeacherExamSechduleFragment. The constructor looks
 * up both views by id in the given root view and stores them in the target, and unbind sets them
 * and the target to null. Each binder can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TeacherExamSechduleFragment_ViewBinding implements Unbinder {
  private TeacherExamSechduleFragment target;

  @UiThread
  public TeacherExamSechduleFragment_ViewBinding(TeacherExamSechduleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
    target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExamSechduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the already-cleared check.
    this.target = null;

    target.tbAssign = null;
    target.vpAssign = null;
  }
}
