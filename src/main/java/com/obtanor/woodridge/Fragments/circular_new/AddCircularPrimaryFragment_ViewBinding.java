/*
 * Wires the add-circular form's spinners, text fields, attachment card and list into the
 * fragment's fields, and routes clicks on remarks, date, add button and attachment card to the
 * fragment's handler methods. The four clicked views are kept in this object so unbind can detach
 * their listeners after clearing the fragment's fields. Construct once with the fragment and its
 * root view; call unbind once when that view goes away, since a second call throws.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
  private AddCircularPrimaryFragment target;

  /**
   * These four references exist so unbind can remove the click listeners; the fragment fields are
   * set to null before that happens, so they cannot be used for it.
   */
  private View remarksClickedView;

  private View dateClickedView;

  private View addCircularClickedView;

  private View attachmentClickedView;

  @UiThread
  public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.acsAssignId = Utils.findRequiredViewAsType(source, R.id.acsAssignId, "field 'acsAssignId'", AppCompatSpinner.class);
    target.acsCircularTypeListId = Utils.findRequiredViewAsType(source, R.id.acsCircularTypeListId, "field 'acsCircularTypeListId'", AppCompatSpinner.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    // The remarks field is both stored and made clickable, so a single required lookup supplies
    // the view for both; its description string names the field and the handler so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.acetRemarks, "field 'acetRemarks' and method 'onRemarksClicked'");
    target.acetRemarks = Utils.castView(view, R.id.acetRemarks, "field 'acetRemarks'", EditText.class);
    remarksClickedView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // processed on the main thread, so a quick double tap calls onRemarksClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemarksClicked(p0);
      }
    });
    // The view with id actvDate is stored in the field acetDate and calls the start date handler
    // when tapped.
    view = Utils.findRequiredView(source, R.id.actvDate, "field 'acetDate' and method 'onStartDateClicked'");
    target.acetDate = Utils.castView(view, R.id.actvDate, "field 'acetDate'", AppCompatEditText.class);
    dateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "field 'acbAddCircular' and method 'onAddCircularClicked'");
    target.acbAddCircular = Utils.castView(view, R.id.acbAddCircular, "field 'acbAddCircular'", AppCompatButton.class);
    addCircularClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCircularClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    attachmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularPrimaryFragment target = this.target;
    // Clearing this.target first makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsAssignId = null;
    target.acsCircularTypeListId = null;
    target.acetTitle = null;
    target.acetRemarks = null;
    target.acetDate = null;
    target.acbAddCircular = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it once unbound.
    remarksClickedView.setOnClickListener(null);
    remarksClickedView = null;
    dateClickedView.setOnClickListener(null);
    dateClickedView = null;
    addCircularClickedView.setOnClickListener(null);
    addCircularClickedView = null;
    attachmentClickedView.setOnClickListener(null);
    attachmentClickedView = null;
  }
}
