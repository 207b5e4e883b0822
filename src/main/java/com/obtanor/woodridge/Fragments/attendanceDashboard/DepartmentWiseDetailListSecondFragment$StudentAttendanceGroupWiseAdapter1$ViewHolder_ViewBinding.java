/*
 * Wires the six text views of the attendance row holder to their layout ids and clears them again.
 * The constructor looks up each id under the given row view and casts it to AppCompatTextView.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * Binds and unbinds the views of the row view holder for butter knife
 */
public class DepartmentWiseDetailListSecondFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call can be detected.
   */
  private DepartmentWiseDetailListSecondFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public DepartmentWiseDetailListSecondFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(DepartmentWiseDetailListSecondFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // inflated row or has another type, so the row layout must keep all six ids.
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtPresent = Utils.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", AppCompatTextView.class);
    target.txtAbsent = Utils.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", AppCompatTextView.class);
    target.txtPresentPer = Utils.findRequiredViewAsType(source, R.id.txtPresentPer, "field 'txtPresentPer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentWiseDetailListSecondFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartment = null;
    target.txtEmployeeName = null;
    target.txtTotal = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.txtPresentPer = null;
  }
}
