/*
 * Attaches the header layout and the department-code text view of one row holder to that holder's
 * fields, and detaches them again. The constructor looks up each id in the row's view and fails if
 * the id is missing or the view has another type. unbind clears both fields.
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

public class StaffAttendaceListDepartmentWiseMISFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffAttendaceListDepartmentWiseMISFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListDepartmentWiseMISFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Because the target reference is nulled below, a second unbind finds it null and throws, so
    // the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
  }
}
