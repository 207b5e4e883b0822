/*
 * Binds the checkbox and separator view of one organisation row into its holder and releases them
 * on unbind, which may be called only once.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

  @UiThread
  public AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    // The separator is looked up as a plain View, so no type check is applied to it.
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
