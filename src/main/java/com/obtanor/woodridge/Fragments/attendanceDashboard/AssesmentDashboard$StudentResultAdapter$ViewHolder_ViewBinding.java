/*
 * Binds the four text views of an AssesmentDashboard StudentResultAdapter row (txtOrgGroupName,
 * txtPassStuCount, txtFailStuCount and txtPassCountPer) to the view holder's fields by id, and
 * sets them back to null on unbind.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssesmentDashboard$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssesmentDashboard.StudentResultAdapter.ViewHolder target;

  @UiThread
  public AssesmentDashboard$StudentResultAdapter$ViewHolder_ViewBinding(
      AssesmentDashboard.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to AppCompatTextView, so an id bound to another view type in the row
    // layout fails here rather than at first use.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssesmentDashboard.StudentResultAdapter.ViewHolder target = this.target;
    // Target is set to null before the fields are cleared, so a second unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}
