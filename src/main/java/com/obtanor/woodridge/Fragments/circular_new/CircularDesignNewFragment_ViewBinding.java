/*
 * Ties CircularDesignNewFragment to its layout: fourteen view fields are filled by id, and the
 * filter and create rows double as click targets routed to onFilterCircularClicked and
 * onCreateCircularClicked. The two clickable rows are also held privately here so unbind can strip
 * their listeners after the fragment's fields are nulled. The constructor runs once with the
 * inflated root, taps go through the debounced listeners to the fragment, and unbind, called once,
 * severs both links.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CircularDesignNewFragment_ViewBinding implements Unbinder {
  private CircularDesignNewFragment target;

  /**
   * Same view as the fragment's llFilterCircular, kept here because that field is nulled before
   * the listener is removed.
   */
  private View viewFilterCircular;

  private View viewCreateCircular;

  @UiThread
  public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    // castView checks the already-found view's type and throws IllegalStateException if the layout
    // uses something other than a LinearLayout at this id.
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    viewFilterCircular = view;
    // Debouncing drops taps that arrive before the main thread re-enables clicks, which keeps a
    // quick double tap from running onFilterCircularClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterCircularClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    viewCreateCircular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateCircularClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    // ibPrevious and ibNext are typed as plain ImageView, so the layout may use any ImageView
    // subclass there.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDesignNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.ivFilter = null;
    target.llBlure = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;

    // The listeners capture the final constructor parameter, so clearing them is what stops taps
    // from reaching the fragment after unbind.
    viewFilterCircular.setOnClickListener(null);
    viewFilterCircular = null;
    viewCreateCircular.setOnClickListener(null);
    viewCreateCircular = null;
  }
}
