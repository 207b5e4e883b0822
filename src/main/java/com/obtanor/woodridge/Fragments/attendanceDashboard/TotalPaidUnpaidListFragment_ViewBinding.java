/*
 * Connects the six views the fragment uses to ids in its inflated layout, and clears those fields
 * again on unbind. The constructor runs when onCreateView calls ButterKnife.bind, before the
 * layout manager, title and request touch these fields. Each lookup requires the view and checks
 * its type, so the fragment layout must contain all six ids with matching classes.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalPaidUnpaidListFragment_ViewBinding implements Unbinder
{
    private TotalPaidUnpaidListFragment target;

    @UiThread
    public TotalPaidUnpaidListFragment_ViewBinding( TotalPaidUnpaidListFragment target, View source )
    {
        this.target = target;

        // The recycler view must be found here before onCreateView sets its layout manager and the
        // success callback sets the section adapter on it.
        target.rvScrollable = Utils.findRequiredViewAsType( source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class );
        target.llAttendancboard = Utils.findRequiredViewAsType( source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class );
        target.no_data_found = Utils.findRequiredViewAsType( source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class );
        target.txtTitle = Utils.findRequiredViewAsType( source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class );
        target.txtTotalAmount = Utils.findRequiredViewAsType( source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class );
        // The two total views are the ones the success callback rewrites with the running sums
        // while it walks the response rows.
        target.txtTotalStudentCount = Utils.findRequiredViewAsType( source, R.id.txtTotalStudentCount, "field 'txtTotalStudentCount'", AppCompatTextView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The field is read into a local and nulled before clearing, so only the first unbind
        // succeeds and any later call throws.
        TotalPaidUnpaidListFragment target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Clearing these fields drops the fragment's references to the destroyed view hierarchy.
        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.no_data_found = null;
        target.txtTitle = null;
        target.txtTotalAmount = null;
        target.txtTotalStudentCount = null;
    }
}
