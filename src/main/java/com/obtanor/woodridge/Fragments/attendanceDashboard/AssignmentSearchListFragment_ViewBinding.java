/*
 * Connects the fragment's result list and its no-data text to the fields that onCreateView reads,
 * and clears them again on unbind. Each view is required: a missing id or a wrong type throws with
 * the field name in the message, and a second unbind throws IllegalStateException.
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

public class AssignmentSearchListFragment_ViewBinding implements Unbinder {
    private AssignmentSearchListFragment target;

    @UiThread
    public AssignmentSearchListFragment_ViewBinding(AssignmentSearchListFragment target, View source) {
        this.target = target;

        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
        target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        AssignmentSearchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the two fields lets the old view tree be released.
        target.rvCircular = null;
        target.no_data_found_staff = null;


    }
}
