/*
 * ButterKnife binding for the sibling list's ViewHolder. It fills the four text views of one row
 * from the row layout and clears them in unbind. The ViewHolder constructor in
 * SiblingDetailFragment triggers it through ButterKnife.bind, once per created row.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class SiblingDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  /**
   * All four IDs must exist in the row layout as AppCompatTextView, or the lookup throws when the
   * holder is created.
   */
  @UiThread
  public SiblingDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.actvdisplayOrg = Utils.findRequiredViewAsType(source, R.id.actvdisplayOrg, "field 'actvdisplayOrg'", AppCompatTextView.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.actvdisplayOrg = null;
    target.actvHeader = null;
  }
}
