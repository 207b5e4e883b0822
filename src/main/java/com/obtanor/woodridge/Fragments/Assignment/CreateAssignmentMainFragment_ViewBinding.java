/*
 * Connects the tab buttons and top layout of CreateAssignmentMainFragment to views found under the
 * root view, and clears them again on unbind. There are no listeners here, because that fragment
 * attaches its own click handlers after binding. Each lookup throws if the id is missing from the
 * layout or its view has the wrong type.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  private CreateAssignmentMainFragment target;

  @UiThread
  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target, View source) {
    this.target = target;

    target.btnCreateAssignment = Utils.findRequiredViewAsType(source, R.id.btnCreateAssignment, "field 'btnCreateAssignment'", AppCompatTextView.class);
    target.btnAssignmentQueue = Utils.findRequiredViewAsType(source, R.id.btnAssignmentQueue, "field 'btnAssignmentQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    // unbind may run only once. Because target is nulled first, a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAssignment = null;
    target.btnAssignmentQueue = null;
    target.llTopLayout = null;
  }
}
