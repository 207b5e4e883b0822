/*
 * Fills and clears the five text fields of one ranked-student row holder. The constructor runs
 * when the holder calls ButterKnife.bind with its row view. unbind nulls the fields and refuses a
 * second call.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BrightStudentListFragment.EmployeeAdpter.ViewHolder target;

  @UiThread
  public BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding(BrightStudentListFragment.EmployeeAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout as a text view, otherwise binding fails immediately and
    // names the field.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrightStudentListFragment.EmployeeAdpter.ViewHolder target = this.target;
    // Throws if the holder was already unbound, because the reference was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCode = null;
    target.txtRank = null;
    target.txtName = null;
    target.txtPercentage = null;
  }
}
