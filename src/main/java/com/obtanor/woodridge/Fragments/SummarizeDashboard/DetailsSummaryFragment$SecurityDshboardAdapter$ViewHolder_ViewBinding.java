/*
 * Links the three text views of one detail-summary row to its view holder. The constructor finds
 * each view by id in the row view, and unbind drops the references again.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class DetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  @UiThread
  public DetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not an
    // AppCompatTextView, and the message names the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvName = null;
    target.tvId = null;
  }
}
