/*
 * Binds the two text views of one summary row to its holder and releases them. The constructor
 * finds each view by id in the row's view and stores it on the holder. unbind sets both fields to
 * null and can run only once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TypeDetailsUserSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  @UiThread
  public TypeDetailsUserSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row layout lacks this id, so the layout and the field
    // names must stay in step.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvDivision = null;
  }
}
