/*
 * Wires views from an inflated layout into a CircularFragment_New's fields and routes taps on the
 * search button to its onSearchClicked method. The constructor looks up each view by id under the
 * given source view and casts it to the field's type; ButterKnife's Utils throws if an id is
 * missing or the view has the wrong type. The binding keeps the target and the search button so
 * that unbind can undo the work. unbind clears every bound field and detaches the click listener,
 * and a second call throws IllegalStateException.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularFragment_New_ViewBinding implements Unbinder {
  private CircularFragment_New target;

  /**
   * Kept so unbind can remove the click listener without looking the button up again.
   */
  private View fabSearchView;

  @UiThread
  public CircularFragment_New_ViewBinding(final CircularFragment_New target, View source) {
    this.target = target;

    View view;
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    // The description names both the field and the click method, so a failure message shows what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps runs
    // onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.fabSearch = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps the fragment alive.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
