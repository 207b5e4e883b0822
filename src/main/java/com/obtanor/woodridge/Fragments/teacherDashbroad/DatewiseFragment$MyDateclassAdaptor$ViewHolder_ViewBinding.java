/*
 * Wires the two views of one date-wise division row into its ViewHolder and clears them again.
 * ButterKnife.bind in the holder's constructor lands here. Each findRequiredViewAsType looks up
 * the id in the row view and casts it, and throws if the view is missing or has another type.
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

public class DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DatewiseFragment.MyDateclassAdaptor.ViewHolder target;

  @UiThread
  public DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding(
      DatewiseFragment.MyDateclassAdaptor.ViewHolder target, View view) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(view, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(view, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatewiseFragment.MyDateclassAdaptor.ViewHolder target = this.target;
    // unbind works only once per binding. The first call nulls target, so a second call fails here
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
  }
}
