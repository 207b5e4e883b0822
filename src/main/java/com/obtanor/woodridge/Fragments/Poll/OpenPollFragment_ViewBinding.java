/*
 * Fills OpenPollFragment's list and no-data fields from its inflated layout, and nulls them when
 * unbind is called.
 */
package com.obtanor.woodridge.Fragments.Poll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class OpenPollFragment_ViewBinding implements Unbinder {
  private OpenPollFragment target;

  @UiThread
  public OpenPollFragment_ViewBinding(OpenPollFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type; rvPoll uses the
    // rvHomeWork id.
    target.rvPoll = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvPoll'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPollFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoll = null;
    target.tvNoData = null;
  }
}
