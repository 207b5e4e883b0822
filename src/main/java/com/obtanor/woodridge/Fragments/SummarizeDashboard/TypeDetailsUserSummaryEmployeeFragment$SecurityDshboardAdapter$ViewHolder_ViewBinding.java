/*
 * Binds the total-count and division text views of one row in the employee summary list, and nulls
 * them on unbind. The adapter's row holder calls this binding from its constructor, and unbind may
 * run only once.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TypeDetailsUserSummaryEmployeeFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; null after unbind.
   */
  private TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target;

  @UiThread
  public TypeDetailsUserSummaryEmployeeFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids must exist in the row layout the adapter inflates, or creating a holder fails.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind throws because the holder reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvDivision = null;
  }
}
