/*
 * Wires the title, break and item text views of one menu row into DetailAdapter.ViewHolder,
 * looking each one up by id in the row's view. unbind sets them back to null and may run only
 * once.
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.DetailAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.DetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not an
    // AppCompatTextView.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvBreak = Utils.findRequiredViewAsType(source, R.id.actvBreak, "field 'actvBreak'", AppCompatTextView.class);
    target.actvItem = Utils.findRequiredViewAsType(source, R.id.actvItem, "field 'actvItem'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.DetailAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvBreak = null;
    target.actvItem = null;
  }
}
