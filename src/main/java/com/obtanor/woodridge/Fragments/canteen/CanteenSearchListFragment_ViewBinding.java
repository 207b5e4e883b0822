/*
 * Links the fragment's four @BindView fields to the views with matching ids in the inflated
 * layout, and clears those fields again on unbind.
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.rd.PageIndicatorView;

public class CanteenSearchListFragment_ViewBinding implements Unbinder {
  private CanteenSearchListFragment target;

  @UiThread
  public CanteenSearchListFragment_ViewBinding(CanteenSearchListFragment target, View source) {
    this.target = target;

    // Each lookup is by id with a cast. A view that is missing or of the wrong type throws here
    // when the fragment binds.
    target.acsCanteenMenu = Utils.findRequiredViewAsType(source, R.id.acsCanteenMenu, "field 'acsCanteenMenu'", AppCompatSpinner.class);
    target.acsBreak = Utils.findRequiredViewAsType(source, R.id.acsBreak, "field 'acsBreak'", AppCompatSpinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenSearchListFragment target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared.
    this.target = null;

    target.acsCanteenMenu = null;
    target.acsBreak = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
