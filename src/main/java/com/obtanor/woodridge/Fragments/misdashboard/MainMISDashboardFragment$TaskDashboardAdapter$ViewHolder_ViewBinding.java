/*
 * Binds three text views of a TaskDashboardAdapter row to that adapter's ViewHolder and clears
 * them on unbind(). The constructor fills the fields from the row view passed as source, and
 * unbind() nulls the same three fields; it works only once.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind() sets this to null, which is how a second unbind call
   * is detected.
   */
  private MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent under source or its view is not an AppCompatTextView; the quoted
    // field name goes into that error.
    target.txtAttendance = Utils.findRequiredViewAsType(source,R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source,R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source,R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
