/*
 * Binds the subject and status text views of a MonthViewDetailAdapter row to its holder, and nulls
 * both on unbind so the holder drops its view references.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MonthViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthViewDetailAdapter.ViewHolder target;

  @UiThread
  public MonthViewDetailAdapter$ViewHolder_ViewBinding(MonthViewDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSbjctMnthView = Utils.findRequiredViewAsType(source, R.id.tv_sbjct_month_view, "field 'tvSbjctMnthView'", TextView.class);
    target.tvStatusMnthView = Utils.findRequiredViewAsType(source, R.id.tv_status_month_view, "field 'tvStatusMnthView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthViewDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSbjctMnthView = null;
    target.tvStatusMnthView = null;
  }
}
