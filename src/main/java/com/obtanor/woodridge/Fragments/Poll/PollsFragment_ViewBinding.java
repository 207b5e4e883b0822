/*
 * Connects PollsFragment's tab layout and pager fields to the views with ids tab_layout and pager,
 * and clears them on unbind.
 */
package com.obtanor.woodridge.Fragments.Poll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PollsFragment_ViewBinding implements Unbinder {
  private PollsFragment target;

  @UiThread
  public PollsFragment_ViewBinding(PollsFragment target, View source) {
    this.target = target;

    // Both views are required; the string names the field in the error raised when one is missing.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PollsFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
