/*
 * Binds and releases the view references of the blog list row holder. The constructor looks up
 * five views in the inflated row by id and assigns them to the holder's fields. ButterKnife's
 * Utils throws if any view is absent or not of the expected type. unbind nulls those fields and
 * clears the target, so a second call fails.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BlogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.ViewHolder target;

  @UiThread
  public BlogListAdapter$ViewHolder_ViewBinding(BlogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the given row view, so all five ids must be present in the
    // row_blogs layout.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDateLapsed = Utils.findRequiredViewAsType(source, R.id.actvDateLapsed, "field 'actvDateLapsed'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDateLapsed = null;
    target.actvDesc = null;
    target.actvCreatedBy = null;
  }
}
