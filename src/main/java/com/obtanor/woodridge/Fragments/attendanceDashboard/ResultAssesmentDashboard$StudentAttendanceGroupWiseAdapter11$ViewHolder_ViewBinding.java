/*
 * Binds five text views of a ResultAssesmentDashboard StudentAttendanceGroupWiseAdapter11 row into
 * its ViewHolder and clears them on unbind. They share ids and field names with five of the views
 * bound for ClassAdapter1. Each lookup searches only the row view it is given, so every row layout
 * used with this holder must declare all five ids.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order and stop at the first id that is missing or has another view type,
    // throwing an exception that names that field.
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target = this.target;
    // Once cleared, target stays null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
  }
}
