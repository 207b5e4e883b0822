/*
 * Looks up the eight views of one activity row by id inside the row's view and stores them in the
 * holder's fields, then nulls them again on unbind. The constructor does every lookup up front. A
 * row layout that lacks one of the ids, or holds it as another view type, fails when the holder is
 * built, with a message naming the field. The holder keeps the views until unbind clears both the
 * target and each field.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this fills; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ActivityAdapter.ViewHolder target;

  @UiThread
  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvGroupActivity = Utils.findRequiredViewAsType(source, R.id.actvGroupActivity, "field 'actvGroupActivity'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.grupicon = Utils.findRequiredViewAsType(source, R.id.grupicon, "field 'grupicon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDesc = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvGroupActivity = null;
    target.actvRemarks = null;
    target.grupicon = null;
  }
}
