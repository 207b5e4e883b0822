/*
 * Looks up the four text views of one category row by id and stores them in the row holder's
 * fields, then clears them again on unbind.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target;

  @UiThread
  public CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding(
      CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not
    // an AppCompatTextView, so a layout change fails at bind time.
    target.actvcategory = Utils.findRequiredViewAsType(source, R.id.actvCategory, "field 'actvcategory'", AppCompatTextView.class);
    target.actvMale = Utils.findRequiredViewAsType(source, R.id.actvMale, "field 'actvMale'", AppCompatTextView.class);
    target.actvFemale = Utils.findRequiredViewAsType(source, R.id.actvFemale, "field 'actvFemale'", AppCompatTextView.class);
    target.actvTotalS = Utils.findRequiredViewAsType(source, R.id.actvTotalS, "field 'actvTotalS'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
