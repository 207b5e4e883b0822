/*
 * Connects TestResultFragment's result list and no-data layout to its inflated view. The
 * constructor finds both ids and casts them, throwing if either is missing. unbind nulls both
 * fields and throws IllegalStateException if called a second time.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TestResultFragment_ViewBinding implements Unbinder {
  private TestResultFragment target;

  @UiThread
  public TestResultFragment_ViewBinding(TestResultFragment target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so its fields can still be cleared after this.target
    // becomes null.
    TestResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.llNoDataFound = null;
  }
}
