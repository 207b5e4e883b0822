/*
 * Fills a FeesAdapter row holder's six view fields from its row layout when ButterKnife.bind runs
 * in the holder's constructor, and nulls them on unbind. Each lookup throws if its id is absent or
 * the view has another type, so a row layout missing any of these ids fails as soon as a holder is
 * created.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private FeesAdapter.ViewHolder target;

  @UiThread
  public FeesAdapter$ViewHolder_ViewBinding(FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvFeeDuration = Utils.findRequiredViewAsType(source, R.id.tvFeeDuration, "field 'tvFeeDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so the binding keeps no hold on the holder once
    // unbind returns.
    FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvTotalAmount = null;
    target.tvToDateTime = null;
    target.cardView = null;
    target.tvFeeDuration = null;
  }
}
