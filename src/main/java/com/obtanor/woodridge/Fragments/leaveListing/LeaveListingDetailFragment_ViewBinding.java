/*
 * Binds the views of the leave-detail screen into LeaveListingDetailFragment and routes the
 * approve and abort buttons to its onApprovedClicked and onAbortClicked handlers. The constructor
 * resolves every id in the source view and wraps each handler in a debouncing listener. It also
 * keeps the two clickable views so their listeners can be removed later. unbind nulls the fragment
 * fields and detaches both listeners, and it can run only once; after it the fragment must not use
 * these fields.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveListingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as already cleared.
   */
  private LeaveListingDetailFragment target;

  /**
   * Kept only so that unbind can detach the approve listener after the fragment's own field has
   * been nulled.
   */
  private View viewApproved;

  /**
   * Plays the same role as viewApproved, for the abort button.
   */
  private View viewAbort;

  /**
   * target is final because the anonymous click listeners below capture it and call its handlers.
   */
  @UiThread
  public LeaveListingDetailFragment_ViewBinding(final LeaveListingDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is of another class,
    // so every id bound here must exist in the layout.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
    target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
    target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
    target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
    target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.actvActionBy = Utils.findRequiredViewAsType(source, R.id.actvActionBy, "field 'actvActionBy'", AppCompatTextView.class);
    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.acetLeaveRemark = Utils.findRequiredViewAsType(source, R.id.acetLeaveRemark, "field 'acetLeaveRemark'", AppCompatEditText.class);
    // cvLeaveRemark is bound as a LinearLayout, so the view with this id must be a LinearLayout or
    // a subclass of one.
    target.cvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.cvLeaveRemark, "field 'cvLeaveRemark'", LinearLayout.class);
    target.llLeaveRemark = Utils.findRequiredViewAsType(source, R.id.llLeaveRemark, "field 'llLeaveRemark'", LinearLayout.class);
    target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
    // The button is found once as a plain View and then cast, so one instance serves as the field,
    // the saved reference and the listener owner; the description names both the field and the
    // method, which helps trace a missing id.
    view = Utils.findRequiredView(source, R.id.acbApproved, "field 'acbApproved' and method 'onApprovedClicked'");
    target.acbApproved = Utils.castView(view, R.id.acbApproved, "field 'acbApproved'", AppCompatButton.class);
    viewApproved = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // it after a handled click, so a fast double tap calls onApprovedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApprovedClicked(clickedView);
      }
    });
    // Follows the same pattern as approve, wiring the abort button to onAbortClicked.
    view = Utils.findRequiredView(source, R.id.acbAbort, "field 'acbAbort' and method 'onAbortClicked'");
    target.acbAbort = Utils.castView(view, R.id.acbAbort, "field 'acbAbort'", AppCompatButton.class);
    viewAbort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAbortClicked(clickedView);
      }
    });
    // acbHistory gets no listener from this binding.
    target.acbHistory = Utils.findRequiredViewAsType(source, R.id.acbHistory, "field 'acbHistory'", AppCompatButton.class);
    target.rv_leave_history = Utils.findRequiredViewAsType(source, R.id.rv_leave_history, "field 'rv_leave_history'", RecyclerView.class);
    target.leave_historyNoData = Utils.findRequiredViewAsType(source, R.id.leave_historyNoData, "field 'leave_historyNoData'", AppCompatTextView.class);
    target.ll_leave_list = Utils.findRequiredViewAsType(source, R.id.ll_leave_list, "field 'll_leave_list'", LinearLayout.class);
    target.actvApproveCount = Utils.findRequiredViewAsType(source, R.id.actvApproveCount, "field 'actvApproveCount'", AppCompatTextView.class);
    target.llApprovedCount = Utils.findRequiredViewAsType(source, R.id.llApprovedCount, "field 'llApprovedCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvNoOfLeave = null;
    target.actvReportDate = null;
    target.actvLeaveType = null;
    target.actvLeaveReason = null;
    target.actvStatus = null;
    target.rvAttachment = null;
    target.llFromTime = null;
    target.actvFromTime = null;
    target.llToTime = null;
    target.actvToTime = null;
    target.actvAttachmentTitle = null;
    target.actvEmployeeCode = null;
    target.actvActionBy = null;
    target.actvEmployeeName = null;
    target.acetLeaveRemark = null;
    target.cvLeaveRemark = null;
    target.llLeaveRemark = null;
    target.actvLeaveRemark = null;
    target.acbApproved = null;
    target.acbAbort = null;
    target.acbHistory = null;
    target.rv_leave_history = null;
    target.leave_historyNoData = null;
    target.ll_leave_list = null;
    target.actvApproveCount = null;
    target.llApprovedCount = null;

    // The listeners hold the fragment through the captured target, so detaching them lets the
    // views drop that reference.
    viewApproved.setOnClickListener(null);
    viewApproved = null;
    viewAbort.setOnClickListener(null);
    viewAbort = null;
  }
}
