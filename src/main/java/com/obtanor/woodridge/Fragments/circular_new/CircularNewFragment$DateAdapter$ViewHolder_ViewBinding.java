/*
 * Binds a date cell's card and text views into its ViewHolder and clears both on unbind. The
 * stored target allows only one unbind, and a second one throws because the target is already
 * null.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularNewFragment$DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularNewFragment.DateAdapter.ViewHolder target;

  @UiThread
  public CircularNewFragment$DateAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.DateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing under source or the view found is not the named
    // class.
    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircularNewFragment.DateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
