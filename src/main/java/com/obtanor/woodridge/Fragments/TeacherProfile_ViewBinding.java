/*
 * Binds and clears the list, name and photo views of TeacherProfile. The constructor finds each
 * view by id in the given root view, and unbind sets them and the stored target to null. A binder
 * is single use; unbinding twice throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfile_ViewBinding implements Unbinder {
  private TeacherProfile target;

  @UiThread
  public TeacherProfile_ViewBinding(TeacherProfile target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or is not of the named class, so binding fails
    // at once on a layout that does not match.
    target.rViewTeacherProfile = Utils.findRequiredViewAsType(source, R.id.rViewTeacherProfile, "field 'rViewTeacherProfile'", RecyclerView.class);
    target.actvUserName = Utils.findRequiredViewAsType(source, R.id.actvUserName, "field 'actvUserName'", AppCompatTextView.class);
    target.teacherphoto = Utils.findRequiredViewAsType(source, R.id.teacherphoto, "field 'teacherphoto'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails the null check instead of
    // clearing the fields a second time.
    this.target = null;

    target.rViewTeacherProfile = null;
    target.actvUserName = null;
    target.teacherphoto = null;
  }
}
