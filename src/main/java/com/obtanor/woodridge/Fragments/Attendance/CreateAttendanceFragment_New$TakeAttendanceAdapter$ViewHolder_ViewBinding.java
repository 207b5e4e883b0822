/*
 * Looks up six child views of one attendance list row by resource id with Butterknife and stores
 * them in the row's ViewHolder fields, then clears those fields again on unbind. The constructor
 * must run with the row's root view before the holder reads its fields, and unbind may be called
 * only once per binding.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target;

  @UiThread
  public CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can later reach the same holder and null its fields.
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails at bind time instead of leaving a null field.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.acivCreate = Utils.findRequiredViewAsType(source, R.id.acivCreate, "field 'acivCreate'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind hits the check above and
    // throws, rather than clearing an already cleared holder.
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
