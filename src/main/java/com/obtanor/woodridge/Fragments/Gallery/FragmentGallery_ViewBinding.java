/*
 * Connects FragmentGallery's single RecyclerView field to the layout, and clears it when unbind is
 * called.
 */
package com.obtanor.woodridge.Fragments.Gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FragmentGallery_ViewBinding implements Unbinder {
    private FragmentGallery target;

    @UiThread
    public FragmentGallery_ViewBinding(FragmentGallery target, View source) {
        this.target = target;

        target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentGallery target = this.target;
        // Bindings can be cleared only once, and a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_gallery = null;
    }
}
