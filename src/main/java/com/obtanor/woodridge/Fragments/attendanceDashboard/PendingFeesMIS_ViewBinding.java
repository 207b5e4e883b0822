/*
 * Connects the eleven views of the pending-fees filter screen to an inflated layout and clears
 * them again in unbind. These are three spinners, the up-to-date date field and its container, the
 * search button, the pending list, the no-data text and the remaining layout containers. Each
 * constructor lookup writes directly into a field of the target fragment.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesMIS_ViewBinding implements Unbinder {
  private PendingFeesMIS target;

  @UiThread
  public PendingFeesMIS_ViewBinding(PendingFeesMIS target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view has
    // another type. The layout must therefore hold all eleven views before any of them is
    // assigned.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", AppCompatSpinner.class);
    target.spnFeeType = Utils.findRequiredViewAsType(source, R.id.spnFeeType, "field 'spnFeeType'", AppCompatSpinner.class);
    target.spnStudentStatus = Utils.findRequiredViewAsType(source, R.id.spnStudentStatus, "field 'spnStudentStatus'", AppCompatSpinner.class);
    target.llUptoDate = Utils.findRequiredViewAsType(source, R.id.llUptoDate, "field 'llUptoDate'", LinearLayout.class);
    target.acetUptoDate = Utils.findRequiredViewAsType(source, R.id.acetUptoDate, "field 'acetUptoDate'", AppCompatEditText.class);
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatButton.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llPendingFee = Utils.findRequiredViewAsType(source, R.id.llPendingFee, "field 'llPendingFee'", LinearLayout.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target and clearing it before touching the fields makes a repeated unbind fail at
    // the check instead of writing into a fragment that was already cleared.
    this.target = null;

    // Setting every field to null means the fragment no longer holds references to views from the
    // detached layout.
    target.llMain = null;
    target.spnType = null;
    target.spnFeeType = null;
    target.spnStudentStatus = null;
    target.llUptoDate = null;
    target.acetUptoDate = null;
    target.acbSearch = null;
    target.rvPendingList = null;
    target.llPendingFee = null;
    target.actvNoDataFound = null;
    target.dynamicLayout = null;
  }
}
