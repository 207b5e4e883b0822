/*
 * Attaches the four @BindView fields of HomeworkClassWorkOrgListFragment to views in the layout
 * that the fragment inflates, and clears them on unbind. ButterKnife.bind(this, view) in
 * onCreateView leads to this constructor. unbind nulls both the stored target and the fields, and
 * it may run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class HomeworkClassWorkOrgListFragment_ViewBinding implements Unbinder {
  private HomeworkClassWorkOrgListFragment target;

  @UiThread
  public HomeworkClassWorkOrgListFragment_ViewBinding(HomeworkClassWorkOrgListFragment target,
      View source) {
    this.target = target;

    // Throws if the inflated layout lacks this id or holds a view of another type.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassWorkOrgListFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
