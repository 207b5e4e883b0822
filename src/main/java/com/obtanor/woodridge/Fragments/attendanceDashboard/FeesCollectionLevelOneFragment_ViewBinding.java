/*
 * Binds the seven view fields of FeesCollectionLevelOneFragment to views found by id in an
 * inflated layout, and clears them again on unbind. The constructor fills every field at once with
 * Utils.findRequiredViewAsType, which throws instead of returning null when a required view is
 * missing or has the wrong type. The quoted field name in each call is used only in that error
 * message. unbind() must run at most once per binding: it drops the stored target first, so a
 * second call fails fast.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesCollectionLevelOneFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are written here; it is held until unbind() sets it to null.
     */
    private FeesCollectionLevelOneFragment target;

    @UiThread
    public FeesCollectionLevelOneFragment_ViewBinding(FeesCollectionLevelOneFragment target, View source) {
        this.target = target;

        // Each lookup searches the source view's hierarchy by id and casts the result to the given
        // class, so the layout must contain all seven ids.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
        target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
        target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeesCollectionLevelOneFragment target = this.target;
        // A null target means unbind() already ran, so a repeated call throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that this binding stops holding the
        // fragment even if a later line fails.
        this.target = null;

        // Nulling the view fields lets the fragment outlive its views without keeping the old
        // hierarchy in memory.
        target.rvScrollable = null;
        target.rvNonScrollable = null;
        target.llAttendancboard = null;
        target.no_data_found = null;
        target.txtHeader = null;
        target.nestedsvAttendance = null;
        target.spnnr_type = null;
    }
}
