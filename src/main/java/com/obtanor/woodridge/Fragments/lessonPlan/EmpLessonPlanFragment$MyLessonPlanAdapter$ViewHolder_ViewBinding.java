/*
 * Wires the fifteen view fields of EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder to
 * children of a row view, and releases them later. The constructor looks up each id under the
 * given source view and stores the result on the target holder. unbind reverses this: it drops the
 * stored target, then nulls every field. The two calls must run in that order, and unbind only
 * once, because a second call throws. Each description string passed to the lookup names its field
 * and appears in the error raised when that view is absent.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.R;

public class EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target;

  @UiThread
  public EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing
    // view, or one of another type, stops construction with an exception, so the fields after it
    // stay unset.
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.checkboxCompletedOrNot = Utils.findRequiredViewAsType(source, R.id.checkboxCompletedOrNot, "field 'checkboxCompletedOrNot'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", AppCompatTextView.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.actvNotAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNotAuthorize, "field 'actvNotAuthorize'", AppCompatTextView.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    // slDetail comes from the com.daimajia.swipe library, so the row layout must declare a
    // SwipeLayout, or a subclass of it, under that id.
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling every reference lets the row views be collected while the holder object itself may
    // still be alive.
    target.actvDate = null;
    target.checkboxCompletedOrNot = null;
    target.actvStatus = null;
    target.actvTopicName = null;
    target.txtSubjectName = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.actvNotAuthorize = null;
    target.txtClassDivision = null;
    target.llDelete = null;
    target.cvLeaveInfo = null;
    target.llUser = null;
    target.slDetail = null;
    target.actvToDate = null;
    target.statusIcon = null;
  }
}
