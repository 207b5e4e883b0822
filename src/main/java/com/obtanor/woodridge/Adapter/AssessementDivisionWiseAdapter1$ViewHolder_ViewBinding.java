/*
 * Connects the score-band row holder to its inflated row. The constructor finds the header strip
 * and five text views by id and assigns them to the holder's fields, and unbind sets all six back
 * to null. A second unbind throws, because target is cleared on the first.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementDivisionWiseAdapter1.ViewHolder target;

  @UiThread
  public AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding(
      AssessementDivisionWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row, or bound to a view of another type, makes construction throw
    // with the quoted field name in the message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessementDivisionWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected even while the holder itself is still
    // referenced.
    target.llHeader = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
  }
}
