/*
 * Wires the card and checkbox of one row in AlertFragment's DivListAdapter to that row's view, and
 * clears them on unbind. The row view passed as source must contain both ids.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.DivListAdapter.ViewHolder target;

  @UiThread
  public AlertFragment$DivListAdapter$ViewHolder_ViewBinding(
      AlertFragment.DivListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout lacking either id fails when the row is bound.
    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertFragment.DivListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}
