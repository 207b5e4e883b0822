/*
 * Binds the three view fields of a birthday row holder (name text, roll text and photo view) to
 * views found by resource id, throwing if any is missing or of the wrong type. unbind nulls them
 * again. A cleared target marks the binding as spent, so a second unbind throws
 * IllegalStateException.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BirthdayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BirthdayListAdapter.ViewHolder target;

  @UiThread
  public BirthdayListAdapter$ViewHolder_ViewBinding(BirthdayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    // The row's ivUser view must be a SimpleDraweeView, or the type check in this lookup throws.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
  }
}
