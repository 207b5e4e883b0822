/*
 * Fills the four view fields of a TransacationListFragment (the list, the date-range text, the
 * filter card and the empty-state text) from its layout, and unbind clears them again. Only fields
 * are bound here, with no listeners, so unbind has nothing to detach.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * ButterKnife binding for TransacationListFragment: it assigns the view fields from the inflated layout.
 */
public class TransacationListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be caught and rejected.
   */
  private TransacationListFragment target;

  @UiThread
  public TransacationListFragment_ViewBinding(TransacationListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view has another type, and
    // the message names the field.
    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransacationListFragment target = this.target;
    // A repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lesson_plan_list = null;
    target.txtFromDateToDate = null;
    target.cvFilter = null;
    target.tvNoData = null;
  }
}
