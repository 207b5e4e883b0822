/*
 * Binds a status row holder's name, code and date-time text views by id from the row view, and
 * clears them again on unbind.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target;

    @UiThread
    public ViewHomeworkStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout has no view with this id or that view is not an
        // AppCompatTextView.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHomeworkStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
        // this.target is cleared right after this check, so any later unbind call on the same
        // binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtCode = null;
        target.txtDateTime = null;
    }
}
