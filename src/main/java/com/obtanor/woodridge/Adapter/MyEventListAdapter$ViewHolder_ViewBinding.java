/*
 * Connects the five views of an event-list row to the fields of a MyEventListAdapter holder, and
 * later disconnects them. The constructor looks up each view by id in the given row. ButterKnife
 * throws if a view is missing or is of another type. unbind nulls every field and may run only
 * once per binding: a second call finds the target already cleared and throws.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null is the flag that the bindings
   * are cleared.
   */
  private MyEventListAdapter.ViewHolder target;

  @UiThread
  public MyEventListAdapter$ViewHolder_ViewBinding(MyEventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.actvIsHoliday = Utils.findRequiredViewAsType(source, R.id.actvIsHoliday, "field 'actvIsHoliday'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvToDateTime = null;
    target.actvIsHoliday = null;
    target.llMain = null;
  }
}
