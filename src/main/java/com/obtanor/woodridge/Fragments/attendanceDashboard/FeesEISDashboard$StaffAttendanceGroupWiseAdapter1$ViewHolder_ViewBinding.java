/*
 * Binds llHeader and seven text views, txtTotal through txtCreditCard, of one row to
 * FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder, and unbind sets all eight back to
 * null. The constructor runs the lookups in field order against the row view. The first missing or
 * wrongly typed view stops binding with an exception, so the fields after it are left unset.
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

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each line pairs one field with the id of the same name. Renaming an id in the row layout
    // therefore requires changing the matching line here.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A binding can be unbound only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtTotal = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtByBank = null;
    target.txtNetBanking = null;
    target.txtDD = null;
    target.txtCreditCard = null;
  }
}
