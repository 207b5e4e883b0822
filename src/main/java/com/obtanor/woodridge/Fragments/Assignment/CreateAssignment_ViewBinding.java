/*
 * Connects twelve view fields of CreateAssignment to views found under a root view and attaches
 * click handlers to seven of them. Each handler calls a method on target that takes no arguments.
 * A single local variable view is reused for each clickable lookup, and each result is also copied
 * into its own ClickView field, because unbind needs those references to remove the listeners. All
 * ids must exist in the layout with the expected view types, or the constructor throws before
 * binding the remaining views.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  private CreateAssignment target;

  /**
   * Each of the seven ClickView fields holds the view its listener was attached to. unbind reads
   * them after the matching target fields have been nulled.
   */
  private View llEndDateClickView;

  private View llStartDateClickView;

  private View llAttachmentClickView;

  private View btnSubmitClickView;

  private View btnDeleteClickView;

  private View btnSubjectClickView;

  private View btnScopeClickView;

  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // The end-date row is wired to DateDialog, while the start-date row below uses
    // startDateDialog. Changing either mapping changes which dialog a tap opens.
    View view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateClickView = view;
    // The anonymous listener captures the final constructor parameter target, not the field, so
    // clicks still reach the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog();
      }
    });
    // view is reassigned here, so its previous value must already be saved in llEndDateClickView,
    // or unbind could not reach that listener.
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    llStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
    // llAttFiles is only looked up and gets no listener, so it has no ClickView field and unbind
    // only nulls it.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // The submit button calls createHomeWork, and the delete button below calls deleteClassWork.
    // The bindings follow those method names, not the button ids.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    btnSubjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    btnScopeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectScope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignment target = this.target;
    // A null target means this binding was already cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point. Each reference is then dropped so the binding holds no views.
    llEndDateClickView.setOnClickListener(null);
    llEndDateClickView = null;
    llStartDateClickView.setOnClickListener(null);
    llStartDateClickView = null;
    llAttachmentClickView.setOnClickListener(null);
    llAttachmentClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    btnSubjectClickView.setOnClickListener(null);
    btnSubjectClickView = null;
    btnScopeClickView.setOnClickListener(null);
    btnScopeClickView = null;
  }
}
