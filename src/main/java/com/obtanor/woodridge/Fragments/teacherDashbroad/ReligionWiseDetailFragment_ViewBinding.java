/*
 * Connects the eight view fields of ReligionWiseDetailFragment to views in its inflated layout and
 * releases them on unbind. The constructor stores the target, then looks up each view by id in
 * source and assigns it. unbind takes the target and nulls its own reference first, so repeat
 * calls throw, then clears every field.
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

public class ReligionWiseDetailFragment_ViewBinding implements Unbinder {
  private ReligionWiseDetailFragment target;

  @UiThread
  public ReligionWiseDetailFragment_ViewBinding(ReligionWiseDetailFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the quoted field name in the message,
    // so the layout must carry all eight ids with the declared types.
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
    ReligionWiseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so the fragment cannot touch them until it
    // binds again.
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
