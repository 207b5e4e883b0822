/*
 * Wires the four text views of one religion row holder to views inside the row layout, and clears
 * them again on unbind. The constructor looks up each view by id in the given root and stores it
 * on the holder. unbind drops its own target reference first, so a second unbind call throws
 * instead of clearing twice.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ReligionWiseDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target;

  @UiThread
  public ReligionWiseDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding(ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the row
    // layout or the view is not an AppCompatTextView.
    target.actvcategory = Utils.findRequiredViewAsType(source, R.id.actvCategory, "field 'actvcategory'", AppCompatTextView.class);
    target.actvMale = Utils.findRequiredViewAsType(source, R.id.actvMale, "field 'actvMale'", AppCompatTextView.class);
    target.actvFemale = Utils.findRequiredViewAsType(source, R.id.actvFemale, "field 'actvFemale'", AppCompatTextView.class);
    target.actvTotalS = Utils.findRequiredViewAsType(source, R.id.actvTotalS, "field 'actvTotalS'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
