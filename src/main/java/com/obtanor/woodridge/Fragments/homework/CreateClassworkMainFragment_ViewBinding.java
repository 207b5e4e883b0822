/*
 * Finds the three views of CreateClassworkMainFragment in the given root view and assigns them to
 * its fields, then clears them in unbind. Utils.findRequiredViewAsType throws when an id is
 * missing or the view has another type, quoting the field text in its message. A second unbind
 * throws IllegalStateException, because the first call nulls target.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateClassworkMainFragment_ViewBinding implements Unbinder {
  private CreateClassworkMainFragment target;

  @UiThread
  public CreateClassworkMainFragment_ViewBinding(CreateClassworkMainFragment target,
      View source) {
    this.target = target;

    target.btnCreateHomework = Utils.findRequiredViewAsType(source, R.id.btnCreateHomework, "field 'btnCreateHomework'", AppCompatTextView.class);
    target.btnHomeworkQueue = Utils.findRequiredViewAsType(source, R.id.btnHomeworkQueue, "field 'btnHomeworkQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassworkMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateHomework = null;
    target.btnHomeworkQueue = null;
    target.llTopLayout = null;
  }
}
