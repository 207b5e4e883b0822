/*
 * Connects the four text views of one assignment search row to the row holder's fields. Each view
 * is looked up by id in the inflated row, and the lookup fails with the field name in its message
 * if the view is missing or not an AppCompatTextView. unbind clears the fields and may be called
 * only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AssignmentSearchListFragment.ContentAdapter.ViewHolder target;

    @UiThread
    public AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding(AssignmentSearchListFragment.ContentAdapter.ViewHolder target, View source) {
        this.target = target;

        // All four views are required, so the row layout must declare both date ids as well as the
        // subject and title ids.
        target.txtAssignment = Utils.findRequiredViewAsType(source, R.id.txtAssignment, "field 'txtAssignment'", AppCompatTextView.class);
        target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
        target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
        target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AssignmentSearchListFragment.ContentAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAssignment = null;
        target.txtSubject = null;
        target.txtEndDate = null;
        target.txtStartDate = null;

    }

}
