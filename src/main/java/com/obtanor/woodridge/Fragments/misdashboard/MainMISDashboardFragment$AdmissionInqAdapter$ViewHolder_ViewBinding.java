/*
 * Fills the txtOrgGroupName and txtStudentCount fields of an AdmissionInqAdapter.ViewHolder with
 * views found by id under source, and empties them in unbind.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$AdmissionInqAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting "field 'txtOrgGroupName'", when the id is missing
    // under source or the view is not an AppCompatTextView.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target = this.target;
    // unbind is one-shot: once target is cleared, a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
