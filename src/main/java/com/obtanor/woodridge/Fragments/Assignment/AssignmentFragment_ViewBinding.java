/*
 * Finds the fragment's views by id, assigns them to its fields and connects the search button to
 * onSearchClicked. The constructor must run on the inflated fragment layout before those fields
 * are used. unbind clears every field and the button's click listener, and it may be called only
 * once.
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

public class AssignmentFragment_ViewBinding implements Unbinder {
  private AssignmentFragment target;

  private View fabSearchView;

  @UiThread
  public AssignmentFragment_ViewBinding(final AssignmentFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    // The search button is looked up once and kept in its own field, because unbind needs the view
    // itself to remove its listener.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap reaches
    // onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.tvNoData = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;

    // Removing the listener drops the button's reference to the fragment held through the click
    // callback.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
