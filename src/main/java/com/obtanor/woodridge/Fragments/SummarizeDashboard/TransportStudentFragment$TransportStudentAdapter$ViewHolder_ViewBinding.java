/*
 * Binds one list row's holder to its views and clears them again. The constructor looks up the
 * header layout and the seven text views by id in the row view and stores each in a field of the
 * holder. ButterKnife's findRequiredViewAsType fails at once if an id is absent or the view has
 * another type, so a layout change shows up when the row is created. unbind() nulls the same
 * fields.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TransportStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind(), which is how a second unbind() is detected.
   */
  private TransportStudentFragment.TransportStudentAdapter.ViewHolder target;

  @UiThread
  public TransportStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding(TransportStudentFragment.TransportStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The header layout is bound like the other views; the adapter decides per row whether it is
    // shown.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_orggroup, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", AppCompatTextView.class);
    target.tvCntct = Utils.findRequiredViewAsType(source, R.id.tv_cntct, "field 'tvCntct'", AppCompatTextView.class);
    target.tvStdnt = Utils.findRequiredViewAsType(source, R.id.tv_stdnt, "field 'tvStdnt'", AppCompatTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_trnsprt_stdnt, "field 'tvId'", AppCompatTextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_time, "field 'tvPickupTime'", AppCompatTextView.class);
    target.tvDropTime = Utils.findRequiredViewAsType(source, R.id.tv_drop_time, "field 'tvDropTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportStudentFragment.TransportStudentAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.tvOrgGroup = null;
    target.tvClass = null;
    target.tvCntct = null;
    target.tvStdnt = null;
    target.tvId = null;
    target.tvPickupTime = null;
    target.tvDropTime = null;
  }
}
