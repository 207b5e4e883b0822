/*
 * Connects AssignedTaskListFragment to its layout: its two lists, their empty-record labels, the
 * menu container and six clickable views, each of which routes clicks to a matching handler on the
 * fragment. Every listener is a DebouncingOnClickListener, which suppresses rapid repeat clicks.
 * The six clickable views are also kept in their own fields, so unbind can detach their listeners
 * after the fragment's fields are nulled. The constructor must run before unbind, and unbind can
 * succeed only once.
 */
package com.obtanor.woodridge.Fragments.assignTask;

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

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  private AssignedTaskListFragment target;

  /**
   * pendingView through blureView hold the untyped clickable views separately from the fragment's
   * typed fields. This lets unbind still reach them after those fields are nulled.
   */
  private View pendingView;

  private View completedView;

  private View closedView;

  private View addTaskView;

  private View createTaskView;

  private View blureView;

  @UiThread
  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
    this.target = target;

    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // findRequiredView is used here rather than findRequiredViewAsType because the same untyped
    // view is needed both for the cast into the field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    pendingView = view;
    // The listener calls the final constructor argument target, not this.target. Clicks would keep
    // reaching the fragment after this.target is cleared, which is why unbind also removes each
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPendingClicked(clicked);
      }
    });
    // view is reused for each clickable widget, and each pass saves it in its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompletedClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    closedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClosedClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    addTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddTaskClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    createTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateTaskClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    blureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBlureClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw at the check above before it reaches
    // the saved views, which by then are null.
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Listeners are detached from the saved views, not from the fragment fields nulled just above,
    // and each saved field is then released.
    pendingView.setOnClickListener(null);
    pendingView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    closedView.setOnClickListener(null);
    closedView = null;
    addTaskView.setOnClickListener(null);
    addTaskView = null;
    createTaskView.setOnClickListener(null);
    createTaskView = null;
    blureView.setOnClickListener(null);
    blureView = null;
  }
}
