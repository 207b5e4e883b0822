/*
 * Connects one student row of the mark-entry list to its view holder. The constructor looks up
 * each child view of the row by its resource id and stores it in the matching holder field, and
 * unbind() later clears every one of those fields. The holder keeps both the row cells (roll
 * number, admission number, name, obtained and maximum marks, present checkbox) and the header
 * cells, so the row layout must contain all twenty ids or construction fails.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target;

  @UiThread
  public AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding(AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent from source or the view
    // is not of the given class, and the quoted field text is used in that error message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.chckboxPresent = Utils.findRequiredViewAsType(source, R.id.chckboxPresent, "field 'chckboxPresent'", AppCompatCheckBox.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.edtObtainMarks = Utils.findRequiredViewAsType(source, R.id.edtObtainMarks, "field 'edtObtainMarks'", AppCompatEditText.class);
    target.txtMaximumMark = Utils.findRequiredViewAsType(source, R.id.txtMaximumMark, "field 'txtMaximumMark'", AppCompatTextView.class);
    // Header fields read ids whose names differ from the field names, for example hdrAdmsn comes
    // from R.id.header_admsn_number.
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.hdrObtain = Utils.findRequiredViewAsType(source, R.id.header_obtain, "field 'hdrObtain'", AppCompatTextView.class);
    target.hdrMaxMarks = Utils.findRequiredViewAsType(source, R.id.header_max_mark, "field 'hdrMaxMarks'", AppCompatTextView.class);
    target.hdrPrsnt = Utils.findRequiredViewAsType(source, R.id.header_prsnt, "field 'hdrPrsnt'", AppCompatTextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    // These six are plain View references with no cast, so any kind of view carrying these ids is
    // accepted.
    target.viewCheckBox = Utils.findRequiredView(source, R.id.viewCheckBox, "field 'viewCheckBox'");
    target.viewName = Utils.findRequiredView(source, R.id.viewName, "field 'viewName'");
    target.viewHeaderCheckbox = Utils.findRequiredView(source, R.id.viewHeaderCheckbox, "field 'viewHeaderCheckbox'");
    target.viewHeaderName = Utils.findRequiredView(source, R.id.viewHeaderName, "field 'viewHeaderName'");
    target.viewMaxMark = Utils.findRequiredView(source, R.id.viewMaxMark, "field 'viewMaxMark'");
    target.viewHeaderMaxMark = Utils.findRequiredView(source, R.id.viewHeaderMaxMark, "field 'viewHeaderMaxMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the holder is cleared, so this binding
    // drops its reference to the holder.
    AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields releases the row's views so they can no longer be reached through
    // the holder.
    target.llHeader = null;
    target.chckboxPresent = null;
    target.txtRollNo = null;
    target.txtAdmissionNo = null;
    target.txtName = null;
    target.edtObtainMarks = null;
    target.txtMaximumMark = null;
    target.hdrRollNo = null;
    target.hdrName = null;
    target.hdrAdmsn = null;
    target.hdrObtain = null;
    target.hdrMaxMarks = null;
    target.hdrPrsnt = null;
    target.llCheckbox = null;
    target.viewCheckBox = null;
    target.viewName = null;
    target.viewHeaderCheckbox = null;
    target.viewHeaderName = null;
    target.viewMaxMark = null;
    target.viewHeaderMaxMark = null;
  }
}
