/*
 * Attaches the four views of the fee summary layout to the old fragment. The constructor finds the
 * head-name list, the board, the panel container and the no-data text by id and stores them on the
 * fragment, and unbind nulls each of them. The constructor throws if any of these ids is missing
 * from the layout or has another type.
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

public class TotalFeeCountListFragmentOld_ViewBinding implements Unbinder {
  private TotalFeeCountListFragmentOld target;

  @UiThread
  public TotalFeeCountListFragmentOld_ViewBinding(TotalFeeCountListFragmentOld target, View source) {
    this.target = target;

    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragmentOld target = this.target;
    // Only one unbind per binding is allowed, and the stored target serves as the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.dynamicLayout = null;
    target.no_data_found = null;
  }
}
