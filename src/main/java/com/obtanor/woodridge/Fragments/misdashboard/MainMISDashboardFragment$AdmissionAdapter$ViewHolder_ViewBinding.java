/*
 * Looks up two AppCompatTextView children of a row view by id and stores them in the fields of an
 * AdmissionAdapter.ViewHolder, then clears them again on request. The constructor runs first on
 * the UI thread, and unbind may follow once.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$AdmissionAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.AdmissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.AdmissionAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
