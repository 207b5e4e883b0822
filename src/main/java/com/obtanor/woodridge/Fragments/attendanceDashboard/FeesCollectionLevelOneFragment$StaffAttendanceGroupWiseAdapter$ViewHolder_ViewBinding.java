/*
 * Attaches the four views of one name-column row holder to their layout ids when it is
 * constructed, and clears them again on unbind. Each lookup throws if the id is missing from the
 * row view or has a different type, so the row layout and the holder's fields must keep the same
 * ids and types.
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

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A repeated unbind fails loudly instead of quietly nulling fields of a holder this binding no
    // longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
    target.txtHeaderName = null;
  }
}
