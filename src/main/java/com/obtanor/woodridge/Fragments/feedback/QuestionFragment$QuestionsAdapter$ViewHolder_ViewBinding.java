/*
 * Fills the two view fields of an adapter row holder from the row's inflated view by id, and
 * clears them again on unbind. Constructing the binding binds at once, and unbind may be called
 * only once.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionFragment.QuestionsAdapter.ViewHolder target;

  @UiThread
  public QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      QuestionFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
