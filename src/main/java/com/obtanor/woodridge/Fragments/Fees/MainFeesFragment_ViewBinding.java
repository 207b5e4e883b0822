/*
 * Sets MainFeesFragment's four cards and four summary text views from the fragment's layout and
 * nulls them again on unbind. The fragment's onViewCreated calls ButterKnife.bind, which builds
 * this object, so every view the fragment touches afterwards depends on these lookups. A missing
 * id or a view of another type throws when the binding is built, so the layout must contain all
 * eight ids.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainFeesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws instead of nulling the fields twice.
   */
  private MainFeesFragment target;

  @UiThread
  public MainFeesFragment_ViewBinding(MainFeesFragment target, View source) {
    this.target = target;

    target.feesdetails = Utils.findRequiredViewAsType(source, R.id.feesdetails, "field 'feesdetails'", CardView.class);
    target.txtTotalFees = Utils.findRequiredViewAsType(source, R.id.txtTotalFees, "field 'txtTotalFees'", android.support.v7.widget.AppCompatTextView.class);
    target.txtPaidFees = Utils.findRequiredViewAsType(source, R.id.txtPaidFees, "field 'txtPaidFees'", android.support.v7.widget.AppCompatTextView.class);
    target.txtExpenstionFees = Utils.findRequiredViewAsType(source, R.id.txtExpenstionFees, "field 'txtExpenstionFees'", android.support.v7.widget.AppCompatTextView.class);
    target.txtTotalDueFees = Utils.findRequiredViewAsType(source, R.id.txtTotalDueFees, "field 'txtTotalDueFees'", android.support.v7.widget.AppCompatTextView.class);
    target.payonline = Utils.findRequiredViewAsType(source, R.id.payonline, "field 'payonline'", CardView.class);
    target.viewreceipt = Utils.findRequiredViewAsType(source, R.id.viewreceipt, "field 'viewreceipt'", CardView.class);
    target.expensedetails = Utils.findRequiredViewAsType(source, R.id.expensedetails, "field 'expensedetails'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFeesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment once unbind
    // returns; any use of the eight fields after that sees null.
    this.target = null;

    target.feesdetails = null;
    target.txtTotalFees = null;
    target.txtPaidFees = null;
    target.txtExpenstionFees = null;
    target.txtTotalDueFees = null;
    target.payonline = null;
    target.viewreceipt = null;
    target.expensedetails = null;
  }
}
