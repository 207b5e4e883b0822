/*
 * Binds the nine views of the employee register screen from the inflated layout onto the
 * fragment's fields, and nulls them again in unbind. The fragment's ButterKnife.bind call in
 * onViewCreated creates this binding, so the fields can be used only after that call and until
 * unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;

public class EmployeeregisterFragment_ViewBinding implements Unbinder {
  private EmployeeregisterFragment target;

  @UiThread
  public EmployeeregisterFragment_ViewBinding(EmployeeregisterFragment target, View source) {
    // Holding the fragment lets unbind reach the same fields; unbind nulls this reference first,
    // so it also marks the binding as released.
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type, so a
    // layout mismatch fails when the view is created.
    target.empDepartment = Utils.findRequiredViewAsType(source, R.id.empDepartment, "field 'empDepartment'", PoppinsRegAppCompatTextView.class);
    target.empDateDropDown = Utils.findRequiredViewAsType(source, R.id.empDateDropDown, "field 'empDateDropDown'", PoppinsRegAppCompatTextView.class);
    target.empStatusDropDown = Utils.findRequiredViewAsType(source, R.id.empStatusDropDown, "field 'empStatusDropDown'", PoppinsRegAppCompatTextView.class);
    target.totalemployeecount = Utils.findRequiredViewAsType(source, R.id.totalemployeecount, "field 'totalemployeecount'", PoppinsRegAppCompatTextView.class);
    target.cvSubmitDropDown = Utils.findRequiredViewAsType(source, R.id.cvSubmitDropDown, "field 'cvSubmitDropDown'", CardView.class);
    target.btn_submitDropDown = Utils.findRequiredViewAsType(source, R.id.btn_submitDropDown, "field 'btn_submitDropDown'", AppCompatButton.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AppCompatTextView.class);
    target.rv_empattendance = Utils.findRequiredViewAsType(source, R.id.rv_empattendance, "field 'rv_empattendance'", RecyclerView.class);
    target.empNoData = Utils.findRequiredViewAsType(source, R.id.empNoData, "field 'empNoData'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeregisterFragment target = this.target;
    // Unbinding twice throws instead of succeeding quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the old view hierarchy is no longer
    // reachable through the fragment; any access to these fields after this returns null.
    target.empDepartment = null;
    target.empDateDropDown = null;
    target.empStatusDropDown = null;
    target.totalemployeecount = null;
    target.cvSubmitDropDown = null;
    target.btn_submitDropDown = null;
    target.txtNote = null;
    target.rv_empattendance = null;
    target.empNoData = null;
  }
}
