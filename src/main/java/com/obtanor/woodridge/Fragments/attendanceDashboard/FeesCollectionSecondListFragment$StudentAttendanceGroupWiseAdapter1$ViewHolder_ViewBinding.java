/*
 * Binds the four text views of one fee-receipt row holder used by the receipt list adapter, and
 * nulls them on unbind. The constructor runs when the holder calls ButterKnife.bind on a freshly
 * inflated row, so every id below must exist in the row layout or binding throws. unbind() may be
 * called only once, because it clears the target first.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesCollectionSecondListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Row holder whose text view fields are filled here and released in unbind().
     */
    private FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

    @UiThread
    public FeesCollectionSecondListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
        this.target = target;

        target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
        target.txtreceiptDate = Utils.findRequiredViewAsType(source, R.id.txtreceiptDate, "field 'txtreceiptDate'", AppCompatTextView.class);
        // The view id txtAmount differs from the field name txtReceiptAmount, so renaming either
        // side must keep this mapping in step with the @BindView annotation.
        target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        // Throws on a repeated unbind, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Release the row's views so the holder no longer references them.
        target.txtreceiptNumber = null;
        target.txtreceiptDate = null;
        target.txtReceiptAmount = null;
        target.txtName = null;
    }
}
