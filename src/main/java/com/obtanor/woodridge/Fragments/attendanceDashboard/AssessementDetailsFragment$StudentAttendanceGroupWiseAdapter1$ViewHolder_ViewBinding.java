/*
 * Connects the three text views of one assessment-detail row to the row holder's fields, and
 * releases them again. The constructor looks each view up by id in the row's inflated layout and
 * fails with the field name in its message if the view is missing or of another type. unbind
 * clears the fields and may run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

    @UiThread
    public AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
        this.target = target;

        // Each lookup must succeed, so the row layout has to contain these ids as
        // AppCompatTextView or binding the row throws.
        target.txtStudentCode = Utils.findRequiredViewAsType(source, R.id.txtStudentCode, "field 'txtStudentCode'", AppCompatTextView.class);
        target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
        target.txtParentNo = Utils.findRequiredViewAsType(source, R.id.txtParentNo, "field 'txtParentNo'", AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws here instead of clearing
        // anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStudentCode = null;
        target.txtStudentName = null;
        target.txtParentNo = null;

    }

}
