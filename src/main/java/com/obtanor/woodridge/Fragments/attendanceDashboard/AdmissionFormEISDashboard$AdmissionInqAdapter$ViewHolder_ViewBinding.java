/*
 * Looks up the organization-group name and student-count text views in an admission-inquiry
 * adapter row and puts them on its ViewHolder; unbind clears them along with the holder. The
 * lookup fails unless the row holds both ids as AppCompatTextView.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // A repeated unbind call throws, because the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
