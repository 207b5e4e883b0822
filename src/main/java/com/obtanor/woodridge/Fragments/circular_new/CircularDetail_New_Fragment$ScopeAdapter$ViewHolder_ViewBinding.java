/*
 * Fills a scope row's ViewHolder with its title, type and remove views found under the row view,
 * and clears them on unbind; the held target lets unbind run only once.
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

public class CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target;

  @UiThread
  public CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the field name given
    // here appears in that error.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind hit the null check and
    // throw.
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
  }
}
