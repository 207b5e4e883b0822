/*
 * Connects FragmentGalleryDetail's four view fields to the matching views in the given layout, and
 * sets them to null again when unbind is called.
 */
package com.obtanor.woodridge.Fragments.Gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FragmentGalleryDetail_ViewBinding implements Unbinder {
    private FragmentGalleryDetail target;

    @UiThread
    public FragmentGalleryDetail_ViewBinding(FragmentGalleryDetail target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or has another view type, and the
        // quoted text names the field in that error.
        target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
        target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", Button.class);
        target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentGalleryDetail target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGalleryDetail = null;
        target.btnDwonloadAll = null;
        target.txtCategroyName = null;
        target.txtRemark = null;
    }
}
