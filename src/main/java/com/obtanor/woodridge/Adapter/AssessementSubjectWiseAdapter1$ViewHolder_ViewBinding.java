/*
 * Wires a row's views into an AssessementSubjectWiseAdapter1.ViewHolder and later releases them.
 * The constructor finds each of the six views by id in the row view and stores it in the matching
 * holder field. unbind clears those fields and its own reference to the holder, so it can run once
 * only.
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

public class AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementSubjectWiseAdapter1.ViewHolder target;

  @UiThread
  public AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding(
      AssessementSubjectWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class,
    // so the holder never keeps a null view after construction.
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
    AssessementSubjectWiseAdapter1.ViewHolder target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
  }
}
