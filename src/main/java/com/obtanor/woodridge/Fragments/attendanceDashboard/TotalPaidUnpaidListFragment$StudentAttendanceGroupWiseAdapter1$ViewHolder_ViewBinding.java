/*
 * Connects the four text views of one row in the per-section fee list to views found by id in that
 * row's inflated layout, and clears them again. The constructor fills the holder's fields and
 * unbind empties them. Each lookup requires the view to exist with type AppCompatTextView, so a
 * row layout missing one of these ids fails at binding time, not later when the text is set.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalPaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder
{
    private TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

    @UiThread
    public TotalPaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding( TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source )
    {
        this.target = target;

        // The quoted field name is only used in the error raised when the id is absent or has the
        // wrong type.
        target.txtClass = Utils.findRequiredViewAsType( source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class );
        target.txtOrgId = Utils.findRequiredViewAsType( source, R.id.txtOrgId, "field 'txtOrgId'", AppCompatTextView.class );
        target.txtAmount = Utils.findRequiredViewAsType( source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class );
        // The field is spelled txtstudentcount while the view id is txtStudentCount; the binding
        // links the two, so renaming either side means changing this line.
        target.txtstudentcount = Utils.findRequiredViewAsType( source, R.id.txtStudentCount, "field 'txtstudentcount'", AppCompatTextView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is copied to a local and the field nulled before clearing, so a second unbind
        // call finds null and throws instead of clearing twice.
        TotalPaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.txtClass = null;
        target.txtOrgId = null;
        target.txtAmount = null;
        target.txtstudentcount = null;
    }
}
