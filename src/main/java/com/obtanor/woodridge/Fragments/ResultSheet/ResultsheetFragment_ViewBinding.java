/*
 * Copies the fragment's RecyclerView, no-data text and filter layout from its inflated view into
 * the rv_circular, tvNoData and cvFilter fields, using ButterKnife's required-view lookup, which
 * fails on a missing id or a wrong view type. unbind nulls all three fields.
 */
package com.obtanor.woodridge.Fragments.ResultSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ResultsheetFragment_ViewBinding implements Unbinder {
  private ResultsheetFragment target;

  @UiThread
  public ResultsheetFragment_ViewBinding(ResultsheetFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsheetFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
    target.cvFilter = null;
  }
}
