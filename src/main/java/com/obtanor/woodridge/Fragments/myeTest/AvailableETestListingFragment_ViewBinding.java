/*
 * Fills the fragment's nine view fields from its root view and wires four clickable views to its
 * handlers. Each click goes through a DebouncingOnClickListener, which drops rapid repeat clicks,
 * and then calls the matching fragment method. unbind nulls the fields, removes the four listeners
 * and may run only once.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AvailableETestListingFragment_ViewBinding implements Unbinder {
  private AvailableETestListingFragment target;

  /**
   * The four clickable views are kept here so that unbind can still remove their listeners after
   * it has nulled the fragment's fields.
   */
  private View llBlureView;

  private View llAssignView;

  private View llCompletedView;

  private View fabMenuView;

  @UiThread
  public AvailableETestListingFragment_ViewBinding(final AvailableETestListingFragment target,
      View source) {
    this.target = target;

    target.rveTestList = Utils.findRequiredViewAsType(source, R.id.rveTestList, "field 'rveTestList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler: the view is first found as a plain
    // View, then cast for the field, and the same instance gets the listener. The message names
    // both so a missing id points to either use.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAssign, "field 'llAssign' and method 'onFilterClicked'");
    target.llAssign = Utils.castView(view, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    target.actvAssign = Utils.findRequiredViewAsType(source, R.id.actvAssign, "field 'actvAssign'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    llCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    target.actvCompleted = Utils.findRequiredViewAsType(source, R.id.actvCompleted, "field 'actvCompleted'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabMenuClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableETestListingFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rveTestList = null;
    target.llNoDataFound = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAssign = null;
    target.actvAssign = null;
    target.llCompleted = null;
    target.actvCompleted = null;
    target.fabMenu = null;

    // Removing each listener stops these views from calling back into the fragment once it has
    // been released.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    llCompletedView.setOnClickListener(null);
    llCompletedView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
