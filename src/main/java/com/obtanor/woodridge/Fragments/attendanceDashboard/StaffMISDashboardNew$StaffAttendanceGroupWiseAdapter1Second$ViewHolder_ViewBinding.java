/*
 * Binds one row's header layout and four text views from ids under the source view into the
 * ViewHolder, and releases them in unbind. Construction on the UI thread binds everything at once,
 * and unbind nulls the same five fields so the holder no longer references the row's views.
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

public class StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding implements Unbinder {
  private StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target;

  @UiThread
  public StaffMISDashboardNew$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding(
      StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    // If the row layout has no view with this id, or the view is not an AppCompatTextView, this
    // line throws IllegalStateException.
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardNew.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target = this.target;
    // Without this check a second call would dereference null; the explicit exception names the
    // cause instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
