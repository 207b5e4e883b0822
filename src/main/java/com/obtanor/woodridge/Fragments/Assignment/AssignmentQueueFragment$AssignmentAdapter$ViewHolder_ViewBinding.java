/*
 * Binds the nine views of one assignment queue row to the fields of the adapter's ViewHolder. Each
 * view is looked up by resource id in the row view and must exist with the expected type, or the
 * lookup fails. unbind later clears those fields so the holder no longer keeps the views.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AssignmentQueueFragment.AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding(
      AssignmentQueueFragment.AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The field is named tvRemarks but is bound to the txtRemark id, so renaming either side means
    // changing this lookup too.
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatImageView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the holder's references to the row views.
    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.tvEndDateTime = null;
    target.txtStatus = null;
    target.tvSubject = null;
    target.tvCreatedBy = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
