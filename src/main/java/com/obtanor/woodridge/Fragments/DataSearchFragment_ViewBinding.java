/*
 * Binds the RecyclerView field of DataSearchFragment to its layout view and clears that field on
 * unbind.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DataSearchFragment_ViewBinding implements Unbinder
{
  private DataSearchFragment target;

  /**
   * Throws at bind time if the layout lacks a RecyclerView with this id.
   */
  @UiThread
  public DataSearchFragment_ViewBinding(DataSearchFragment target, View source)
  {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DataSearchFragment target = this.target;
    // A second unbind throws because target was already cleared. The field is then nulled to
    // release the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
