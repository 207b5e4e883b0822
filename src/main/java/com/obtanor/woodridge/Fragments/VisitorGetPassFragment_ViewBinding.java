/*
 * Assigns VisitorGetPassFragment's screen-level views by id from its inflated layout and clears
 * them on release. These are the radio group and its two buttons, the floating add button, the
 * RecyclerView, a CardView and two text views.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class VisitorGetPassFragment_ViewBinding implements Unbinder {
  private VisitorGetPassFragment target;

  @UiThread
  public VisitorGetPassFragment_ViewBinding(VisitorGetPassFragment target, View source) {
    // Each view is required with the given class; a missing id or a mismatched type in the layout
    // raises an exception during binding.
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.rv_visitor_getpass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_getpass, "field 'rv_visitor_getpass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorGetPassFragment target = this.target;
    // Clearing target first makes a repeated unbind throw; the fields are then nulled so the
    // fragment no longer references the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.fabAdd = null;
    target.rv_visitor_getpass = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
  }
}
