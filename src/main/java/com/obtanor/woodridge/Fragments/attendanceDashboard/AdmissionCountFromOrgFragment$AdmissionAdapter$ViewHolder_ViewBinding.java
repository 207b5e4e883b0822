/*
 * Connects one admission row's holder to its two text views: the constructor looks each id up in
 * the row view and stores the view in the holder's fields, and unbind later sets both fields back
 * to null, allowing only one such call.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding(AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
