/*
 * Fills the route name, student count, In, Out and row container views of one bus-route row holder
 * from the row view by id, and clears them on unbind. The holder's constructor reaches this
 * through ButterKnife.bind, once for each row that is created.
 */
package com.obtanor.woodridge.Fragments.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportFragment.TakeAttendanceAdapter.ViewHolder target;

  @UiThread
  public TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(TransportFragment.TakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from row_transport or the view is not the named
    // AppCompatTextView or LinearLayout type, so a layout mismatch fails as soon as the row is
    // created.
    target.tvBusRouteName = Utils.findRequiredViewAsType(source, R.id.tvBusRouteName, "field 'tvBusRouteName'", AppCompatTextView.class);
    target.tvNoofStudent = Utils.findRequiredViewAsType(source, R.id.tvNoofStudent, "field 'tvNoofStudent'", AppCompatTextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tvIn, "field 'tvIn'", AppCompatTextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tvOut, "field 'tvOut'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteName = null;
    target.tvNoofStudent = null;
    target.tvIn = null;
    target.tvOut = null;
    target.llMain = null;
  }
}
