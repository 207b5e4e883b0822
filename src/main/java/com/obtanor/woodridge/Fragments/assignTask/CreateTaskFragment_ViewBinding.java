/*
 * Connects a CreateTaskFragment to the views under a root view. The constructor looks up each
 * required view by id, stores twenty of them in the fragment's fields, and attaches six click
 * listeners that forward to the fragment's handlers. The start-date and due-date handlers can each
 * be reached from two views: the edit text and the view with the matching til id. unbind reverses
 * all of this once. It clears the fragment's fields and then detaches every listener through the
 * views kept in this class.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind, which uses that null to reject a second
   * call.
   */
  private CreateTaskFragment target;

  /**
   * This field and the five below hold only the views that have listeners, so unbind can detach
   * them.
   */
  private View startDateView;

  private View dueDateView;

  private View searchView;

  private View saveView;

  /**
   * The tilStartDate view gets no fragment field, so this field is the only reference unbind can
   * use to clear its listener.
   */
  private View startDateLayoutView;

  private View dueDateLayoutView;

  /**
   * Must run on the UI thread. Each required lookup throws if its id is missing or the view has
   * the wrong class, leaving the bindings that ran before it in place.
   */
  @UiThread
  public CreateTaskFragment_ViewBinding(CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    // The untyped view is needed both for the typed field and for the listener, so the lookup and
    // the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    startDateView = view;
    // The handler receives the clicked view, so onStartDateClicked gets either acetStartDate or
    // the tilStartDate view, depending on which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDateClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDueDateClicked(v);
      }
    });
    // Views bound to fields only, with no listener, need no entry in unbind beyond nulling the
    // field.
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked(v);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field and id names differ here: llSingleId is filled from R.id.llIdSingle, so renaming
    // either one means updating this pair together.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetCodeNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
    target.llMultipleIdTeacher = Utils.findRequiredViewAsType(source, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    // A click-only binding. The description names just the method, no fragment field is set, and
    // saveView is the only reference to this view.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    // This is the second route to onStartDateClicked. The tilDueDate binding below mirrors it for
    // onDueDateClicked.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDateClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    dueDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDueDateClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the fragment keeps no view references
    // after unbind.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.actvNoYearFound = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetCodeNoMultiple = null;
    target.llMultipleIdTeacher = null;
    target.sp_org = null;

    // The listeners hold the fragment through their captured target, so each one is removed and
    // the kept view is dropped to release that link.
    startDateView.setOnClickListener(null);
    startDateView = null;
    dueDateView.setOnClickListener(null);
    dueDateView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    // The two til views have no fragment field, so these kept references are the only way to
    // detach their listeners.
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    dueDateLayoutView.setOnClickListener(null);
    dueDateLayoutView = null;
  }
}
