/*
 * Connects the views of LeaveSearchFragment_Old's layout to its fields and click handlers, and
 * later undoes that link. The constructor looks up seven views by id, also keeps six of them in
 * its own fields, and gives each of those six a debounced click listener that calls one method on
 * the target. btn_clear is stored in the target only and gets no listener. unbind must run once;
 * afterwards the target holds no view references and the views hold no listeners pointing back to
 * it.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class LeaveSearchFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding counts as released.
   */
  private LeaveSearchFragment_Old target;

  /**
   * These six fields keep the clickable views so unbind can remove each listener from the same
   * view that received it, even after the target's own field has been nulled.
   */
  private View fromDateClickView;
  private View toDateClickView;
  private View leaveTypeClickView;
  private View searchClickView;
  private View statusClickView;
  private View createLeaveClickView;

  @UiThread
  public LeaveSearchFragment_Old_ViewBinding(final LeaveSearchFragment_Old target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, using the description string, if the
    // layout lacks this id; castView fails in the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    fromDateClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls DateDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on as a Button, which lets one DateDialog method serve both
        // the from-date and to-date buttons.
        target.DateDialog(Utils.<Button>castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    toDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.<Button>castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    leaveTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSearch();
      }
    });
    // btn_clear is looked up and typed in one call; because it has no handler here, there is no
    // stored view for unbind to detach.
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnLeaveStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbtn_create_leave, "field 'fbtn_create_leave' and method 'callCreateLeave'");
    target.fbtn_create_leave = Utils.castView(view, R.id.fbtn_create_leave, "field 'fbtn_create_leave'", FloatingActionButton.class);
    createLeaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callCreateLeave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveSearchFragment_Old target = this.target;
    // A second unbind fails here, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnLeaveType = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.btnStatus = null;
    target.fbtn_create_leave = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // fragment reachable.
    fromDateClickView.setOnClickListener(null);
    fromDateClickView = null;
    toDateClickView.setOnClickListener(null);
    toDateClickView = null;
    leaveTypeClickView.setOnClickListener(null);
    leaveTypeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    createLeaveClickView.setOnClickListener(null);
    createLeaveClickView = null;
  }
}
