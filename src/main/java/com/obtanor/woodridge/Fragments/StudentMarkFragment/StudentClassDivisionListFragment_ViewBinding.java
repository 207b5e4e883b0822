/*
 * Connects StudentClassDivisionListFragment to its layout. The constructor runs when
 * ButterKnife.bind is called in onViewCreated, finds the division recycler view and the no-data
 * text by id, and stores them in the fragment. unbind() nulls both, and it throws if the bindings
 * were already cleared.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentClassDivisionListFragment_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment target;

  @UiThread
  public StudentClassDivisionListFragment_ViewBinding(StudentClassDivisionListFragment target, View source) {
    this.target = target;

    // Both views must exist in the inflated layout with these types, or the constructor throws.
    target.rvClassDivisionList = Utils.findRequiredViewAsType(source, R.id.rvClassDivisionList, "field 'rvClassDivisionList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentClassDivisionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassDivisionList = null;
    target.tvNoData = null;
  }
}
