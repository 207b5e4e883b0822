/*
 * Binds the division label and the clickable row container of one class-division row, and nulls
 * both on unbind. A second unbind call throws because the target reference is cleared on the
 * first.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ReligionwiseFragment$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target;

  @UiThread
  public ReligionwiseFragment$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(
      ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with these types, or construction throws with the
    // named field in the message.
    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
  }
}
