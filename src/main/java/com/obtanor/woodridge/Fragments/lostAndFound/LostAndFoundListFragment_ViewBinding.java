/*
 * Butter Knife binding for the list fragment. It looks up the list, the empty-state layout, the
 * date-range label and the filter card in the fragment's root view, and wires the filter button's
 * click to onFilterClicked. The button view is kept in a field so unbind can detach its listener,
 * and unbind sets every bound field back to null.
 */
package com.obtanor.woodridge.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LostAndFoundListFragment_ViewBinding implements Unbinder {
  private LostAndFoundListFragment target;

  private View fabFilterView;

  @UiThread
  public LostAndFoundListFragment_ViewBinding(final LostAndFoundListFragment target, View source) {
    this.target = target;

    View view;
    target.rvLostAndFoundList = Utils.findRequiredViewAsType(source, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    // The quoted method name only labels the error raised if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.fabFilter, "method 'onFilterClicked'");
    fabFilterView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap opens only one filter dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAndFoundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLostAndFoundList = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.cvFilter = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    fabFilterView.setOnClickListener(null);
    fabFilterView = null;
  }
}
