/*
 * Links ResultsDetailFragment to its inflated layout for ButterKnife. The constructor finds each
 * of the six annotated views by id and assigns it to the matching fragment field; a missing view
 * or a view of the wrong type throws instead of leaving the field null. unbind nulls those fields
 * and drops the target, so calling unbind a second time throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Results;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultsDetailFragment_ViewBinding implements Unbinder {
    private ResultsDetailFragment target;

    @UiThread
    public ResultsDetailFragment_ViewBinding(ResultsDetailFragment target, View source) {
        this.target = target;

        target.rlSubObtained = Utils.findRequiredViewAsType(source, R.id.rlSubObtained, "field 'rlSubObtained'", RelativeLayout.class);
        target.rlSub = Utils.findRequiredViewAsType(source, R.id.rlSub, "field 'rlSub'", RelativeLayout.class);
        target.rlSubGrade = Utils.findRequiredViewAsType(source, R.id.rlSubGrade, "field 'rlSubGrade'", RelativeLayout.class);
        target.rlSubTotal = Utils.findRequiredViewAsType(source, R.id.rlSubTotal, "field 'rlSubTotal'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultsDetailFragment target = this.target;
        // A cleared target means unbind already ran, so a repeated call fails fast rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSubObtained = null;
        target.rlSub = null;
        target.rlSubGrade = null;
        target.rlSubTotal = null;
        target.rlMain = null;
        target.rv_circular = null;
    }
}
