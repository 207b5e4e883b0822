/*
 * Wires the views of the leave-list layout into a LeaveListFragment's fields, then clears them on
 * unbind. The constructor finds each of the eight views by id under the given root and casts it to
 * the field's type, and it fails if any view is absent. Unbind then nulls the same fields and
 * drops the target, so it must follow construction and can run only once.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and null after unbind, which marks the bindings as cleared.
   */
  private LeaveListFragment target;

  @UiThread
  public LeaveListFragment_ViewBinding(LeaveListFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.fabAddRequest = Utils.findRequiredViewAsType(source, R.id.fabAddRequest, "field 'fabAddRequest'", FloatingActionButton.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above instead of nulling
    // the fields again.
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.cvFilter = null;
    target.fabAddRequest = null;
    target.llDatePicker = null;
  }
}
