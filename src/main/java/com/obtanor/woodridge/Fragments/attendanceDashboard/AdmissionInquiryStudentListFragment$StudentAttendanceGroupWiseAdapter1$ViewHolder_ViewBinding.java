/*
 * Binds the three text views of one inquiry row into the adapter's ViewHolder and releases them on
 * unbind. The holder creates this binding through its ButterKnife.bind call, once per inflated
 * row.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionInquiryStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public AdmissionInquiryStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row layout as a text view, or constructing the holder throws.
    target.txtInquiryId = Utils.findRequiredViewAsType(source, R.id.txtInquiryId, "field 'txtInquiryId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Unbinding twice throws. The target is cleared before its fields, so a cleared binding stays
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInquiryId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
