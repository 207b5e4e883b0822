/*
 * Binds and clears the two text views of a library dashboard row: the constructor looks them up in
 * the row view and stores them on the holder, and unbind drops them again.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LibrarySummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target;

  @UiThread
  public LibrarySummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding(LibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an AppCompatTextView,
    // and names the field in its message.
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tvBookCount, "field 'tvBookCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgGroup = null;
    target.tvBookCount = null;
  }
}
