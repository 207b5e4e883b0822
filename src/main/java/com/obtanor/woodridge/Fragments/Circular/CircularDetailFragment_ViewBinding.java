/*
 * Connects CircularDetailFragment to its layout. The constructor finds the required rvCircular
 * view in the source and assigns it to the fragment, and unbind clears both the reference and the
 * field.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.woodridge.R;

public class CircularDetailFragment_ViewBinding implements Unbinder {
    private CircularDetailFragment target;

    @UiThread
    public CircularDetailFragment_ViewBinding(CircularDetailFragment target, View source) {
        this.target = target;

        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularDetailFragment target = this.target;
        // A second call to unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCircular = null;
    }
}
