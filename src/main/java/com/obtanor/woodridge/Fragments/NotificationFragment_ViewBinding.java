/*
 * Binds the notification screen's list, search button, empty text and filter views onto
 * NotificationFragment's fields. Each lookup is by id within source and checks the view's class. A
 * missing id or a mismatched class throws during construction. unbind reverses exactly these seven
 * assignments and can run once per binding.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * ButterKnife binding for NotificationFragment: it assigns the view fields from the inflated layout.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which is the only place it is cleared.
   */
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    // The view must be a FloatingActionButton, not just any button, or the lookup throws.
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The layout id is filter_relative_layout while the field is cvFilter; a rename has to change
    // both this line and the layout, not just the field.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // Throws on a repeated unbind, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null and must not be used until bound again.
    target.rv_circular = null;
    target.fabSearch = null;
    target.tvNoData = null;
    target.cvFilter = null;
    target.ivFilter = null;
    target.txtTagName = null;
    target.txtFromDateToDate = null;
  }
}
