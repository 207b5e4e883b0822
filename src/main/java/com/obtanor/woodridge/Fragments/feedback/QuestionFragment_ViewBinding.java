/*
 * Binds QuestionFragment's eight view fields from its inflated layout by id, failing if a required
 * view is missing. It also sends clicks on the Save and Previous buttons to onSaveClicked and
 * onPreviousClicked through ButterKnife's debouncing listener. The two button views are kept so
 * that unbind can remove their listeners; unbind clears everything and may be called only once.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  private View acbSaveView;
  private View acbPreviousView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    target.acsAnswer = Utils.findRequiredViewAsType(source, R.id.acsAnswer, "field 'acsAnswer'", AppCompatSpinner.class);
    target.tilAnswer = Utils.findRequiredViewAsType(source, R.id.tilAnswer, "field 'tilAnswer'", TextInputLayout.class);
    target.acetAnswer = Utils.findRequiredViewAsType(source, R.id.acetAnswer, "field 'acetAnswer'", AppCompatEditText.class);
    // The Save view is both assigned and clicked, so it is looked up once, cast, and kept in
    // acbSaveView for unbind.
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatButton.class);
    acbSaveView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap does not advance two questions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatButton.class);
    acbPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acsAnswer = null;
    target.tilAnswer = null;
    target.acetAnswer = null;
    target.acbSave = null;
    target.cvPrevious = null;
    target.acbPrevious = null;

    // Listeners are removed as well as fields, because the anonymous listeners capture target and
    // would still call its handlers.
    acbSaveView.setOnClickListener(null);
    acbSaveView = null;
    acbPreviousView.setOnClickListener(null);
    acbPreviousView = null;
  }
}
