/*
 * Connects AssignmentQueueFragment's view fields to views found under a given root view, sends
 * clicks on the search button to onSearchClicked, and undoes both on unbind. The constructor looks
 * up each view by id. Utils throws if an id is missing or its view is not the expected type, so
 * the layout must contain all six ids. unbind reverses the work by nulling the fragment's fields
 * and removing the listener. It may run only once per binding, because it clears target first and
 * a second call then throws.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  private AssignmentQueueFragment target;

  /**
   * Holds the search button separately from target.fabSearch, so unbind can still remove its
   * listener after it has nulled the fragment's field.
   */
  private View fabSearchView;

  @UiThread
  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // The description names both the field and the click method, so an error about a missing view
    // shows which binding needed it.
    View view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The debouncing listener ignores repeated taps that arrive before the first one has been
    // dispatched, so a quick double tap calls onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here and touches no
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;

    // The listener is removed from the view itself, not through the fragment, because
    // target.fabSearch was nulled just above.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
