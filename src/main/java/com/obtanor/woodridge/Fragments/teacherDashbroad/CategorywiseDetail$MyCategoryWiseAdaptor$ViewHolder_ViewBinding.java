/*
 * Connects a category row holder to its views. The constructor finds the division label and the
 * clickable class row in the row view by id, and unbind later releases them; unbind may run only
 * once.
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

public class CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target;

  @UiThread
  public CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
  }
}
