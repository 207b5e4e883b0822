/*
 * Links the view holder of another pending-fee row to its one header text view, and releases it
 * again. Binding finds the view by id in the row's view, and unbind() nulls it exactly once,
 * throwing on a second call.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.PendingFeeAdapter.ViewHolder target;

  @UiThread
  public PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding(PendingFeesMIS.PendingFeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception here, not later, if the view is missing or is not an
    // AppCompatTextView.
    target.actvSecondHeader = Utils.findRequiredViewAsType(source, R.id.actvSecondHeader, "field 'actvSecondHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS.PendingFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as already released.
    this.target = null;

    target.actvSecondHeader = null;
  }
}
