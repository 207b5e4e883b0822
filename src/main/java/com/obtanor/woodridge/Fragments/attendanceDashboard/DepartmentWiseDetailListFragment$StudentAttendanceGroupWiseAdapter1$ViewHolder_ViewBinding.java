/*
 * Finds six text views in a list row's view by resource id and stores them in the row holder's
 * fields, then clears those fields again in unbind. The constructor runs on the UI thread and
 * takes the inflated row as its source. Each lookup throws at once if its id is absent or the view
 * is not an AppCompatTextView. unbind can succeed only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted label only names the field in the error raised when that view is missing or
    // mistyped; it plays no part in the lookup itself.
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtEmployeeId = Utils.findRequiredViewAsType(source, R.id.txtEmployeeId, "field 'txtEmployeeId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", AppCompatTextView.class);
    target.txtDOJ = Utils.findRequiredViewAsType(source, R.id.txtDOJ, "field 'txtDOJ'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // After a first unbind the stored holder is null, so a second call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartment = null;
    target.txtEmployeeId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
    target.txtDesignation = null;
    target.txtDOJ = null;
  }
}
