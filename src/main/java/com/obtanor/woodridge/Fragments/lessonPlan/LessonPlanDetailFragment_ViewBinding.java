/*
 * Connects LessonPlanDetailFragment's list and no-data panel to its layout. The constructor runs
 * when the fragment calls ButterKnife.bind in onCreateView, before setRecyclerViewVisibility or
 * the adapter touches either field. unbind nulls both fields and refuses a second call.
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

public class LessonPlanDetailFragment_ViewBinding implements Unbinder {
  private LessonPlanDetailFragment target;

  @UiThread
  public LessonPlanDetailFragment_ViewBinding(LessonPlanDetailFragment target, View source) {
    this.target = target;

    // Both views are required; a layout missing either id makes binding throw.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.llNoDataFound = null;
  }
}
