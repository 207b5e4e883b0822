/*
 * Binds the four text views of one row of the student result list to its ViewHolder, and releases
 * them on unbind. The constructor resolves each id inside the row's source view, and unbind nulls
 * the same four fields and can run only once.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null so that repeated unbinding can be detected.
   */
  private ResultEISDashboard.StudentResultAdapter.ViewHolder target;

  @UiThread
  public ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding(
      ResultEISDashboard.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are scoped to the row view passed in, so ids such as txtOrgGroupName may also appear
    // in other layouts without clashing.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultEISDashboard.StudentResultAdapter.ViewHolder target = this.target;
    // Throws if unbind was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}
