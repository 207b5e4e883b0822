/*
 * Binds the four views of one employee row (name text, code text, attendance checkbox and more
 * icon) onto a ViewHolder by resource id, and clears them again in unbind. The constructor runs on
 * the UI thread with the inflated row as source. Each binding can be unbound only once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target;

  @UiThread
  public EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding(EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; unbind sets it to null, which marks the bindings
    // as released.
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view has another type,
    // so a layout mismatch fails when the holder is created.
    target.empName = Utils.findRequiredViewAsType(source, R.id.empName, "field 'empName'", PoppinsRegAppCompatTextView.class);
    target.empCode = Utils.findRequiredViewAsType(source, R.id.empCode, "field 'empCode'", PoppinsRegAppCompatTextView.class);
    target.cbAttemp = Utils.findRequiredViewAsType(source, R.id.cbAttemp, "field 'cbAttemp'", CheckBox.class);
    target.iv_more_emp = Utils.findRequiredViewAsType(source, R.id.iv_more_emp, "field 'iv_more_emp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target = this.target;
    // A second call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empName = null;
    target.empCode = null;
    target.cbAttemp = null;
    target.iv_more_emp = null;
  }
}
