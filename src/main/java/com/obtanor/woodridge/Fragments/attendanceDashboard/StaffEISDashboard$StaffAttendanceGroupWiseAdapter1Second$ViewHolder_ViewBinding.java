/*
 * Binds five views of a StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder and
 * releases them on unbind. Its ids are a subset of those bound for
 * StaffAttendanceGroupWiseAdapter1's holder, so a row layout for that holder also satisfies this
 * one. This holder's own layout does not need the total, pending, present, absent or leave text
 * views.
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

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target;

  /**
   * All five lookups are required. A missing id, or a view of the wrong class for its field, makes
   * construction fail with IllegalStateException.
   */
  @UiThread
  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding(StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
