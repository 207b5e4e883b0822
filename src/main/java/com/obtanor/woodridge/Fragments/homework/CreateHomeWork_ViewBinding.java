/*
 * Binds 18 view fields of CreateHomeWork and wires six clickable views to its methods through
 * DebouncingOnClickListener. That listener ignores clicks arriving before the re-enable it posts
 * to the main thread has run, so a quick double tap calls the target method once. unbind nulls
 * every field and removes the six listeners.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
  private CreateHomeWork target;

  /**
   * Holds the six clickable views separately from target's fields, because unbind nulls those
   * fields first and still needs these to remove the listeners.
   */
  private View llEndDateView;
  private View llAttachmentView;
  private View btnSubmitView;
  private View btnDeleteView;
  private View btnCheckView;
  private View btnViewView;

  @UiThread
  public CreateHomeWork_ViewBinding(final CreateHomeWork target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
    target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
    // One lookup serves both the field and the listener; the message names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    // The anonymous listener keeps a reference to the final target and calls its DateDialog on
    // each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClassWork();
      }
    });
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", CheckBox.class);
    target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", CheckBox.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
    target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkHomeWork();
      }
    });
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_View, "field 'btn_View' and method 'ViewHomeWorkStatus'");
    target.btn_View = Utils.castView(view, R.id.btn_View, "field 'btn_View'", Button.class);
    btnViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewHomeWorkStatus();
      }
    });
  }

  /**
   * Listeners are removed after the fields are nulled because each listener holds target; without
   * this, a view that outlives the binding would keep the fragment reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork target = this.target;
    // Clearing target first makes a second unbind throw instead of calling setOnClickListener on
    // the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndDate = null;
    target.etClassWork = null;
    target.etHomeWork = null;
    target.llEndDate = null;
    target.llAttachment = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.rvAttachment = null;
    target.chkClassWork = null;
    target.chkHomework = null;
    target.cvCheck = null;
    target.btn_Check = null;
    target.cvView = null;
    target.btn_View = null;

    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnViewView.setOnClickListener(null);
    btnViewView = null;
  }
}
