/*
 * Connects the student row holder of FeePaidDetailAdapterForSecondRview to its inflated row view.
 * The constructor finds the code, name, contact and amount text views in source by id and assigns
 * them to the holder's fields. unbind releases all four and forgets the holder. After that, the
 * holder's views can no longer be reached through these fields, and the binding cannot be reused.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalPaidUnpaidSummaryFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding implements Unbinder {
  private TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target;

  @UiThread
  public TotalPaidUnpaidSummaryFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding(TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when row_total_paid_unpaid_summary2 lacks the id or
    // holds a view of another type, so all four ids must stay in that layout.
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvContact = Utils.findRequiredViewAsType(source, R.id.actvContact, "field 'actvContact'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the null check above.
    this.target = null;

    target.actvCode = null;
    target.actvName = null;
    target.actvContact = null;
    target.actvAmount = null;
  }
}
