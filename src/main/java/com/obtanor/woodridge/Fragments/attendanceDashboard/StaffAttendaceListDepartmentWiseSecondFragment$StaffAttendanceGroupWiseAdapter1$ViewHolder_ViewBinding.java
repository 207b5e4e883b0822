/*
 * Connects the attendance-count row holder to its views. The constructor finds the header layout
 * and the four count text views in the inflated row and stores them on the holder, and unbind sets
 * all five back to null. It works like the department-code row binding but reads the ids of the
 * count row layout.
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

public class StaffAttendaceListDepartmentWiseSecondFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffAttendaceListDepartmentWiseSecondFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListDepartmentWiseSecondFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields means a repeated unbind fails the null check above
    // and throws, instead of clearing twice.
    this.target = null;

    target.llHeader = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
