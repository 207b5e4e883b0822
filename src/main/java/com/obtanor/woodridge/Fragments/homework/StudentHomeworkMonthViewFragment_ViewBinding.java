/*
 * Connects the month-view fragment's calendar list, next and previous image buttons and
 * month-and-year label to views found by id in a given root view, and sets them back to null on
 * unbind. The constructor must run before the fragment uses these fields. unbind releases them
 * once and throws if it is called a second time.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StudentHomeworkMonthViewFragment_ViewBinding implements Unbinder {
    private StudentHomeworkMonthViewFragment target;

    @UiThread
    public StudentHomeworkMonthViewFragment_ViewBinding(StudentHomeworkMonthViewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
        target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentHomeworkMonthViewFragment target = this.target;
        // A second unbind arrives here with target already null, so repeated unbinding throws
        // instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCalendarMonthView = null;
        target.btnNext = null;
        target.btnPrevious = null;
        target.tvMonthAndYear = null;
    }
}
