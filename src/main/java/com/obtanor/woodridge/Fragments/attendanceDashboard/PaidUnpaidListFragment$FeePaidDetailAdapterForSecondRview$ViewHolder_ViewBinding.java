/*
 * Wires the four text views of a fee-detail row holder to their views in the row layout, and
 * clears them again when the row is released. The constructor looks up each id in the given source
 * view. unbind() nulls the same fields and the stored target, so it works only once per instance.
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
 * Inject into {@link com.obtanor.woodridge.Fragments.attendanceDashboard.PaidUnpaidListFragment.FeePaidDetailAdapterForSecondRview.ViewHolder}
 */
public class PaidUnpaidListFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding implements Unbinder {
  private PaidUnpaidListFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target;

  @UiThread
  public PaidUnpaidListFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding(
      PaidUnpaidListFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // not an AppCompatTextView.
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvContact = Utils.findRequiredViewAsType(source, R.id.actvContact, "field 'actvContact'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidListFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvCode = null;
    target.actvName = null;
    target.actvContact = null;
    target.actvAmount = null;
  }
}
