/*
 * Fills the staff row holder's nine view fields from one row's root view, and clears them again on
 * unbind. The constructor looks up each view by its id with findRequiredViewAsType, which throws
 * if the view is missing or has another type. After unbind the holder's fields are all null, and
 * calling unbind a second time throws.
 */
package com.obtanor.woodridge.Fragments.Staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null in unbind, which marks the bindings as
   * cleared.
   */
  private StaffListFragment.StaffListAdapter.ViewHolder target;

  @UiThread
  public StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding(
      StaffListFragment.StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string is used only in the error thrown when a required view is absent or
    // has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.actvViewMore = Utils.findRequiredViewAsType(source, R.id.actvViewMore, "field 'actvViewMore'", AppCompatTextView.class);
    target.actvViewLess = Utils.findRequiredViewAsType(source, R.id.actvViewLess, "field 'actvViewLess'", AppCompatTextView.class);
    target.tvAssignedSubs = Utils.findRequiredViewAsType(source, R.id.tvAssignedSubs, "field 'tvAssignedSubs'", TextView.class);
    target.tvDOJ = Utils.findRequiredViewAsType(source, R.id.tvDOJ, "field 'tvDOJ'", TextView.class);
    // The photo view is a Fresco SimpleDraweeView, so the adapter can set either a bitmap or a
    // res: URI on it.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    target.ll_assignsubject = Utils.findRequiredViewAsType(source, R.id.ll_assignsubject, "field 'll_assignsubject'", LinearLayout.class);
    target.llViewMore1 = Utils.findRequiredViewAsType(source, R.id.llViewMore1, "field 'llViewMore1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListFragment.StaffListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's views are nulled, so the cleared state is recorded
    // even if a later step fails.
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.actvViewMore = null;
    target.actvViewLess = null;
    target.tvAssignedSubs = null;
    target.tvDOJ = null;
    target.ivUser = null;
    target.ll_assignsubject = null;
    target.llViewMore1 = null;
  }
}
