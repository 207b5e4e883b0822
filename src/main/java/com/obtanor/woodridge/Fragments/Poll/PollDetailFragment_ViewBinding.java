/*
 * Connects PollDetailFragment's four view fields to the views with matching ids in the fragment's
 * layout, and sets them back to null on unbind.
 */
package com.obtanor.woodridge.Fragments.Poll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PollDetailFragment_ViewBinding implements Unbinder {
    private PollDetailFragment target;

    @UiThread
    public PollDetailFragment_ViewBinding(PollDetailFragment target, View source) {
        this.target = target;

        target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
        target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PollDetailFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartDateTime = null;
        target.tvCircularTitle = null;
        target.llMain = null;
        target.tvDetails = null;
    }
}
