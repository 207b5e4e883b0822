/*
 * Connects one student row's views to its ViewHolder. The constructor finds six child views in the
 * row's layout by resource id and stores them in the holder's fields, and unbind later sets those
 * fields back to null. The constructor must run before the holder reads any of these fields, and
 * unbind succeeds only once per binding.
 */
package com.obtanor.woodridge.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs; null here marks the binding as already cleared.
   */
  private SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target;

  @UiThread
  public SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding(final SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target,
          View source) {
    this.target = target;

      // Each lookup throws an exception carrying the quoted description if the id is missing from
      // the row layout or the view has another type, so a layout change fails here rather than as
      // a later null.
      target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
      target.actvRollno = Utils.findRequiredViewAsType(source, R.id.actvRollno, "field 'actvRollno'", AppCompatTextView.class);
      target.accbIsPresent = Utils.findRequiredViewAsType(source, R.id.accbIsPresent, "field 'accbIsPresent'", AppCompatCheckBox.class);
      target.accbSelect = Utils.findRequiredViewAsType(source, R.id.accbSelect, "field 'accbSelect'", AppCompatCheckBox.class);
      target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
      target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", CircleImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvRollno = null;
    target.accbIsPresent = null;
    target.accbSelect = null;
    target.iv_more = null;
    target.ivUserPhoto = null;
  }
}
