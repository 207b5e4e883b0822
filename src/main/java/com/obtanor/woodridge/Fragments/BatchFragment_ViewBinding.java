/*
 * Connects BatchFragment to its layout: it finds the batch spinner and the submit button, and
 * sends submit clicks to onChangeBatchClicked through a debouncing listener. unbind clears the
 * spinner field and the listener.
 */
package com.obtanor.woodridge.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  /**
   * Kept so unbind can detach the click listener set on the submit button.
   */
  private View view2131296784;

  @UiThread
  public BatchFragment_ViewBinding(final BatchFragment target, View source) {
    this.target = target;

    View view;
    target.acsBatch = Utils.findRequiredViewAsType(source, R.id.acsBatch, "field 'acsBatch'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onChangeBatchClicked'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBatchClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchFragment target = this.target;
    // Bindings can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsBatch = null;

    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
