/*
 * Connects the audience-selection screen's radio buttons, organisation, department, class,
 * division and combined class-division spinners, organisation list, and several layout containers
 * and cards to the fragment, and sends taps on the next and view buttons to its handlers. Only
 * these two buttons get listeners, and their views are kept here so unbind can detach them. Every
 * lookup is required, so the layout must contain all the ids or construction throws. Unbind clears
 * each fragment field, then the listeners, and throws if called a second time.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
  private AddCircularSecondaryFragment target;

  /**
   * Held for unbind: the fragment gets acbNext as a field but nothing for the view button, so
   * these are the only handles to those listeners.
   */
  private View nextClickedView;

  private View viewClickedView;

  @UiThread
  public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in order and stop at the first missing or mistyped view, leaving fields before
    // it set and those after it unset.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    // The next button is stored and made clickable from one lookup, with onNextClicked run through
    // a debouncing listener that ignores a repeat click arriving before the first is handled on
    // the main thread.
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    nextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The view with id actvNoAuthorize fills the field actvNotAuthorise.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cvDepartment, "field 'cvDepartment'", CardView.class);
    target.cvClass = Utils.findRequiredViewAsType(source, R.id.cvClass, "field 'cvClass'", CardView.class);
    target.cvDivision = Utils.findRequiredViewAsType(source, R.id.cvDivision, "field 'cvDivision'", CardView.class);
    target.cvClassDivision = Utils.findRequiredViewAsType(source, R.id.cvClassDivision, "field 'cvClassDivision'", CardView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    // This button has no field in the fragment; it is found only to attach onViewClicked, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
    viewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields is what makes a repeat call fail at the check
    // above.
    this.target = null;

    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.llMain = null;
    target.llClassDivision = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.cvDepartment = null;
    target.cvClass = null;
    target.cvDivision = null;
    target.cvClassDivision = null;
    target.llAdmin = null;
    target.llWithOutAdmin = null;
    target.acsClassDivision = null;
    target.actvOrganisationLabel = null;

    // Detaching listeners after the field clearing still works because the views are held here,
    // not in the fragment.
    nextClickedView.setOnClickListener(null);
    nextClickedView = null;
    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
