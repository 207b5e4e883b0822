/*
 * Binds the category-wise fragment's two views, the no-data panel and the division list, from its
 * root view by id, and releases them on unbind.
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

public class CategorywiseDetail_ViewBinding implements Unbinder {
  private CategorywiseDetail target;

  @UiThread
  public CategorywiseDetail_ViewBinding(CategorywiseDetail target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorywiseDetail target = this.target;
    // Clearing the stored target first makes any second unbind throw. The fragment fields are then
    // nulled so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
