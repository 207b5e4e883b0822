/*
 * Looks up the container and four text views of a FeeReceiptListAdapter.ViewHolder in its row view
 * by id and stores them in the holder, then nulls them on unbind. The holder stays in target
 * between those calls, so unbind works once per binding.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeeReceiptListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeReceiptListAdapter.ViewHolder target;

  @UiThread
  public FeeReceiptListAdapter$ViewHolder_ViewBinding(FeeReceiptListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent from the layout or the view has a different class.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvreceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvreceiptAmount, "field 'actvreceiptAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeReceiptListAdapter.ViewHolder target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvReceiptNumber = null;
    target.actvReceiptDate = null;
    target.actvreceiptAmount = null;
  }
}
