/*
 * Connects AssignTaskFragment to its inflated layout. The constructor finds each required view,
 * stores it in the fragment's field, and gives six of them debouncing click listeners that call
 * the fragment's handlers. unbind undoes this: it clears the fields and listeners and may run only
 * once per binding. The fragment's handlers can therefore fire only while a binding is active.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignTaskFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private AssignTaskFragment target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * fragment's fields have been nulled.
     */
    private View viewPending;
    private View viewCompleted;
    private View viewClosed;
    private View viewAddTask;
    private View viewCreateTask;
    private View viewBlure;

    @UiThread
    public AssignTaskFragment_ViewBinding(final AssignTaskFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has a different type; the text
        // names the field in that message.
        target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
        target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // The view is found once and then cast, so the same instance fills the field and gets the
        // listener; the text names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        viewPending = view;
        // The debouncing listener ignores further clicks until a later main-thread post re-enables
        // them, and that flag is shared by all such listeners, so a fast double tap toggles
        // animateFAB only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPendingClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
        target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
        viewCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCompletedClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
        target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
        viewClosed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClosedClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
        target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
        viewAddTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddTaskClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
        target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
        viewCreateTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCreateTaskClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        viewBlure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBlureClicked(clicked);
            }
        });
        // The spinner gets no listener here; the fragment sets its selection listener after the
        // organisation fetch succeeds.
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    }

    /**
     * Nulls the fragment's view fields first, then detaches each stored view's listener so those
     * views no longer reach the fragment through it.
     */
    @Override
    @CallSuper
    public void unbind() {
        AssignTaskFragment target = this.target;
        // A second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAssign = null;
        target.vpAssign = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.llAddTask = null;
        target.fabCreateTask = null;
        target.llBlure = null;
        target.sp_org = null;

        viewPending.setOnClickListener(null);
        viewPending = null;
        viewCompleted.setOnClickListener(null);
        viewCompleted = null;
        viewClosed.setOnClickListener(null);
        viewClosed = null;
        viewAddTask.setOnClickListener(null);
        viewAddTask = null;
        viewCreateTask.setOnClickListener(null);
        viewCreateTask = null;
        viewBlure.setOnClickListener(null);
        viewBlure = null;
    }
}
