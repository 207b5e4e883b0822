/*
 * Wires the activity's full-image and no-image views and sends clicks on the close view to the
 * activity's onCloseClicked handler. The one-argument constructor searches from the window's decor
 * view, so the activity's content must be set before it is bound. Unbind clears the fields,
 * detaches the listener and drops its references.
 */
package com.obtanor.woodridge.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class FullImageViewActivity_ViewBinding implements Unbinder {
  private FullImageViewActivity target;

  private View closeView;

  @UiThread
  public FullImageViewActivity_ViewBinding(FullImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullImageViewActivity_ViewBinding(final FullImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.ivFullImage = Utils.findRequiredViewAsType(source, R.id.ivFullImage, "field 'ivFullImage'", AppCompatImageView.class);
    target.actvNoImage = Utils.findRequiredViewAsType(source, R.id.actvNoImage, "field 'actvNoImage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    closeView = view;
    // The debouncing listener ignores clicks that arrive right after an earlier one, so a double
    // tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFullImage = null;
    target.actvNoImage = null;

    // Removing the listener stops the close view from calling back into the activity after
    // unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
