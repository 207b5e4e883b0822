/*
 * Connects the fragment's five view fields to views in its inflated layout by id, and clears them
 * again on unbind. The source passed to the constructor must contain all five ids with matching
 * view types, otherwise findRequiredViewAsType fails while the view is being created. The
 * fragment's callbacks later toggle llAdmissionCountMain and no_data_found and fill
 * txtTotalAdmissionInqCount through these fields.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionListOrgnationWiseFragment_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment target;

  @UiThread
  public AdmissionListOrgnationWiseFragment_ViewBinding(AdmissionListOrgnationWiseFragment target,
      View source) {
    this.target = target;

    // The fields are assigned directly, so in the fragment they must stay non-private and in this
    // same package.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionListOrgnationWiseFragment target = this.target;
    // Clearing works only once: target is set to null first, so a repeated unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
