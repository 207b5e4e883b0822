/*
 * Finds the fragment's RecyclerView and LinearLayout by ID in its root view, assigns them to its
 * fields, and sets them to null on unbind. A missing or wrongly typed view makes construction
 * throw.
 */
package com.obtanor.woodridge.Fragments.stu_timetable;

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
    // A repeated unbind is rejected rather than ignored, because the target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
