/*
 * Connects the six view fields of CircularSearchFragment to views in its inflated layout, and
 * later releases them.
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

public class CircularSearchFragment_ViewBinding implements Unbinder
{
  private CircularSearchFragment target;

  /**
   * Looks up each view by id in source and casts it to the field's type.
   * Utils.findRequiredViewAsType throws an exception naming the field when the view is absent or
   * of another type, so a layout change shows up at bind time.
   */
  @UiThread
  public CircularSearchFragment_ViewBinding(CircularSearchFragment target, View source)
  {
    this.target = target;

    target.spnAssignee = Utils.findRequiredViewAsType(source, R.id.spnAssignee, "field 'spnAssignee'", Spinner.class);
    target.spnCircularType = Utils.findRequiredViewAsType(source, R.id.spnCircularType, "field 'spnCircularType'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CircularSearchFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, so they can be freed along
    // with the view hierarchy.
    target.spnAssignee = null;
    target.spnCircularType = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.acetToDate = null;
  }
}
