/*
 * Wires the four views of one day card into CanteenAdapter.ViewHolder and releases them again. The
 * constructor looks up each field by id inside the row's view. unbind sets the same fields back to
 * null and may be called only once per binding.
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.CanteenAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.CanteenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the requested class, naming the field in the message.
    target.actvDayName = Utils.findRequiredViewAsType(source, R.id.actvDayName, "field 'actvDayName'", AppCompatTextView.class);
    target.actvMenuDate = Utils.findRequiredViewAsType(source, R.id.actvMenuDate, "field 'actvMenuDate'", AppCompatTextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.cvDayMenu = Utils.findRequiredViewAsType(source, R.id.cvDayMenu, "field 'cvDayMenu'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.CanteenAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDayName = null;
    target.actvMenuDate = null;
    target.rvDetail = null;
    target.cvDayMenu = null;
  }
}
