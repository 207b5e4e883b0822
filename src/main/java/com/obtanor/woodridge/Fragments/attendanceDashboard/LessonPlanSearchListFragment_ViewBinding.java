/*
 * Binds the fragment's RecyclerView and empty-message text view from its inflated layout, and
 * unbind clears both fields again. Construction comes first, and unbind can succeed only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LessonPlanSearchListFragment_ViewBinding implements Unbinder {
  private LessonPlanSearchListFragment target;

  @UiThread
  public LessonPlanSearchListFragment_ViewBinding(LessonPlanSearchListFragment target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is absent from the layout or the view found has the wrong
    // type.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanSearchListFragment target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.no_data_found_staff = null;
  }
}
