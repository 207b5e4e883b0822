/*
 * Looks up the seven views an EmpHomeworkAdapter.ViewHolder needs in its row view, one layout id
 * per field, and writes them into the holder. It nulls them again in unbind. The holder is
 * remembered in target from construction until unbind, and that single field is what lets unbind
 * run exactly once.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class EmpHomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpHomeworkAdapter.ViewHolder target;

  @UiThread
  public EmpHomeworkAdapter$ViewHolder_ViewBinding(EmpHomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the id that is an AppCompatTextView, AppCompatImageView or
    // LinearLayout as stated; otherwise ButterKnife throws IllegalStateException naming the quoted
    // field.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", AppCompatTextView.class);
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
    EmpHomeworkAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the binding no longer holds the holder
    // once unbind starts.
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
