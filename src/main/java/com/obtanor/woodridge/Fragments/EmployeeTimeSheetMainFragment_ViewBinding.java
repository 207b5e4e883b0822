/*
 * Binds the two text-view fields of EmployeeTimeSheetMainFragment to views looked up by id in the
 * given root view, and clears them again on unbind. Utils.findRequiredViewAsType throws if a view
 * is missing or has the wrong type.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeTimeSheetMainFragment_ViewBinding implements Unbinder {
    private EmployeeTimeSheetMainFragment target;

    @UiThread
    public EmployeeTimeSheetMainFragment_ViewBinding(EmployeeTimeSheetMainFragment target, View source) {
        this.target = target;

        target.btnCalendarView = Utils.findRequiredViewAsType(source, R.id.btnCalendarView, "field 'btnCalendarView'", AppCompatTextView.class);
        target.btnListView = Utils.findRequiredViewAsType(source, R.id.btnListView, "field 'btnListView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeeTimeSheetMainFragment target = this.target;
        // unbind may run only once, because the stored target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCalendarView = null;
        target.btnListView = null;
    }
}
