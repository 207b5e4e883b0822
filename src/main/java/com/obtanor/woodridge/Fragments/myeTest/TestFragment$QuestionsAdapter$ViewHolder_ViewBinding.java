/*
 * Fills the date card and date text of a QuestionsAdapter ViewHolder from its row view and clears
 * them again. The constructor throws if either id is missing or has another class; unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class TestFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestFragment.QuestionsAdapter.ViewHolder target;

  @UiThread
  public TestFragment$QuestionsAdapter$ViewHolder_ViewBinding(TestFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment.QuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
