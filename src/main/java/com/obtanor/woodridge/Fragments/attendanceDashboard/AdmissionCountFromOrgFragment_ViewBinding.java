/*
 * Connects the fragment to its five views: the constructor looks each id up in the inflated root
 * and stores the view in the fragment's fields, and unbind sets those fields back to null. unbind
 * clears target first, so a second call throws instead of clearing the fields again.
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

public class AdmissionCountFromOrgFragment_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment target;

  @UiThread
  public AdmissionCountFromOrgFragment_ViewBinding(AdmissionCountFromOrgFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a mismatched layout fails here rather than later.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views once they are unbound.
    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
