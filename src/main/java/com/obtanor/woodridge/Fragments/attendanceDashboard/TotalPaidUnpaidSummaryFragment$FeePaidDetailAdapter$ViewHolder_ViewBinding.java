/*
 * Connects the section row holder of FeePaidDetailAdapter to its inflated row view. The
 * constructor looks up each view id in source and stores the view in the holder's fields. unbind
 * clears those fields and drops the holder, so it can run only once per binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TotalPaidUnpaidSummaryFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapter.ViewHolder target;

  @UiThread
  public TotalPaidUnpaidSummaryFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding(TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the row layout
    // or the view has another type; the quoted field name goes into that message.
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rViewPaidUnpaid = Utils.findRequiredViewAsType(source, R.id.rViewPaidUnpaid, "field 'rViewPaidUnpaid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPaidUnpaidSummaryFragment.FeePaidDetailAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.rViewPaidUnpaid = null;
  }
}
