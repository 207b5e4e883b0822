/*
 * Binds a header container and three text views for an organisation group, a header name and a
 * department onto a row holder using ButterKnife. The constructor fills the four fields from
 * source, and unbind sets target to null before emptying them. That order means a second unbind
 * throws instead of running again.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // llHeader is typed as a LinearLayout, so the view at that id must be a LinearLayout or a
    // subclass. The text lookups require AppCompatTextView in the same way.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fields cleared here match the four set in the constructor one for one.
    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtHeaderName = null;
    target.txtDepartment = null;
  }
}
