/*
 * Binds the four child views of one selected-list row to its ViewHolder's fields by resource id,
 * and clears them again on unbind so the holder drops its view references; unbind may run only
 * once.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target;

  @UiThread
  public AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(
      AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row layout or the view is not the requested type, so a layout change fails at bind time
    // rather than later.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
    target.actvAssignTo = null;
  }
}
