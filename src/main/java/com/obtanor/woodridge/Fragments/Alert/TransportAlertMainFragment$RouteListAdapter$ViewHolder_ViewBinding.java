/*
 * Attaches the three text views of one route row's ViewHolder to views found by id in the row
 * layout, and detaches them on unbind. The constructor fills the holder's fields through
 * Utils.findRequiredViewAsType, which fails when an id is missing or the view has another type.
 * Unbind may run only once per binding.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportAlertMainFragment$RouteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportAlertMainFragment.RouteListAdapter.ViewHolder target;

  @UiThread
  public TransportAlertMainFragment$RouteListAdapter$ViewHolder_ViewBinding(TransportAlertMainFragment.RouteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvBustRouteName = Utils.findRequiredViewAsType(source, R.id.actvBustRouteName, "field 'actvBustRouteName'", AppCompatTextView.class);
    target.actvTransportManageName = Utils.findRequiredViewAsType(source, R.id.actvTransportManageName, "field 'actvTransportManageName'", AppCompatTextView.class);
    target.actvNoOfStudent = Utils.findRequiredViewAsType(source, R.id.actvNoOfStudent, "field 'actvNoOfStudent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAlertMainFragment.RouteListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.actvBustRouteName = null;
    target.actvTransportManageName = null;
    target.actvNoOfStudent = null;
  }
}
