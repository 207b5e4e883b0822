/*
 * Binds UsefulInfoFragment's no-data text, list, filter layout and filter card to views found by
 * id in the inflated layout. unbind clears all four fields plus the stored target, and unbinding
 * twice throws because the target is already null.
 */
package com.obtanor.woodridge.Fragments.UsefulInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class UsefulInfoFragment_ViewBinding implements Unbinder {
  private UsefulInfoFragment target;

  @UiThread
  public UsefulInfoFragment_ViewBinding(UsefulInfoFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The RecyclerView comes from the layout id rv_circular rather than an id named after the
    // field, matching the fragment_circular layout that UsefulInfoFragment inflates.
    target.rvUsefulInfo = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvUsefulInfo'", RecyclerView.class);
    target.filter_relative_layout = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'filter_relative_layout'", RelativeLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvUsefulInfo = null;
    target.filter_relative_layout = null;
    target.cvFilter = null;
  }
}
