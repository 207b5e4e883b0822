/*
 * Binds the views of one PendingFeesAdapter row and later releases them. The constructor looks up
 * each required view by id in the row layout and assigns it to the holder field of the same name,
 * with the declared view class as the expected type. unbind sets all nine fields to null after
 * clearing the stored target, so calling it a second time throws IllegalStateException instead of
 * running again.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PendingFeesAdapter.ViewHolder target;

    @UiThread
    public PendingFeesAdapter$ViewHolder_ViewBinding(PendingFeesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given class; the string names the field in the error
        // message if it does not.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFeesStatus = Utils.findRequiredViewAsType(source, R.id.tvFeesStatus, "field 'tvFeesStatus'", TextView.class);
        target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
        target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tvPendingAmount, "field 'tvPendingAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", TextView.class);
        target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingFeesAdapter.ViewHolder target = this.target;
        // Checking and clearing the target first makes each binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFeesStatus = null;
        target.tvFromDateTime = null;
        target.tvPendingAmount = null;
        target.tvTotalAmount = null;
        target.tvPaidAmount = null;
        target.tvToDateTime = null;
        target.cardView = null;
        target.llAmount = null;
    }
}
