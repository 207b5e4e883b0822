/*
 * Attaches a circular list row's views to its ViewHolder and releases them on unbind; the stored
 * target guards against a second unbind.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularNewFragment.CircularAdapter.ViewHolder target;

  @UiThread
  public CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.acibDownload = Utils.findRequiredViewAsType(source, R.id.acibDownload, "field 'acibDownload'", AppCompatImageButton.class);
    // Looked up without a class check, so any view type with this id is accepted; the field
    // receiving it must be typed as View, while the other lookups throw on a class mismatch.
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircularNewFragment.CircularAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing an already cleared
    // holder.
    this.target = null;

    // Dropping these references lets the row views be freed even if the holder object itself stays
    // reachable.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.acibDownload = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
  }
}
