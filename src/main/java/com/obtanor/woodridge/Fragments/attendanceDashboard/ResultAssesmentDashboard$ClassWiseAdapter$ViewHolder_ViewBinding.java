/*
 * Binds the header LinearLayout and the name and value text views of one ResultAssesmentDashboard
 * ClassWiseAdapter row into its ViewHolder. It clears those three fields on unbind.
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

public class ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup throw an exception naming the field.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}
