/*
 * Fills the five tab buttons of an EISSummaryDashboard from its inflated layout and releases them
 * afterwards. The constructor must run before onCreateView touches the buttons. unbind() clears
 * the target and nulls the same five fields, and a second unbind() throws.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EISSummaryDashboard_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the dashboard; set to null by unbind() to mark the binding as
     * cleared.
     */
    private EISSummaryDashboard target;

    @UiThread
    public EISSummaryDashboard_ViewBinding(EISSummaryDashboard target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view that is not an AppCompatTextView makes
        // Utils throw, naming the quoted field.
        target.btnEmployee = Utils.findRequiredViewAsType(source, R.id.btnEmployee, "field 'btnEmployee'", AppCompatTextView.class);
        target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
        target.btnUser = Utils.findRequiredViewAsType(source, R.id.btnUser, "field 'btnUser'", AppCompatTextView.class);
        target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", AppCompatTextView.class);
        target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EISSummaryDashboard target = this.target;
        // The check makes repeated unbinding an error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEmployee = null;
        target.btnStudent = null;
        target.btnUser = null;
        target.btnTransport = null;
        target.btnLibrary = null;
    }
}
