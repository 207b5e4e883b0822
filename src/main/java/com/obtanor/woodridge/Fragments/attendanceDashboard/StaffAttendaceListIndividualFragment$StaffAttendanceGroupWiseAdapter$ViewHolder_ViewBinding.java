/*
 * Connects a row ViewHolder of StaffAttendanceGroupWiseAdapter to its views. The constructor looks
 * up the header layout and two text views by id in the row and stores them in the holder's fields,
 * and unbind sets those fields back to null. unbind works only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class StaffAttendaceListIndividualFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
	private StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

	@UiThread
	public StaffAttendaceListIndividualFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the row or the view has another
		// type; the quoted field name appears in that error.
		target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
		target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
		target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StaffAttendaceListIndividualFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llHeader = null;
		target.txtOrgGroupName = null;
		target.txtTotalStudent = null;
	}
}
