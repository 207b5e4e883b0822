/*
 * Looks up the staff screen's tab bar, department row, organisation spinner, pager and department
 * label in an inflated view and stores them in the fragment's fields, then nulls them all on
 * unbind. Each lookup requires a view with that id and type, and the quoted field name describes a
 * failed lookup.
 */
package com.obtanor.woodridge.Fragments.Staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffFragment_ViewBinding implements Unbinder {
  private StaffFragment target;

  @UiThread
  public StaffFragment_ViewBinding(StaffFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlDept = Utils.findRequiredViewAsType(source, R.id.rlDept, "field 'rlDept'", RelativeLayout.class);
    target.spnOrganization = Utils.findRequiredViewAsType(source, R.id.spnOrganization, "field 'spnOrganization'", Spinner.class);
    // The viewPager field comes from the view with id pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tvDept, "field 'tvDept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffFragment target = this.target;
    // Unbinding is allowed once: the target is cleared before the fields, so a repeat call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rlDept = null;
    target.spnOrganization = null;
    target.viewPager = null;
    target.tvDept = null;
  }
}
