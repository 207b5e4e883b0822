/*
 * Binds four views of the leave listing fragment and routes clicks on the search button to the
 * fragment's onMenuClicked through a debouncing listener. unbind nulls the fields and detaches
 * that listener. Calling unbind twice throws.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingFragment_ViewBinding implements Unbinder {
  private LeaveListingFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after the
   * fragment's fabSearch is nulled.
   */
  private View fabSearchView;

  @UiThread
  public LeaveListingFragment_ViewBinding(final LeaveListingFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    // The plain view is found first and then cast, so the same view can serve both the typed field
    // and the listener. The message text names both the field and the method for errors.
    View view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onMenuClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClicked(clicked);
      }
    });
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.fabSearch = null;
    target.sp_org = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, and nulling
    // the view drops the binding's own reference.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
