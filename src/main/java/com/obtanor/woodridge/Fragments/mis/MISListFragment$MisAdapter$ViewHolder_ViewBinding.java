/*
 * Binds the list row holder's title text view from its item view and clears it on unbind. The
 * target is nulled on the first unbind, so calling unbind twice throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MISListFragment$MisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISListFragment.MisAdapter.ViewHolder target;

  @UiThread
  public MISListFragment$MisAdapter$ViewHolder_ViewBinding(MISListFragment.MisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks actvMisTitle or if that view is not an AppCompatTextView.
    target.actvMisTitle = Utils.findRequiredViewAsType(source, R.id.actvMisTitle, "field 'actvMisTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISListFragment.MisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder must not be rebound through this binder.
    target.actvMisTitle = null;
  }
}
