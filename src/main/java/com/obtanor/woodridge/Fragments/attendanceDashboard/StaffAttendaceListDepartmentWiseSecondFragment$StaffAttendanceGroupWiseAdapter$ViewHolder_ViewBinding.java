/*
 * Connects the department-code row holder of the department-wise staff attendance list to its row
 * views. The constructor finds the header layout and the name text in the inflated row and stores
 * them on the holder, and unbind clears them again. unbind works once per binding; a second call
 * throws because target is already null.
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

public class StaffAttendaceListDepartmentWiseSecondFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffAttendaceListDepartmentWiseSecondFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the row lacks this id or
    // the view there has another type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
  }
}
