/*
 * Binds the view fields of a circular queue row holder to the views in its row layout, and clears
 * them again. The constructor looks up eight views by id and stores each in the matching field of
 * the holder. unbind nulls those fields and the stored holder, so any second call to unbind throws
 * instead of running twice.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularQueueFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CircularQueueFragment.CircularAdapter.ViewHolder target;

  @UiThread
  public CircularQueueFragment$CircularAdapter$ViewHolder_ViewBinding(CircularQueueFragment.CircularAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, when the id is missing
    // from the row or the view found there has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The tvRemarks field is read from the txtRemark id, so here the field name and the id name
    // differ.
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvAssignee = Utils.findRequiredViewAsType(source, R.id.tvAssignee, "field 'tvAssignee'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatImageView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularQueueFragment.CircularAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.txtStatus = null;
    target.tvAssignee = null;
    target.tvCreatedBy = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
