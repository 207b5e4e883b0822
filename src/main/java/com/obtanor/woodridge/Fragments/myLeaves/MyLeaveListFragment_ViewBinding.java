/*
 * Binds the views of MyLeaveListFragment and routes taps on four of them to the fragment's handler
 * methods. The constructor looks up seven views and keeps the four clickable ones in its own
 * fields. It gives each of those four a debounced listener that calls back into the fragment.
 * unbind nulls the fragment's fields, then removes those listeners through the stored references.
 * Both llBlure and fabMenu lead to onMenuClicked, so a tap on either runs the same handler.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyLeaveListFragment_ViewBinding implements Unbinder {
  private MyLeaveListFragment target;

  /**
   * The clickable views are also held here because unbind nulls the fragment's fields before it
   * removes the listeners, and it still needs these references to reach the views at that point.
   */
  private View llBlureView;

  private View llAddLeaveView;

  private View llSearchView;

  private View fabMenuView;

  @UiThread
  public MyLeaveListFragment_ViewBinding(final MyLeaveListFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    // The lookup is split into findRequiredView and castView so the untyped view can also take the
    // listener. The description names both the field and the method for the error thrown if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onMenuClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    // DebouncingOnClickListener ignores a tap that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddLeave, "field 'llAddLeave' and method 'onAddLeaveClicked'");
    target.llAddLeave = Utils.castView(view, R.id.llAddLeave, "field 'llAddLeave'", LinearLayout.class);
    llAddLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddLeaveClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeaveListFragment target = this.target;
    // Once-only guard: the first unbind leaves target null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddLeave = null;
    target.llSearch = null;
    target.fabMenu = null;

    // Removing each listener drops the anonymous class that captures target, so after unbind the
    // views no longer hold the fragment.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAddLeaveView.setOnClickListener(null);
    llAddLeaveView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
