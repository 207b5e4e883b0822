/*
 * Binds eleven views of one ResultAssesmentDashboard ClassAdapter1 row, a LinearLayout plus ten
 * AppCompatTextViews, into the ViewHolder's fields when ButterKnife binds that holder. On unbind
 * it clears the same eleven fields. The field names used here must match those declared on the
 * ViewHolder.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassAdapter1.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The lookups run in order. The first id that is missing from the row layout, or has another
    // view type, stops binding with an exception naming that field and leaves the later fields
    // unset.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
    target.txtRangeNine = Utils.findRequiredViewAsType(source, R.id.txtRangeNine, "field 'txtRangeNine'", AppCompatTextView.class);
    target.txtRangeEight = Utils.findRequiredViewAsType(source, R.id.txtRangeEight, "field 'txtRangeEight'", AppCompatTextView.class);
    target.txtRangeSevene = Utils.findRequiredViewAsType(source, R.id.txtRangeSevene, "field 'txtRangeSevene'", AppCompatTextView.class);
    target.txtRangeSix = Utils.findRequiredViewAsType(source, R.id.txtRangeSix, "field 'txtRangeSix'", AppCompatTextView.class);
    target.txtRangeFive = Utils.findRequiredViewAsType(source, R.id.txtRangeFive, "field 'txtRangeFive'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and clearing this.target first means a second unbind call hits
    // the null check and throws.
    ResultAssesmentDashboard.ClassAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding needs a matching
    // line in both places.
    target.llHeader = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
    target.txtRangeNine = null;
    target.txtRangeEight = null;
    target.txtRangeSevene = null;
    target.txtRangeSix = null;
    target.txtRangeFive = null;
  }
}
