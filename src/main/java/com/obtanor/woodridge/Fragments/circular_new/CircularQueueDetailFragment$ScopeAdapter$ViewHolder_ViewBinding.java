/*
 * Binds the three views of one scope row to its ViewHolder and clears them on unbind, in the
 * Butter Knife Unbinder pattern. The constructor runs on the UI thread with the inflated row as
 * source. unbind releases the holder and nulls those fields, and a second call throws because
 * target is already null.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CircularQueueDetailFragment.ScopeAdapter.ViewHolder target;

    @UiThread
    public CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding(CircularQueueDetailFragment.ScopeAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws an IllegalStateException that names the field.
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
        target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CircularQueueDetailFragment.ScopeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvTitle = null;
        target.actvType = null;
        target.rlRemove = null;
    }
}
