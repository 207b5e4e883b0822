/*
 * Binds one row ViewHolder of the useful-info list to the tvTitle TextView and the llMain
 * LinearLayout inside its inflated row view. Each row gets its own binding. unbind nulls the
 * holder's fields and the stored target, and throws if that target was already cleared.
 */
package com.obtanor.woodridge.Fragments.UsefulInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target;

  @UiThread
  public UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding(
      UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // llMain is the row container that the adapter attaches its click listener to.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llMain = null;
  }
}
