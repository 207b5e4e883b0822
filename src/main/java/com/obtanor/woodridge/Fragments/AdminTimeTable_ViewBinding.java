package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R.ViewIds;

/**
 * Binds the time table screen's views into the fragment; there are no click handlers, so unbind()
 * only nulls fields.
 */
public class AdminTimeTable_ViewBinding implements Unbinder {
  private AdminTimeTable target;

  /**
   * All lookups are required, so a layout missing any id or holding a view of another type fails
   * on creation.
   */
  @UiThread
  public AdminTimeTable_ViewBinding(AdminTimeTable target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, ViewIds.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, ViewIds.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, ViewIds.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, ViewIds.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, ViewIds.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.vpTimeTable = Utils.findRequiredViewAsType(source, ViewIds.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, ViewIds.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, ViewIds.tabs, "field 'tabs'", TabLayout.class);
  }

  /**
   * Nulls the bound views so the fragment holds no views after its view is destroyed; a second
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdminTimeTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
