/*
 * Binds the list and the empty-state text of BehaviourViewFragment from its inflated layout and
 * clears both on unbind.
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

public class BehaviourViewFragment_ViewBinding implements Unbinder {
  private BehaviourViewFragment target;

  @UiThread
  public BehaviourViewFragment_ViewBinding(BehaviourViewFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id, or a view of another class, throws and names the
    // quoted field.
    target.rv_behaviour_list = Utils.findRequiredViewAsType(source, R.id.rv_behaviour_list, "field 'rv_behaviour_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviourViewFragment target = this.target;
    // Unbind may run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_behaviour_list = null;
    target.tv_no_data_found = null;
  }
}
