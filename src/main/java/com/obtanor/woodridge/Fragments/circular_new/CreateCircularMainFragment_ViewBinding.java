/*
 * Finds the two mode buttons and the llTopLayout button row in the fragment's view and assigns
 * them to the fragment's fields, then nulls them on unbind. The constructor runs from
 * ButterKnife.bind before the fragment sets its listeners. unbind works once, and a second call
 * throws because target is already cleared.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateCircularMainFragment_ViewBinding implements Unbinder {
    private CreateCircularMainFragment target;

    @UiThread
    public CreateCircularMainFragment_ViewBinding(CreateCircularMainFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class throws an IllegalStateException naming the
        // field.
        target.btnCreateCircular = Utils.findRequiredViewAsType(source, R.id.btnCreateCircular, "field 'btnCreateCircular'", AppCompatTextView.class);
        target.btnCircularQueue = Utils.findRequiredViewAsType(source, R.id.btnCircularQueue, "field 'btnCircularQueue'", AppCompatTextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateCircularMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreateCircular = null;
        target.btnCircularQueue = null;
        target.llTopLayout = null;
    }
}
