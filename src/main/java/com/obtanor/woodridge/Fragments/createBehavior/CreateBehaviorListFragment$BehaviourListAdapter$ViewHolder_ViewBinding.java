/*
 * Fills the fifteen view fields of one behaviour row in
 * CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder. These include a SwipeLayout, two
 * AppCompatButtons and a nested RecyclerView paired with a ProgressBar. The constructor resolves
 * every field from the row root before the holder is used, and unbind gives them up by nulling
 * each one. This class attaches no listeners; it only fills and clears fields.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.woodridge.R;

public class CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target;

  /**
   * Runs on the main thread, as UiThread declares. The holder's view fields stay null until this
   * constructor returns.
   */
  @UiThread
  public CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding(
      CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvBehaviourInfo = Utils.findRequiredViewAsType(source, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'", CardView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    // slDetail is typed as the third-party SwipeLayout, so the row layout must put that class, or
    // a subclass, under this id, or the cast check throws.
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.llBehaviour = Utils.findRequiredViewAsType(source, R.id.llBehaviour, "field 'llBehaviour'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    // The row carries its own RecyclerView for attachments. Binding only stores the reference and
    // sets no adapter or layout manager on it.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be cleared before the views are nulled. A second
    // unbind call then hits the null check and throws rather than running again.
    CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from referencing the inflated row. Any field added
    // to the constructor needs a matching line in this block.
    target.cvBehaviourInfo = null;
    target.actvTitle = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvIdNo = null;
    target.slDetail = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.llBehaviour = null;
    target.llExpand = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvRemark = null;
    target.rvAttachment = null;
    target.pbAttachment = null;
  }
}
