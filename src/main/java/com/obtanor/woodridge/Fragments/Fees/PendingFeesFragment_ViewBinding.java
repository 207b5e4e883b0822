/*
 * Connects the five view fields of PendingFeesFragment to views looked up by id under a root view,
 * and sets them back to null when the binding is released.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesFragment_ViewBinding implements Unbinder {
  private PendingFeesFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has a different type, so the layout must contain all five views.
   */
  @UiThread
  public PendingFeesFragment_ViewBinding(PendingFeesFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.fab_new1 = Utils.findRequiredViewAsType(source, R.id.fab_new1, "field 'fab_new1'", FloatingActionButton.class);
    target.tv_expense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", AppCompatTextView.class);
  }

  /**
   * Can run only once per binding: the target is cleared first, so a second call finds it null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PendingFeesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this fragment's references to the old view tree.
    target.tvNoData = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.fab_new1 = null;
    target.tv_expense = null;
  }
}
