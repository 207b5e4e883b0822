/*
 * Connects a FeeReceiptDetailFragment's view fields to the views inside a given root view, and
 * later releases them. The constructor looks up each view by its R.id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type.
 * unbind then nulls the same fields so the fragment stops holding those views. Each instance binds
 * once, in its constructor, and can be unbound only once.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FeeReceiptDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private FeeReceiptDetailFragment target;

  @UiThread
  public FeeReceiptDetailFragment_ViewBinding(FeeReceiptDetailFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message. A layout lacking any of these
    // ids makes the whole binding fail instead of leaving a null field.
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    // The field is llMain, but it reads the ll_main_pay_slip id. A rename in the layout must
    // change this id, not the field name.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_pay_slip, "field 'llMain'", LinearLayout.class);
    target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNo = Utils.findRequiredViewAsType(source, R.id.actvReceiptNo, "field 'actvReceiptNo'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiver = Utils.findRequiredViewAsType(source, R.id.actvReceiver, "field 'actvReceiver'", AppCompatTextView.class);
    target.actvCheckDate = Utils.findRequiredViewAsType(source, R.id.actvCheckDate, "field 'actvCheckDate'", AppCompatTextView.class);
    target.actvCheckNumber = Utils.findRequiredViewAsType(source, R.id.actvCheckNumber, "field 'actvCheckNumber'", AppCompatTextView.class);
    // The WebView is bound the same required way as the text views, so a layout without
    // R.id.webView fails here too.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local before this.target is cleared, so the fields below can still
    // be reached and nulled.
    FeeReceiptDetailFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the fragment's references to views of a layout it no longer
    // shows.
    target.actvOrgName = null;
    target.llMain = null;
    target.actvBatch = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvName = null;
    target.actvReceiptBook = null;
    target.actvReceiptNo = null;
    target.actvReceiptDate = null;
    target.actvReceiptAmount = null;
    target.actvPayType = null;
    target.actvBankName = null;
    target.actvReceiver = null;
    target.actvCheckDate = null;
    target.actvCheckNumber = null;
    target.webView = null;
  }
}
