/*
 * Binds the six views BrightStudentListFragment uses from the inflated layout: the top-result
 * spinner, an image, the expandable list, the no-data text, the container and the title. It nulls
 * them again on unbind. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * of another type stops binding with an exception naming the field.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

/**
 * ButterKnife binding for BrightStudentListFragment: it assigns the view fields from the inflated layout.
 */
public class BrightStudentListFragment_ViewBinding implements Unbinder {
  private BrightStudentListFragment target;

  @UiThread
  public BrightStudentListFragment_ViewBinding(BrightStudentListFragment target, View source) {
    // The target is kept only so unbind can reach the same fragment's fields.
    this.target = target;

    target.spnTopResult = Utils.findRequiredViewAsType(source, R.id.spnTopResult, "field 'spnTopResult'", Spinner.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrightStudentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind fail the check above instead of
    // clearing again.
    this.target = null;

    target.spnTopResult = null;
    target.ivCircular = null;
    target.lvExp = null;
    target.no_data_found = null;
    target.llAttendancboard = null;
    target.txtTitle = null;
  }
}
