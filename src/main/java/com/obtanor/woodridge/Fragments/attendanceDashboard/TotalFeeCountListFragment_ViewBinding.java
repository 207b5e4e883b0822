/*
 * Attaches five views from an inflated layout to a TotalFeeCountListFragment: the same four as the
 * old fragment's binding plus a txtHeader text view. The constructor stores each lookup on the
 * fragment and throws if any id is missing or of the wrong type. unbind clears the target
 * reference first and then every field, so the fragment sees null in each of them afterwards.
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

public class TotalFeeCountListFragment_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment target;

  @UiThread
  public TotalFeeCountListFragment_ViewBinding(TotalFeeCountListFragment target, View source) {
    this.target = target;

    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragment target = this.target;
    // Calling unbind twice throws here, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.dynamicLayout = null;
    target.no_data_found = null;
    target.txtHeader = null;
  }
}
