/*
 * Connects the library summary fragment's fields to views in its inflated layout and releases them
 * again. The constructor looks up six views by id in the source view and stores each on the target
 * fragment. unbind clears the same six fields and the stored target, and may be called only once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LibrarySummarizedDashboardFragment_ViewBinding implements Unbinder {
    private LibrarySummarizedDashboardFragment target;

    @UiThread
    public LibrarySummarizedDashboardFragment_ViewBinding(LibrarySummarizedDashboardFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is absent from
        // source or the view has another type, so the layout must contain all six ids.
        target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
        target.llMainLibraryDetails = Utils.findRequiredViewAsType(source, R.id.llMainLibraryDetails, "field 'llMainLibraryDetails'", LinearLayout.class);
        target.lllibraryDetails = Utils.findRequiredViewAsType(source, R.id.lllibraryDetails, "field 'lllibraryDetails'", LinearLayout.class);
        target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
        target.pdLibrary = Utils.findRequiredViewAsType(source, R.id.pdLibrary, "field 'pdLibrary'", ProgressBar.class);
        target.no_data_found_library_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_library_summary, "field 'no_data_found_library_summary'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibrarySummarizedDashboardFragment target = this.target;
        // A second unbind finds target already null and fails here instead of silently repeating
        // the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spnnr = null;
        target.llMainLibraryDetails = null;
        target.lllibraryDetails = null;
        target.rvLibraryList = null;
        target.pdLibrary = null;
        target.no_data_found_library_summary = null;
    }
}
