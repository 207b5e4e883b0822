/*
 * Connects MainMISDashboardFragment's view fields to views found in its inflated layout, and
 * disconnects them when unbind() is called. The constructor performs one required lookup per field
 * under source, grouped by dashboard section: student attendance, admission counts, admission
 * inquiry counts, fees, receipts, tasks and staff attendance, followed by the date layouts with
 * their text views, the progress bars, the spinner and two extra containers. unbind() nulls every
 * field the constructor set, in the same order, and only the first call succeeds, so the fragment
 * sees null in these fields after unbinding.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.woodridge.R;

public class MainMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; cleared by unbind() so later calls fail fast instead
   * of nulling the fields again.
   */
  private MainMISDashboardFragment target;

  /**
   * Must run on the UI thread because it reads the view hierarchy; source is the root of the
   * fragment's layout, and every id below has to exist under it.
   */
  @UiThread
  public MainMISDashboardFragment_ViewBinding(MainMISDashboardFragment target, View source) {
    this.target = target;

    // Student attendance section: two recycler views plus the container layouts, empty-state text
    // and NestedScrollView around them. If any id is missing or its view is of another type,
    // findRequiredViewAsType throws and the quoted field name appears in the message.
    target.rvScrollable = Utils.findRequiredViewAsType(source,R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source,R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source,R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source,R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source,R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source,R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    // Admission count and admission inquiry count sections share one shape: an outer layout, an
    // inner layout, a RecyclerView, a no-data text and, further down, a total text for each.
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source,R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source,R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source,R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source,R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source,R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source,R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source,R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source,R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source,R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source,R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    // Fees, receipt and task sections each repeat the outer layout, inner layout, RecyclerView and
    // no-data text pattern, so adding a section means four matching lookups here and four nulls in
    // unbind().
    target.llFeeStatus = Utils.findRequiredViewAsType(source,R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source,R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source,R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source,R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source,R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source,R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source,R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source,R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source,R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source,R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source,R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source,R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    // Layout and text view for the task date.
    target.taskDateLayout = Utils.findRequiredViewAsType(source,R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source,R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    // Staff attendance section mirrors the student one with Staff-suffixed ids, so both sets of
    // views sit in the same layout and are bound independently.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source,R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source,R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source,R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source,R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source,R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source,R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    // Date layouts for student attendance and staff attendance, each with its text view.
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source,R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source,R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source,R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source,R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    // ivRefresh is looked up as AppCompatImageView here, so the view with this id in this
    // fragment's layout must be one; the staff fragment binds the same id as a LinearLayout
    // against its own layout.
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source,R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source,R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
    // Receipt date range: separate to and from layouts, each with the text view that holds its
    // date.
    target.receiptToLayout = Utils.findRequiredViewAsType(source,R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source,R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source,R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source,R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    // One ProgressBar per section: fees, receipt, admission count, admission inquiry count, staff
    // attendance, student attendance and task.
    target.pdFees = Utils.findRequiredViewAsType(source,R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source,R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source,R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source,R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source,R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source,R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.pdTask = Utils.findRequiredViewAsType(source,R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    // Field name and id differ here: the Spinner field spnnr is bound to spnnr_attndnce_list_grp,
    // so renaming either side means editing this line and the matching null in unbind().
    target.spnnr = Utils.findRequiredViewAsType(source,R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // A third fees RecyclerView and a plain LinearLayout container close the list.
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source,R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source,R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment target = this.target;
    // A second call arrives with target already null and fails here, so a double unbind shows up
    // as an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling the view fields means the fragment no longer holds references to the views; code
    // that reads them afterwards sees null.
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTotalAdmissionCount = null;
    target.llFeeStatus = null;
    target.llMainFees = null;
    target.rvFeesList = null;
    target.no_data_found_fees = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.receiptToLayout = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.txtfeesFromDateReceipt = null;
    target.pdFees = null;
    target.pdReceipt = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionInqCount = null;
    target.pdStaffAtten = null;
    target.pdStudentAtten = null;
    target.pdTask = null;
    target.spnnr = null;
    target.rvFeesNonScrollable = null;
    target.dynamicLayout = null;
  }
}
