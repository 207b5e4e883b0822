/*
 * Fills five view fields of a DivisionWiseStudentListFragment from its inflated layout and later
 * releases them. The constructor looks each view up by id in source and stores it on the target.
 * unbind() then clears the target and nulls the same five fields, and it may run only once per
 * binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DivisionWiseStudentListFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the fragment so unbind() can reach it. unbind() sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    private DivisionWiseStudentListFragment target;

    @UiThread
    public DivisionWiseStudentListFragment_ViewBinding(DivisionWiseStudentListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes Utils throw, and
        // the quoted field name appears in the error message.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
        target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DivisionWiseStudentListFragment target = this.target;
        // A second call throws rather than doing nothing, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment object lives on.
        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.no_data_found = null;
        target.ivCircular = null;
        target.txtTitle = null;
    }
}
