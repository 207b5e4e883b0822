/*
 * Binds and releases the view references of the blog comment row holder. The constructor looks up
 * five views in the inflated row by id and stores each in the matching holder field. ButterKnife's
 * Utils throws if a view is missing or has the wrong type. unbind nulls the same fields and drops
 * the target, so it can succeed once per binding.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BlogCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogCommentListAdapter.ViewHolder target;

  @UiThread
  public BlogCommentListAdapter$ViewHolder_ViewBinding(BlogCommentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the given source view, so every id must exist in the comment row
    // layout or construction fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentListAdapter.ViewHolder target = this.target;
    // The target is cleared just below, so a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.ll_comment = null;
  }
}
