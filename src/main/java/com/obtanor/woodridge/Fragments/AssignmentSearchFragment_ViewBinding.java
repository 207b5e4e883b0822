/*
 * Binds five views of an AssignmentSearchFragment to its fields by id and nulls them again on
 * unbind. No listeners are set here, because the fragment attaches its own click and selection
 * handlers in onViewCreated. Each lookup is required, so a layout missing one of these ids fails
 * as soon as the binding is built.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private AssignmentSearchFragment target;

  @UiThread
  public AssignmentSearchFragment_ViewBinding(AssignmentSearchFragment target, View source) {
    this.target = target;

    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentSearchFragment target = this.target;
    // Throwing here makes a second unbind visible at once instead of quietly nulling fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.acetToDate = null;
  }
}
