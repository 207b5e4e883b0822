/*
 * Looks up the row's two text views by id in the inflated row view and stores them in the view
 * holder's fields, then sets those fields back to null on unbind. findRequiredViewAsType fails at
 * once if an id is missing or the view is not an AppCompatTextView.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind finds null and
    // throws; each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
