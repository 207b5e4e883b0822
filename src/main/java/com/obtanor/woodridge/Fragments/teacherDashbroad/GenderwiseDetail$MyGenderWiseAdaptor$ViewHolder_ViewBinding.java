/*
 * Looks up the clickable header and the detail panel of one gender-wise row by id and stores them
 * on the row holder, and unbind nulls them. Each required lookup throws if the id is missing or
 * the view is not a LinearLayout.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target;

  @UiThread
  public GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding(
      GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target, View view) {
    this.target = target;

    target.llUser = Utils.findRequiredViewAsType(view, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.llGenderDetail = Utils.findRequiredViewAsType(view, R.id.llGenderDetail, "field 'llGenderDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.llGenderDetail = null;
  }
}
