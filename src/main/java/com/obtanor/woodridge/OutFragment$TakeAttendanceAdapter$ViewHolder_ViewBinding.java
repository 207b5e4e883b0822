/*
 * Binds the six views of an attendance row to the ViewHolder's fields and clears them again in
 * unbind. ButterKnife.bind in the ViewHolder constructor finds this class by the holder's class
 * name plus _ViewBinding, so its name must follow the nested class path. Each lookup throws if the
 * inflated row lacks the id or holds a view of another type there.
 */
package com.obtanor.woodridge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OutFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OutFragment.TakeAttendanceAdapter.ViewHolder target;

    @UiThread
    public OutFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(OutFragment.TakeAttendanceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", AppCompatTextView.class);
        target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tvStopName, "field 'tvStopName'", AppCompatTextView.class);
        target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        // The type check accepts only a CircleImageView or a subclass; Glide later loads the
        // student photo into this view.
        target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
        target.cbAttIn = Utils.findRequiredViewAsType(source, R.id.cbAttIn, "field 'cbAttIn'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassName = null;
        target.tvStopName = null;
        target.tvStudentId = null;
        target.tvName = null;
        target.acivUser = null;
        target.cbAttIn = null;
    }
}
