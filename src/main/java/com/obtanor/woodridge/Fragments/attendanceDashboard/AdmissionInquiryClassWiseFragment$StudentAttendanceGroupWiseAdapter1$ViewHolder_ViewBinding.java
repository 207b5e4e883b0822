/*
 * Connects each row holder of the class-wise count list to its class-name and count text views,
 * and later releases them. The constructor finds both views by id in the row view and stores them
 * on the holder. unbind nulls the holder's fields and may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View view) {
    // The holder is kept so that unbind can clear the same fields that were set here.
    this.target = target;
    target.txtClass = Utils.findRequiredViewAsType(view, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(view, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtClass = null;
    target.txtCount = null;
  }
}
