/*
 * Binds the assignment fragment's view fields by id from the inflated layout and sends clicks on
 * the add button to addClicked. Each required lookup fails if its id is absent from the layout or
 * has the wrong type. unbind reverses all of this, nulling the fields and removing the click
 * listener, and may run only once.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpAssignmentFragment_ViewBinding implements Unbinder {
  private EmpAssignmentFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View fbAddView;

  @UiThread
  public EmpAssignmentFragment_ViewBinding(final EmpAssignmentFragment target, View source) {
    this.target = target;

    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = Utils.castView(view, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    fbAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open creation
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAssignmentFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fb_add = null;

    fbAddView.setOnClickListener(null);
    fbAddView = null;
  }
}
