/*
 * Binds MyClassFragment's three view fields from its inflated layout and clears them on unbind.
 * rvMyClass comes from the rv_circular id and cvFilter from filter_relative_layout, matching the
 * shared circular layout. A missing view or a wrong view type makes findRequiredViewAsType throw.
 */
package com.obtanor.woodridge.Fragments.MyClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyClassFragment_ViewBinding implements Unbinder {
  private MyClassFragment target;

  @UiThread
  public MyClassFragment_ViewBinding(MyClassFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvMyClass = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvMyClass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvMyClass = null;
    target.cvFilter = null;
  }
}
