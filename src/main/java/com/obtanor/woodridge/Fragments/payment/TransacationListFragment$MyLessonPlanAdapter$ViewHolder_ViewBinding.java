/*
 * Copies the eight views of one transaction row into the matching fields of the adapter's
 * ViewHolder, and clears those fields again on unbind. The constructor looks up each view by id
 * inside the given source view and casts it to the field's type. unbind then nulls the same
 * fields. A binding can be unbound only once, because a second call finds the target already
 * cleared and throws.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind runs and is null after that, which is how a repeated unbind
   * is detected.
   */
  private TransacationListFragment.MyLessonPlanAdapter.ViewHolder target;

  @UiThread
  public TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(TransacationListFragment.MyLessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view has
    // another type; the quoted field name goes into that failure message.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPayDateTime = Utils.findRequiredViewAsType(source, R.id.txtPayDateTime, "field 'txtPayDateTime'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.txtPayTransacationId = Utils.findRequiredViewAsType(source, R.id.txtPayTransacationId, "field 'txtPayTransacationId'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransacationListFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind throws instead of running
    // again.
    this.target = null;

    target.actvStatus = null;
    target.txtName = null;
    target.txtPayDateTime = null;
    target.actvAmount = null;
    target.txtPayTransacationId = null;
    target.actvReceiptBook = null;
    target.llBack = null;
    target.btnStatus = null;
  }
}
