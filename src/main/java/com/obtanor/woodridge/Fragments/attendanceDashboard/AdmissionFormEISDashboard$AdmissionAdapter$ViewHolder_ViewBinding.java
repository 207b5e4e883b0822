/*
 * Looks up the organization-group name and student-count text views in an admission adapter row
 * and stores them on its ViewHolder; unbind clears them and the stored holder. Both views must be
 * present in the row as AppCompatTextView, or the lookup fails.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
