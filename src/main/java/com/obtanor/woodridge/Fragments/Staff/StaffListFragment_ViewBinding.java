/*
 * Fills the fragment's list, scroll container and no-data text fields from its root view by id,
 * and nulls them again on unbind. Each lookup throws if the view is missing or has another type,
 * and unbind throws when called a second time.
 */
package com.obtanor.woodridge.Fragments.Staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffListFragment_ViewBinding implements Unbinder {
  private StaffListFragment target;

  @UiThread
  public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
    this.target = target;

    // The list field is looked up under the layout id rvHomeWork, matching its @BindView
    // annotation.
    target.rvStaffList = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvStaffList'", RecyclerView.class);
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListFragment target = this.target;
    // A target of null means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaffList = null;
    target.nestedView = null;
    target.tvNoData = null;
  }
}
