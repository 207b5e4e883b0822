/*
 * Connects BlogListFragment's annotated fields to views in the inflated layout and sends clicks on
 * the search button to onSearchClicked, then undoes all of this in unbind. The constructor fills
 * the target's fields on the UI thread, and unbind may be called only once.
 */
package com.obtanor.woodridge.Fragments.Blog;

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

public class BlogListFragment_ViewBinding implements Unbinder {
  private BlogListFragment target;

  /**
   * Kept so unbind can still remove the click listener after the target's field has been cleared.
   */
  private View fabSearchView;

  @UiThread
  public BlogListFragment_ViewBinding(final BlogListFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so quick repeated taps call onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;

    // Clearing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
