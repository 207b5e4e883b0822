/*
 * Binds the three views of one pay-slip grid row to the matching ViewHolder fields by resource id,
 * and clears those fields again on unbind. Each lookup fails at bind time if the id is absent from
 * the row layout or the view has a different class.
 */
package com.obtanor.woodridge.Fragments.myPaySlip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPaySlipFragment.SlipAdapter.ViewHolder target;

  @UiThread
  public MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding(MyPaySlipFragment.SlipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMonthAlias = Utils.findRequiredViewAsType(source, R.id.actvMonthAlias, "field 'actvMonthAlias'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaySlipFragment.SlipAdapter.ViewHolder target = this.target;
    // Unbind works once per binding: the first call nulls target, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthAlias = null;
    target.actvMonth = null;
    target.cvMain = null;
  }
}
