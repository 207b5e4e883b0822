/*
 * Copies the result-sheet row's card and title views from an inflated row view into the
 * ViewHolder's llMain and actvName fields, using ButterKnife's required-view lookup, which fails
 * if an id is missing or has another view type; unbind later nulls both fields.
 */
package com.obtanor.woodridge.Fragments.ResultSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsheetFragment.ResultSheetAdapter.ViewHolder target;

  @UiThread
  public ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding(ResultsheetFragment.ResultSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsheetFragment.ResultSheetAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvName = null;
  }
}
