/*
 * Binds one division row's views for TransportAlertFragment.DivListAdapter.ViewHolder. The
 * constructor looks up the card and the check box in the row view and stores them on the holder,
 * and unbind() nulls them again.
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

public class TransportAlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportAlertFragment.DivListAdapter.ViewHolder target;

  @UiThread
  public TransportAlertFragment$DivListAdapter$ViewHolder_ViewBinding(
      TransportAlertFragment.DivListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type, so a layout mismatch surfaces here.
    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAlertFragment.DivListAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}
