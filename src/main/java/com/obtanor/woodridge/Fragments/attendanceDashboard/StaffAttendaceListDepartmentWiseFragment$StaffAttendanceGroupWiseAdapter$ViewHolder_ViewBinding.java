/*
 * Binds the header layout and group-name text of one row in the staff attendance group-wise list
 * to its ViewHolder, and clears both on unbind.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffAttendaceListDepartmentWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups search only within the row's source view and throw IllegalStateException if the
    // id is missing or resolves to another class.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListDepartmentWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views of a recycled or discarded row be collected.
    target.llHeader = null;
    target.txtOrgGroupName = null;
  }
}
