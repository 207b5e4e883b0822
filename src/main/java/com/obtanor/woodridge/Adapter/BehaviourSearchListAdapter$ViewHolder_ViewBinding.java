/*
 * Binds each of the nine view fields of a behaviour search row holder to its view by resource id,
 * throwing if one is missing or has the wrong type. unbind clears them all again. Besides the
 * behaviour views, the holder has student id, student name and class views.
 */
package com.obtanor.woodridge.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class BehaviourSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourSearchListAdapter.ViewHolder target;

  @UiThread
  public BehaviourSearchListAdapter$ViewHolder_ViewBinding(BehaviourSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    // These last three lookups require tv_id_no_value, tv_student_name_value and tv_class_value in
    // the inflated row. The adapter inflates row_behaviour_list, so that layout must define them
    // or building the holder throws.
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", TextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviourSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above with
    // IllegalStateException.
    this.target = null;

    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.iv_indicator = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
  }

}
