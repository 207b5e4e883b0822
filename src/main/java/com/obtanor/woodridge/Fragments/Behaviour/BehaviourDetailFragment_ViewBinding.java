/*
 * Binds the nine detail views of BehaviourDetailFragment, which calls ButterKnife.bind(this, view)
 * in onViewCreated; ButterKnife finds this class by the fragment's class name. The constructor
 * resolves every field from the inflated layout, and unbind drops those references again, after
 * which the fragment must not touch them.
 */
package com.obtanor.woodridge.Fragments.Behaviour;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BehaviourDetailFragment_ViewBinding implements Unbinder {
  private BehaviourDetailFragment target;

  @UiThread
  public BehaviourDetailFragment_ViewBinding(BehaviourDetailFragment target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another class, throws at once with the
    // quoted field name in the message, so the layout must define all nine ids.
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", TextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.tv_attachement = Utils.findRequiredViewAsType(source, R.id.tv_attachement, "field 'tv_attachement'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviourDetailFragment target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled only after target is detached, so the fragment holds no view references
    // once unbind returns.
    target.tv_date_value = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.tv_attachement = null;
    target.rvAttachment = null;
  }
}
