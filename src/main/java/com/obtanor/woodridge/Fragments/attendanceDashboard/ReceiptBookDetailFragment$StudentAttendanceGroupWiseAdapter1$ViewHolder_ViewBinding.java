/*
 * Binds the four text views of one receipt row to the row holder's fields by view id, and clears
 * them again on unbind. The constructor looks up each view under source and casts it to
 * AppCompatTextView, failing if a required view is absent or of another type. unbind then drops
 * the holder reference and nulls each field.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtreceiptNumber = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtAmount = null;
  }
}
