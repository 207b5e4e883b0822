/*
 * Attaches the count and status text views of one inflated row to a ViewHolder of the library
 * summary adapter. unbind sets both fields to null and can run only once per binding.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

    @UiThread
    public LibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
        this.target = target;

        // The row layout must contain both tvCount and tvStatus as AppCompatTextView, or
        // construction throws naming the failing field.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", AppCompatTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
        // A repeated unbind throws here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.tvStatus = null;
    }
}
