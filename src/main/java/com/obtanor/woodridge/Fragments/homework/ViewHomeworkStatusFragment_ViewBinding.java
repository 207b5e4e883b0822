/*
 * Binds the fragment's RecyclerView and empty-data text view from its layout through ButterKnife,
 * and clears both references on unbind.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ViewHomeworkStatusFragment_ViewBinding implements Unbinder {
    /**
     * Set only until unbind; null means the bindings are cleared.
     */
    private ViewHomeworkStatusFragment target;

    @UiThread
    public ViewHomeworkStatusFragment_ViewBinding(ViewHomeworkStatusFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or of the wrong type; the string names the field in that
        // error.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHomeworkStatusFragment target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's view references.
        target.rvScrollable = null;
        target.no_data_found = null;
    }
}
