/*
 * Fills txtHeader and actvSchoolName of a StudentAttendanceGroupWiseAdapter holder from views
 * under source and clears both in unbind.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    // actvSchoolName is looked up as an AppCompatTextView, and a view of another type at that id
    // makes this throw.
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}
