/*
 * Assigns the gender-wise fragment's RecyclerView and no-data panel from its inflated layout, and
 * nulls both on unbind. ButterKnife.bind in onCreateView lands here. A missing id or a wrong view
 * type makes the lookup throw while the view is being created.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class GenderwiseDetail_ViewBinding implements Unbinder {
  private GenderwiseDetail target;

  @UiThread
  public GenderwiseDetail_ViewBinding(GenderwiseDetail target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_genderWise = Utils.findRequiredViewAsType(source, R.id.rv_genderWise, "field 'rv_genderWise'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderwiseDetail target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_genderWise = null;
  }
}
