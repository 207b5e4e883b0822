/*
 * Connects the fragment's fields to its list, the list's container, the no-data text and the title
 * text when ButterKnife.bind runs in onCreateView, and clears them on unbind. Each lookup requires
 * the id to exist with the stated view type, or it throws with the field name in the message.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssessementDetailsFragment_ViewBinding implements Unbinder {
    private AssessementDetailsFragment target;

    @UiThread
    public AssessementDetailsFragment_ViewBinding(AssessementDetailsFragment target, View source) {
        this.target = target;

        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        AssessementDetailsFragment target = this.target;
        // Unbind works only once: after it, target is null and another call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.no_data_found = null;
        target.txtTitle = null;


    }
}
