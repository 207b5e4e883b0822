/*
 * Connects one LinearLayout and two AppCompatTextView views from a StaffAttendanceGroupWiseAdapter
 * row to its holder and disconnects them in unbind.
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

public class MainMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  /**
   * Construction writes directly into the holder's fields from this class, so those fields must
   * stay non-private and non-final.
   */
  @UiThread
  public MainMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // llHeader is checked against LinearLayout rather than AppCompatTextView, so the layout must
    // keep that id on a LinearLayout or this lookup throws.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Once unbind has run, target is null and further calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
