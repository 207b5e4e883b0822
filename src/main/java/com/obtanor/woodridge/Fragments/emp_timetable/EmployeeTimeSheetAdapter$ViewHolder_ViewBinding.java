/*
 * Binds the ten views of one timesheet row to its holder: the expandable detail layout, the card
 * and eight text views. It nulls them all on unbind. Each lookup checks that the id exists in the
 * row view and that the view has the expected class, and throws otherwise, so the row layout must
 * contain every id. The constructor runs on the UI thread, and unbind can run only once.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmployeeTimeSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeTimeSheetAdapter.ViewHolder target;

  @UiThread
  public EmployeeTimeSheetAdapter$ViewHolder_ViewBinding(EmployeeTimeSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // llShowHide and cardView are the views the adapter toggles and tints. The other eight only
    // receive text.
    target.llShowHide = Utils.findRequiredViewAsType(source, R.id.llShowHide, "field 'llShowHide'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", AppCompatTextView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", AppCompatTextView.class);
    target.txtOverTime = Utils.findRequiredViewAsType(source, R.id.txtOverTime, "field 'txtOverTime'", AppCompatTextView.class);
    target.txtEarlyBy = Utils.findRequiredViewAsType(source, R.id.txtEarlyBy, "field 'txtEarlyBy'", AppCompatTextView.class);
    target.txtLateBy = Utils.findRequiredViewAsType(source, R.id.txtLateBy, "field 'txtLateBy'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeTimeSheetAdapter.ViewHolder target = this.target;
    // A cleared target marks a finished unbind, so a second call throws instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShowHide = null;
    target.cardView = null;
    target.txtDate = null;
    target.txtInTime = null;
    target.txtOutTime = null;
    target.txtStatus = null;
    target.txtDuration = null;
    target.txtOverTime = null;
    target.txtEarlyBy = null;
    target.txtLateBy = null;
  }
}
