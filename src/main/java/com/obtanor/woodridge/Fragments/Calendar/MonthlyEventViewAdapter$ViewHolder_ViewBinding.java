/*
 * Connects the single event-title text view of a MonthlyEventViewAdapter row holder to its view
 * and releases it on unbind.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MonthlyEventViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyEventViewAdapter.ViewHolder target;

  @UiThread
  public MonthlyEventViewAdapter$ViewHolder_ViewBinding(MonthlyEventViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout has no tv_event_title TextView, so a layout mismatch shows up
    // when the holder is created rather than when it is bound.
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyEventViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventTitle = null;
  }
}
