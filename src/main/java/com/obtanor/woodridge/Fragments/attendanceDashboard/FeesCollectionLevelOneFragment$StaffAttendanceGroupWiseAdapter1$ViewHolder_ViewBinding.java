/*
 * Attaches the header strip and seven amount text views of one amount-column row holder to their
 * layout ids, and detaches them on unbind. The lookups run once, in the constructor. Each one
 * throws when a required id is absent from the row view or has another type, so
 * row_fees_collection_dynamic and the holder must keep the same ids. unbind may be called only
 * once per binding.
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

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null left afterwards is what makes a
   * second unbind throw.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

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
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so the binding itself also stops referencing the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once the row is unbound.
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
