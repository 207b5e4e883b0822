/*
 * Wires the views of SubWiseAttenScndryFragment's layout into the fragment and routes four clicks
 * to fragment methods. The constructor stores thirteen views in fragment fields. For the
 * accbSelectAll and accbPresentAll checkboxes, the cvCreate card and the actvPresent view, it also
 * keeps the view in a private field and attaches a debounced listener that calls the matching
 * handler. unbind reverses both steps: it nulls the fragment's fields, then detaches and drops the
 * four listeners, and it succeeds only once.
 */
package com.obtanor.woodridge.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  private SubWiseAttenScndryFragment target;

  /**
   * These four references exist so unbind can remove the listeners; the actvPresent view in
   * particular is kept nowhere else, since the fragment has no field for it.
   */
  private View selectAllView;
  private View presentAllView;
  private View createView;
  private View presentTextView;

  @UiThread
  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
                                                View source) {
    this.target = target;

    View view;
      target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
      target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
      // The view is fetched untyped first because it is used twice: it is cast into the fragment
      // field and then given a click listener.
      view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    selectAllView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap calls onSelectAllCheckboxClicked once; the handler receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAllCheckboxClicked(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    presentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresentAllCheckboxClicked(v);
      }
    });
      target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
      view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClicked(v);
      }
    });
      target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
      target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
      target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
      target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
      target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
      target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
      target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
      // Only a listener is bound here, so the description names just the method, and a missing
      // actvPresent id reports that method in the exception.
      view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
    presentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPresentAllTextViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SubWiseAttenScndryFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Listeners are removed because each anonymous listener captures the fragment; left on views
    // that outlive this binding, they would keep the fragment reachable and call into it after
    // unbind.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    presentAllView.setOnClickListener(null);
    presentAllView = null;
    createView.setOnClickListener(null);
    createView = null;
    presentTextView.setOnClickListener(null);
    presentTextView = null;
  }
}
