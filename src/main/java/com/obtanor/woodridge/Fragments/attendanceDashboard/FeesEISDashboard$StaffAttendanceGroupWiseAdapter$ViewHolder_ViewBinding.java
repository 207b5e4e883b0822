/*
 * Attaches the header layout and the two text views of a group-wise row to its
 * FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder, and detaches them on unbind. The
 * row view passed to the constructor must contain all three ids, each with the stated view type.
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

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // llHeader is requested as a LinearLayout, so the row's view with this id must be a
    // LinearLayout or a subclass, otherwise binding throws.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references the row's views.
    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
