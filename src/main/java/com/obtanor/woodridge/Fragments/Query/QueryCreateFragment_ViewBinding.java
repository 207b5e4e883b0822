/*
 * Connects QueryCreateFragment's five @BindView fields to views found by id in the inflated
 * layout, and clears them again on unbind. Each required lookup throws if the id is missing or the
 * view has another type, so a layout mismatch fails at bind time.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QueryCreateFragment_ViewBinding implements Unbinder {
  private QueryCreateFragment target;

  @UiThread
  public QueryCreateFragment_ViewBinding(QueryCreateFragment target, View source) {
    this.target = target;

    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", AppCompatEditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", AppCompatEditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
    target.ivQueryPhoto = Utils.findRequiredViewAsType(source, R.id.ivQueryPhoto, "field 'ivQueryPhoto'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCreateFragment target = this.target;
    // The target is nulled first, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is destroyed.
    target.edt_title = null;
    target.edt_comment = null;
    target.btn_submit = null;
    target.acsQuery = null;
    target.ivQueryPhoto = null;
  }
}
