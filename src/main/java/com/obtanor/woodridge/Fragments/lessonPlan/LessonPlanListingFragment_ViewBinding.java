/*
 * Connects the fragment's list and no-data fields to views in its inflated layout and clears them
 * again later. The constructor throws if either id is missing or has the wrong type. Unbind nulls
 * both fields and the target, and a second call throws.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LessonPlanListingFragment_ViewBinding implements Unbinder {
  private LessonPlanListingFragment target;

  @UiThread
  public LessonPlanListingFragment_ViewBinding(LessonPlanListingFragment target, View source) {
    this.target = target;

    target.rvLessionPlanList = Utils.findRequiredViewAsType(source, R.id.rvLessionPlanList, "field 'rvLessionPlanList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views of a layout that has been
    // torn down.
    target.rvLessionPlanList = null;
    target.llNoDataFound = null;
  }
}
