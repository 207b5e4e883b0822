/*
 * Attaches five views from the summary layout to LibraryDetailsSummaryFragment fields by id, and
 * clears them on unbind. The fragment uses these fields in onCreateView and in the asynchronous
 * request callbacks, so they must be bound before the request starts and are null after unbind.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LibraryDetailsSummaryFragment_ViewBinding implements Unbinder {
    private LibraryDetailsSummaryFragment target;

    @UiThread
    public LibraryDetailsSummaryFragment_ViewBinding(LibraryDetailsSummaryFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // Binding therefore fails at once rather than later in the callback.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", AppCompatTextView.class);
        target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryDetailsSummaryFragment target = this.target;
        // unbind runs only once; a later call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvScrollable = null;
        target.llHeader = null;
        target.llAttendancboard = null;
        target.noDataFound = null;
        target.txtTotalCount = null;
    }
}
