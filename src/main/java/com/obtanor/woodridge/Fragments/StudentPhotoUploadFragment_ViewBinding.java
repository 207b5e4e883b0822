/*
 * Binds the fragment's nine views (the mode radios, both spinners, the header label and row, the
 * no-data text and the list) onto its fields, and clears them all in unbind.
 * Utils.findRequiredViewAsType throws, naming the field in its message, when a view id is missing
 * or has another type. The binding is made in onViewCreated through ButterKnife.bind. This happens
 * before any list rows exist, so the acetCode lookup finds the header label and not a row view
 * with the same id.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentPhotoUploadFragment_ViewBinding implements Unbinder {
  private StudentPhotoUploadFragment target;

  @UiThread
  public StudentPhotoUploadFragment_ViewBinding(StudentPhotoUploadFragment target,
      View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", AppCompatTextView.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.rView_student_photo_upload = Utils.findRequiredViewAsType(source, R.id.rView_student_photo_upload, "field 'rView_student_photo_upload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPhotoUploadFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.llHeader = null;
    target.radioStudent = null;
    target.noDataFound = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.acetCode = null;
    target.rView_student_photo_upload = null;
  }
}
