/*
 * Connects ActivityDetailFragment's view fields to the views in its inflated layout and later
 * releases them. ButterKnife.bind in the fragment creates this binder, whose constructor assigns
 * each field by id; unbind clears them again.
 */
package com.obtanor.woodridge.Fragments.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  private ActivityDetailFragment target;

  @UiThread
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the expected class, so the layout must contain all eight views.
    this.target = target;

    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvGroupActivity = Utils.findRequiredViewAsType(source, R.id.tvGroupActivity, "field 'tvGroupActivity'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailFragment target = this.target;
    // Target is cleared before the fields, so a second unbind call fails here instead of running
    // again. Nulling the fields stops the fragment from holding views after release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDateTime = null;
    target.tvType = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvDetails = null;
    target.tvGroupActivity = null;
    target.llEndDate = null;
    target.rlColor = null;
  }
}
