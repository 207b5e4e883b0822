/*
 * Connects the detail screen fields of the fragment to views found in its root view and clears
 * them on unbind. Those fields are the title, remarks, date, type, assignee, attachment heading,
 * both lists, the empty-list text and the scope card. Binding happens once in the constructor.
 * unbind drops the fragment reference first, so a second call throws instead of nulling an already
 * released target.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularQueueDetailFragment_ViewBinding implements Unbinder {
    private CircularQueueDetailFragment target;

    @UiThread
    public CircularQueueDetailFragment_ViewBinding(CircularQueueDetailFragment target, View source) {
        this.target = target;

        // Every lookup is required: a layout that lacks any of these ids, or has one of another
        // view class, throws an IllegalStateException naming that field, so the fragment never
        // runs with a partly bound screen.
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
        target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        // Both RecyclerViews are only found here; adapters and layout managers are left for the
        // fragment to attach.
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
        target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
        target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CircularQueueDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvTitle = null;
        target.actvRemarks = null;
        target.actvDate = null;
        target.actvCircularType = null;
        target.actvAssignee = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        // After unbind the fragment must not touch these fields, since each is now null.
        target.rvSelectedList = null;
        target.actvNoCircularAdded = null;
        target.cvScope = null;
    }
}
