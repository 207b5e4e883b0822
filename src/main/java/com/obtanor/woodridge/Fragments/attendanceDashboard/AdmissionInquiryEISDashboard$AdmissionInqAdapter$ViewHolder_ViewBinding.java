/*
 * Binds the holder's two text views, the group name and the count, from an inflated row view, and
 * clears them again on unbind. The constructor must run before the holder's fields are used.
 * Utils.findRequiredViewAsType throws if either id is missing from the row layout or belongs to a
 * view of another type.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionInquiryEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AdmissionInquiryEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
