/*
 * Fills eight AppCompatTextView fields of an EISMainDashboard from its inflated layout, and later
 * drops them. The constructor must run before the dashboard reads any of these buttons. unbind()
 * clears the stored target first and then nulls each field, so the same set of eight views is
 * bound and released.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EISMainDashboard_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() can reach the dashboard; null after unbind(), which marks the binding
     * as cleared.
     */
    private EISMainDashboard target;

    @UiThread
    public EISMainDashboard_ViewBinding(EISMainDashboard target, View source) {
        this.target = target;

        // Every lookup is required: if source has no view with that id, or the view is not an
        // AppCompatTextView, Utils throws and names the quoted field in the message.
        target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
        target.btnFeesReceipt = Utils.findRequiredViewAsType(source, R.id.btnFeesReceipt, "field 'btnFeesReceipt'", AppCompatTextView.class);
        target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
        target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
        target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
        target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
        target.btnResult = Utils.findRequiredViewAsType(source, R.id.btnResult, "field 'btnResult'", AppCompatTextView.class);
        target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EISMainDashboard target = this.target;
        // Calling unbind() twice fails here instead of silently succeeding, so callers must pair
        // each binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the button fields releases the view references while the dashboard object can
        // stay alive.
        target.btnFees = null;
        target.btnFeesReceipt = null;
        target.btnAdmissionForm = null;
        target.btnAdmissionInquiry = null;
        target.btnStaff = null;
        target.btnStudent = null;
        target.btnResult = null;
        target.btnTask = null;
    }
}
