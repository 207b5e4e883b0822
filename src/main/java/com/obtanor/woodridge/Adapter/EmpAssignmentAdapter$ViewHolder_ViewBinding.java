/*
 * Fills the seven view fields of an EmpAssignmentAdapter.ViewHolder from its row view, matching
 * each field to one layout id, and clears them again later. The constructor runs when the holder
 * is built. unbind reverses it. Between the two calls the holder is kept in target, so each
 * binding can be unbound only once.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpAssignmentAdapter.ViewHolder target;

  @UiThread
  public EmpAssignmentAdapter$ViewHolder_ViewBinding(EmpAssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view found there is not of
    // the given class, ButterKnife throws IllegalStateException naming the field from the quoted
    // description.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.iv_pin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'iv_pin'", ImageView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAssignmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding stops referring to the holder before its fields are
    // nulled one by one.
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cardView = null;
    target.iv_pin = null;
    target.rlPin = null;
  }
}
