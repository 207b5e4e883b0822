/*
 * Connects CWHWSearchFragment to its layout by looking up its radio group and buttons, class,
 * division, teacher, organisation and subject spinners, two layout sections, the from and to date
 * fields and the search card, and assigning each to the fragment's field. Each lookup is required
 * and checks the view's type, so a missing id or a different view class fails when the binding is
 * created, not on later use. No listeners are attached, so unbind only has to null the fields.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CWHWSearchFragment_ViewBinding implements Unbinder {
  private CWHWSearchFragment target;

  @UiThread
  public CWHWSearchFragment_ViewBinding(CWHWSearchFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioTeacher = Utils.findRequiredViewAsType(source, R.id.radioTeacher, "field 'radioTeacher'", RadioButton.class);
    target.radioOrganization = Utils.findRequiredViewAsType(source, R.id.radioOrganization, "field 'radioOrganization'", RadioButton.class);
    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnTeacherListForOrg = Utils.findRequiredViewAsType(source, R.id.spnTeacherListForOrg, "field 'spnTeacherListForOrg'", Spinner.class);
    target.spnOrgListForOrg = Utils.findRequiredViewAsType(source, R.id.spnOrgListForOrg, "field 'spnOrgListForOrg'", Spinner.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.llOrgWise = Utils.findRequiredViewAsType(source, R.id.llOrgWise, "field 'llOrgWise'", LinearLayout.class);
    target.spnOrgList = Utils.findRequiredViewAsType(source, R.id.spnOrgList, "field 'spnOrgList'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // touching the fragment again.
    CWHWSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null releases the fragment's hold on the view hierarchy; the
    // fragment must not use these fields after unbinding.
    target.radioGroup = null;
    target.radioTeacher = null;
    target.radioOrganization = null;
    target.spnClass = null;
    target.spnDivision = null;
    target.spnTeacherList = null;
    target.spnTeacherListForOrg = null;
    target.spnOrgListForOrg = null;
    target.llTeacherWise = null;
    target.llOrgWise = null;
    target.spnOrgList = null;
    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.acetToDate = null;
  }
}
