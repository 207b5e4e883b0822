/*
 * Assigns the week-view fragment's three lists, two arrow buttons, main week layout and no-data
 * label from views found by id in a root view, and sets them back to null on unbind. The field
 * rvHomeworkTitle is bound to the view with id rvAssignmentTitle, so that field name and its id
 * differ.
 */
package com.obtanor.woodridge.Fragments.homework;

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

public class StudentHomeworkWeekViewFragment_ViewBinding implements Unbinder {
    private StudentHomeworkWeekViewFragment target;

    @UiThread
    public StudentHomeworkWeekViewFragment_ViewBinding(StudentHomeworkWeekViewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout that
        // lacks any of these seven views fails here at bind time, before any field is used.
        target.rvDates = Utils.findRequiredViewAsType(source, R.id.rvDates, "field 'rvDates'", RecyclerView.class);
        target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
        target.rvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.rvAssignmentTitle, "field 'rvHomeworkTitle'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
        target.llMainWeekView = Utils.findRequiredViewAsType(source, R.id.llMainWeekView, "field 'llMainWeekView'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentHomeworkWeekViewFragment target = this.target;
        // Only one unbind per binding is allowed. Because this.target is cleared just below, a
        // second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDates = null;
        target.rvSubjects = null;
        target.rvHomeworkTitle = null;
        target.btnNext = null;
        target.btnPrevious = null;
        target.llMainWeekView = null;
        target.tvNoData = null;
    }
}
