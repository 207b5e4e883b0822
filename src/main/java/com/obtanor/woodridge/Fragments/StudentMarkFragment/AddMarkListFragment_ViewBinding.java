/*
 * Connects the mark-entry fragment to its layout. The constructor finds ten views in source by id
 * and assigns them to the fragment's fields: the student list, a horizontal scroller, the exam and
 * subject spinners, two layouts, the submit button, two no-data texts and the present-all
 * checkbox. unbind() nulls them all again.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class AddMarkListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; nulled by unbind so that a second call can be detected.
   */
  private AddMarkListFragment target;

  @UiThread
  public AddMarkListFragment_ViewBinding(AddMarkListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class, so
    // the layout must provide all ten.
    target.rvStudentListForAddMark = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddMark, "field 'rvStudentListForAddMark'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.spnExamList = Utils.findRequiredViewAsType(source, R.id.spnExamList, "field 'spnExamList'", AppCompatSpinner.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", AppCompatSpinner.class);
    // Despite its name, txtPresent is cast to LinearLayout, so the view carrying this id must be a
    // LinearLayout.
    target.txtPresent = Utils.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvNoDataMain = Utils.findRequiredViewAsType(source, R.id.tvNoDataMain, "field 'tvNoDataMain'", TextView.class);
    target.chkboxPresentAll = Utils.findRequiredViewAsType(source, R.id.chkboxPresentAll, "field 'chkboxPresentAll'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMarkListFragment target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check, so a later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudentListForAddMark = null;
    target.mainhsv = null;
    target.spnExamList = null;
    target.mainLayout = null;
    target.spnSubject = null;
    target.txtPresent = null;
    target.btnSubmit = null;
    target.tvNoData = null;
    target.tvNoDataMain = null;
    target.chkboxPresentAll = null;
  }
}
