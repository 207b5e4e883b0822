/*
 * Wires NewsCommentListFragment's four view fields to views found in the inflated layout. Clicks
 * on btnComments are routed to showDialogue through a debouncing listener. unbind undoes all of
 * this, and it may run only once.
 */
package com.obtanor.woodridge.Fragments.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class NewsCommentListFragment_ViewBinding implements Unbinder {
  private NewsCommentListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View btnCommentsView;

  @UiThread
  public NewsCommentListFragment_ViewBinding(final NewsCommentListFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    // The button is looked up once as a plain View so that the same view can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    btnCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogue();
      }
    });
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentListFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.btnComments = null;
    target.cvFilter = null;

    btnCommentsView.setOnClickListener(null);
    btnCommentsView = null;
  }
}
