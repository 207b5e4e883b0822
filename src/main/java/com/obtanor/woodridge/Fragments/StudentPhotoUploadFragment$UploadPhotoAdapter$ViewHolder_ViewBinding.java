/*
 * Wires one photo-list row to its ViewHolder: the constructor finds the code label, name label and
 * photo image by id in the row view and stores them on the holder, and unbind later clears those
 * three fields so the row's views are no longer held.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target;

  @UiThread
  public StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding(StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCode = null;
    target.acetName = null;
    target.imgPhoto = null;
  }
}
