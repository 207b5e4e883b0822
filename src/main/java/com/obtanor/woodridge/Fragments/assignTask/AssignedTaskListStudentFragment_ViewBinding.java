/*
 * Connects an AssignedTaskListStudentFragment to the views under a root view. The constructor
 * looks up each required view by id, stores it in the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. unbind undoes both steps: it clears
 * the fragment's view fields and detaches the five listeners. The constructor must run first, and
 * unbind may run only once.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it, and unbind nulls it; unbind also treats
   * null as the sign that bindings are already cleared.
   */
  private AssignedTaskListStudentFragment target;

  /**
   * Kept so unbind can detach this view's click listener after the fragment's own llPending field
   * has been nulled.
   */
  private View pendingView;

  private View completedView;

  private View closedView;

  private View fabMenuView;

  private View blureView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong class makes the ButterKnife Utils
   * lookups throw, which stops binding partway with the earlier fields already set.
   */
  @UiThread
  public AssignedTaskListStudentFragment_ViewBinding(AssignedTaskListStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // Uses findRequiredView followed by castView, rather than one typed lookup, because the
    // untyped view is also needed for the listener and is kept in pendingView.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    pendingView = view;
    // The listener captures the constructor's target parameter, not the field, so nulling
    // this.target alone would not release the fragment. unbind removes the listener for that
    // reason. DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    closedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabMenuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    blureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    // A second call fails here, before it can reach the view fields that were nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment no longer holds references into the view tree.
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    pendingView.setOnClickListener(null);
    pendingView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    closedView.setOnClickListener(null);
    closedView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    blureView.setOnClickListener(null);
    blureView = null;
  }
}
