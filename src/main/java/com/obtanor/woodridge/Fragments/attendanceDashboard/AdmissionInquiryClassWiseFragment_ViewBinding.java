/*
 * Links the class-wise fragment's five view fields to views found by id in its layout, and later
 * releases them. The constructor runs through ButterKnife.bind in onCreateView. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time rather than at first use. unbind
 * nulls all five fields and throws if called a second time.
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

public class AdmissionInquiryClassWiseFragment_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment target;

  @UiThread
  public AdmissionInquiryClassWiseFragment_ViewBinding(AdmissionInquiryClassWiseFragment target, View view) {
    this.target = target;
    target.rvScrollable = Utils.findRequiredViewAsType(view, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(view, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(view, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(view, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryClassWiseFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null already-cleared
    // fields.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call reaches the check above and throws.
    this.target = null;
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTotalCount = null;
    target.txtTitle = null;
  }
}
