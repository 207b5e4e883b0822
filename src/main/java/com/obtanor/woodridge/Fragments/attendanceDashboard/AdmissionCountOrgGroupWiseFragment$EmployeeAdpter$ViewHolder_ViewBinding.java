/*
 * Looks up the status and count text views of an EmployeeAdpter row, stores them on its
 * ViewHolder, and clears them again on unbind. The constructor needs a row view that holds both
 * ids, and unbind may run only once for each binding.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target;

  @UiThread
  public AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding(AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
