/*
 * Binds the fragment's RecyclerView and its empty-state layout by looking up their ids in the
 * inflated view with a class check. It fails if either view is absent, and it nulls both fields on
 * unbind, which may run only once.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DaysListFragment_ViewBinding implements Unbinder {
  private DaysListFragment target;

  @UiThread
  public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysListFragment target = this.target;
    // Throws on a repeat unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
