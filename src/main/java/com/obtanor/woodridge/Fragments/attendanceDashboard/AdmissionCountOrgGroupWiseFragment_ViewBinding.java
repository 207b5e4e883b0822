/*
 * Looks up the fragment's content layout, no-data text, title and expandable list in its inflated
 * view and stores them on the fragment's fields; unbind clears them again. Every lookup is
 * required, so the layout must contain all four ids with matching view types.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AdmissionCountOrgGroupWiseFragment_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment target;

  @UiThread
  public AdmissionCountOrgGroupWiseFragment_ViewBinding(AdmissionCountOrgGroupWiseFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup fail at bind time rather than
    // later when the field is used.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment target = this.target;
    // unbind may run only once; a second call throws because the fragment reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.lvExp = null;
  }
}
