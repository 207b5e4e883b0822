/*
 * Looks up the fragment's eight bound views by id in the inflated root and stores them in its
 * fields; unbind clears those fields and drops the fragment reference.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  private CategoryDetailFragment target;

  @UiThread
  public CategoryDetailFragment_ViewBinding(CategoryDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so onCreateView fails at binding rather than when a field is used.
    target.actvTotMale = Utils.findRequiredViewAsType(source, R.id.actvTotMale, "field 'actvTotMale'", AppCompatTextView.class);
    target.actvtotFemale = Utils.findRequiredViewAsType(source, R.id.actvtotFemale, "field 'actvtotFemale'", AppCompatTextView.class);
    target.actvTotTotal = Utils.findRequiredViewAsType(source, R.id.actvTotTotal, "field 'actvTotTotal'", AppCompatTextView.class);
    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TableLayout.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no views, so its fields must not be used until it is bound
    // again.
    target.actvTotMale = null;
    target.actvtotFemale = null;
    target.actvTotTotal = null;
    target.rvCategoryList = null;
    target.llNoDataFound = null;
    target.totalView = null;
    target.txtClassDivision = null;
    target.txtTitle = null;
  }
}
