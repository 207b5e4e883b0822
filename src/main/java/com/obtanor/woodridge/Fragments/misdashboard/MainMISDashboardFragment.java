/*
 * Builds a management dashboard with seven sections: student attendance, staff attendance,
 * admission counts, admission inquiries, fee status, tasks and receipts. A section is shown only
 * when the logged-in user's permission row for it exists and its read flag is 1. onCreateView
 * loads those rows from the local database, wires the date pickers and the refresh icon, then
 * calls getCommonOrgGroupList, whose spinner selection listener drives every section load. For
 * spinner position 0 on the same day as the stored last-updated stamp, with no refresh, sections
 * are rebuilt from per-user JSON cached in SharedPreferences. Otherwise each section calls the web
 * API through Retrofit callbacks, and default-date responses received while position 0 is selected
 * are written back to that cache. The batch id in selectedId is shared by every request and by the
 * drill-down fragments that the inner adapters push when a figure is tapped.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AdmissionCountOrgGroupWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AdmissionListOrgnationWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AttenNotTakenClassListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.HomeworkClassWorkAssignedNotAssingedListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.LessThenSeventyOtherListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.PaidUnpaidMainListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.DashboardTaskResponse;
import com.obtanor.woodridge.response.ExamTypeResponse;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.SectionModelForAdmission;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.obtanor.woodridge.response.TotalFeesResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The per-section helpers all follow one pattern: check connectivity, show the section's
 * ProgressBar, start a Retrofit call, then in success or failure hide the bar and switch between
 * the section's content layout and its no-data text. mActivity, methods, common_methods, the SDF_
 * date formatters, numDifferentiation and the getCurrentDateForDashboard helpers are not declared
 * in this class, so they are inherited through BaseFragment.
 */
public class MainMISDashboardFragment extends BaseFragment {
    /**
     * Logged-in user record, loaded once in onCreateView. Its user id is the prefix of every
     * cached-response key, so the key for fee data is the user id followed by MISFEESRESPONSE, and
     * users with different ids do not share cached dashboards. Its org group id goes into every
     * request.
     */
    private Login_Response_Table userBean;

/**
 * Id of the batch chosen in the spinner, taken from idList at the same index. Each section request
 * and each drill-down fragment reads this field when it runs, not when it was scheduled, so
 * onItemSelected must assign it before starting the loads. It holds "0" until the first selection
 * arrives.
 */
String selectedId="0";
    /**
     * Titles shown by the spinner. The ArrayAdapter built in getCommonOrgGroupList wraps this list
     * object itself rather than a copy, so the list is cleared and refilled before a new adapter
     * is made over it.
     */
    ArrayList<String> spnnerList = new ArrayList<>();

    /**
     * Batch ids, aligned by index with spnnerList. onItemSelected turns a spinner position into an
     * id by indexing here, so both lists have to be filled in the same loop and in the same order.
     */
    ArrayList<String> idList = new ArrayList<>();

    /**
     * Recreated on every successful batch-list load and set on the spinner, replacing whatever
     * adapter was there before.
     */
    ArrayAdapter<String> spnnerAdptr;

    String batchId = "";

    private boolean isFromSpinner = false;

    /**
     * Receipt range exactly as shown in the two receipt date labels, in dd/MM/yyyy. Both values
     * are re-read from the labels at the start of every getReceiptList call.
     */
    private String fromDate = "", toDate = "";

    /**
     * The receipt range converted to yyyy-MM-dd for the request. They are fields because
     * ReceiptAdapter's click handlers pass them to ReceiptBookFragment, so a drill-down uses the
     * range of the most recent receipt request made in this fragment.
     */
    private String serverDate = "", serverToDate = "";

    /**
     * Permission rows that gate the sections, one per section, loaded once in onCreateView. A null
     * row (no matching record) or a read flag other than 1 hides the whole section container. The
     * rows are not re-read later, so a permission change takes effect only when the view is
     * created again.
     */
    AppPermission_Table permissionBeanForReciept, permissionBeanForFee, permissionBeanForAttendance, permissionBeanForTask, permissionBeanForAdmission, permissionBeanForAdmissionInquiry, permissionBeanForStaff;

    /**
     * Adapter for the fixed left column of fee head names. The amount columns are separate
     * RecyclerViews inflated into dynamicLayout, one per receipt collection.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Shows the dd/MM/yyyy HH:mm stamp of the last network load, mirrored in the
     * MISLASTUPDATEDDATE preference.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Read side of the VidyalayaPref file, which holds the last-updated stamp and the per-user
     * cached JSON responses.
     */
    SharedPreferences pref;

    /**
     * Editor on the same VidyalayaPref file. Every write in this class is followed by commit(),
     * which writes synchronously before returning, so a value stored in one callback is visible to
     * the next read through pref.
     */
    SharedPreferences.Editor preferences;

    /**
     * Left column of the fee status table, one row per fee head, filled by FeesStatusMISAdapter
     * and matched row for row by each dynamic amount column.
     */
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;

    /**
     * Set by the refresh icon. While it is true, a successful batch-list load restamps the
     * last-updated time, and onItemSelected at position 0 skips the cache and fetches every
     * section.
     */
    private boolean fromRefresh = false;
    @BindView(R.id.ivRefresh)
    AppCompatImageView ivRefresh;

    /**
     * Today as dd/MM/yyyy, recomputed on each spinner selection and compared with lastDate to
     * decide whether cached responses still belong to the current day.
     */
    private String currentDate;

    /**
     * Date part of strLastUpdatedTime as dd/MM/yyyy. If strLastUpdatedTime fails to parse, this
     * keeps its previous value, which is null before the first successful parse. The equality test
     * in onItemSelected then fails and the network path runs.
     */
    private String lastDate;

    /**
     * Last-updated stamp as dd/MM/yyyy HH:mm, assigned only in onCreateView. lastDate is derived
     * from this value, so the same-day test compares today with the stamp as it stood when the
     * view was created, not with restamps written to the preference afterwards.
     */
    private String strLastUpdatedTime="";

    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;


    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWiseForMIS;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;

    /**
     * Tappable row that opens the staff attendance date picker. The chosen date is shown in
     * txtstaffDate and passed to the staff drill-down fragments.
     */
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;

    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;

    /**
     * Fixed column of organization names for staff attendance. It pairs with rvScrollableStaff,
     * which holds the figures for the same rows in the same order.
     */
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    /**
     * Figures column for staff attendance, bound by StaffAttendanceGroupWiseAdapter1 over the same
     * list as the name column, so row i in both lists is the same organization.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    /**
     * Both staff adapters are recreated on every staff response, each over that response's list,
     * so no rows from a previous date or batch remain.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;

    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Scratch map that groups admission rows by Organization before section models are built. Both
     * admission loads reuse it and clear it first. Because it is a HashMap, section order follows
     * hash iteration rather than the server's row order.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();

    /**
     * Container for the fee status amount columns: one inflated dyanamiclayout view per receipt
     * collection, each with its own RecyclerView of per-head amounts and its own summary labels.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Shown in place of llStaffAttendancboard when the staff response is empty, carries a status
     * other than 1, fails, or throws while starting.
     */
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;

    /**
     * No-data text for the admission inquiry section, toggled against llMainAdmitionInqCount by
     * each inquiry response or cached copy.
     */
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;

    /**
     * Inner inquiry content, toggled by each response's data. The outer llAdmitionInqCountSummary
     * is toggled only by the permission check, so the two are set independently.
     */
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;

    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;

    /**
     * Outer inquiry list: one row per organization, each row holding its own nested list of status
     * counts.
     */
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;

    /**
     * Each section has its own ProgressBar, shown when its request starts and hidden in the
     * success, failure and exception branches of that section's helper.
     */
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    /**
     * Outer staff section, shown or hidden only by permissionBeanForStaff. Data or no-data state
     * lives in llStaffAttendancboard and no_data_found_staff inside it.
     */
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;

    /**
     * Outer student attendance section, driven by permissionBeanForAttendance. The board and its
     * no-data text inside it are switched by the responses.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;

    /**
     * No-data text for the task section, shown when the cached task response has no rows or a
     * status other than 1.
     */
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;

    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;

    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;

    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;

    @BindView(R.id.pdTask)
    ProgressBar pdTask;

    @BindView(R.id.pdFees)
    ProgressBar pdFees;

    /**
     * End of the receipt range, read back by getReceiptList. Its text must stay in dd/MM/yyyy, or
     * the parse there throws and the receipt section falls to its no-data state.
     */
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;

    /**
     * Start of the receipt range, read together with the end label on every receipt request, under
     * the same format rule.
     */
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;

    /**
     * No-data text for the admission count section, the counterpart of llMainAdmitionCount.
     */
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;

    /**
     * Task content, hidden as soon as a new task date is picked, before the new data arrives.
     */
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;

    /**
     * Receipt content, hidden when either receipt date changes and shown again only if the new
     * response has status 1 and at least one row.
     */
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;

    /**
     * Outer task container, toggled only by permissionBeanForTask.
     */
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;

    /**
     * Outer receipt container, toggled only by permissionBeanForReciept. Data state lives in
     * llMainReceiptdetails.
     */
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    /**
     * Fee content (head column plus dynamic columns), toggled against no_data_found_fees by list
     * size.
     */
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

    /**
     * Outer fee container, toggled only by permissionBeanForFee.
     */
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;

    /**
     * Outer admission count list of organization sections, filled by
     * SectionRecyclerViewAdapterForAdmission.
     */
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;

    /**
     * Outer admission count container, toggled only by permissionBeanForAdmission.
     */
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;

    /**
     * Inner admission count content, toggled against no_data_found_admission by each response.
     */
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;

    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;

    /**
     * No-data text for receipts, shown on empty lists, non-1 status, failure or an unparsable
     * receipt date label.
     */
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;

    /**
     * One row per organization with receipt count, receipt amount and cancelled amount, bound by
     * ReceiptAdapter.
     */
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;

    private ReceiptAdapter receiptAdapter;

    private TaskDashboardAdapter taskDashboardAdapter;

    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;

    /**
     * No-data text for the student attendance board.
     */
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;

    /**
     * Selected student attendance date as dd/MM/yyyy. Besides seeding its date picker, it is read
     * by both attendance adapters at bind and click time to build the drill-down arguments.
     */
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;

    /**
     * Student attendance board holding both the name and the figures column. It is hidden when a
     * new date is picked and shown again when a non-empty response arrives.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    /**
     * Tappable row that opens the task date picker.
     */
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;

    /**
     * Tappable row that opens the student attendance date picker.
     */
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    /**
     * Batch selector whose position picks selectedId. Several callbacks also test
     * getSelectedItemPosition() == 0 at response time to decide whether to cache.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Figures column of the student attendance board, bound by StudentAttendanceGroupWiseAdapter1.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Name column of the student attendance board, bound by StudentAttendanceGroupWiseAdapter over
     * the same list.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    /**
     * A separate manager for each RecyclerView. RecyclerView rejects a LayoutManager that is
     * already attached to another RecyclerView, so these instances cannot be shared.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManagerForReceipt, layoutManager1, layoutManagerForAdmission, layoutManagerForAdmissionInquiry, layoutManagerForFees, layoutManagerForTask, layoutManagerforStaff, layoutManagerforStaff1,
            layoutManagerForMISFees;

    /**
     * Tappable row that opens the receipt start date picker.
     */
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    /**
     * Tappable row that opens the receipt end date picker.
     */
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;

    /**
     * Binds views, loads permissions and the last-updated stamp, installs the five date-picker
     * handlers and the refresh handler, and starts the batch-list request. No section data is
     * requested directly here; it all follows from the spinner selection set up in
     * getCommonOrgGroupList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_mis_dashboard, container, false);
        // Must run before any view field is touched, since every @BindView field is null until
        // this call.
        ButterKnife.bind(this, view);
        // userBean must be set before getCommonOrgGroupList runs, because the request and all
        // cache keys read it.
        userBean = Common_Methods.getLoginUser(mActivity);

        // All five date labels start at today in display format. The pickers and getReceiptList
        // parse these labels back with SDF_DD_SLASH_MM_SLASH_YYYY, so the text from
        // getCurrentDateForDashboardDisplay has to match that pattern.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        // Both handles open the same private preferences file, so values committed through
        // preferences are what pref returns later.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // The MIS fee column gets its own vertical manager here, separate from the managers
        // created further down.
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        // The login user id is stored as a string and parsed to match the long UserId column. A
        // non-numeric id makes Long.parseLong throw NumberFormatException before any of the setup
        // below.
        long id = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Each section's permission row is looked up by user id plus a fixed task id. querySingle
        // returns the first match or null when no row exists, and null is treated later as no
        // permission.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30505L)).querySingle();
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();
        // Title, title bar and drawer are set here and set again in onHiddenChanged, so they come
        // back whenever this fragment is shown again.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // layoutManager and layoutManager1 serve the student figures and names columns. The staff
        // pair and each single-list section get their own instances for the same attachment
        // reason.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        rvTaskList.setLayoutManager(layoutManagerForTask);

        // The stamp key has no user id prefix, unlike the cached responses, so one stamp is shared
        // by every user on the device.
        strLastUpdatedTime = pref.getString("MISLASTUPDATEDDATE", "");

        // First launch with no stored stamp: show and persist the current time, so the same-day
        // test in onItemSelected has something to parse. With no stored value, the label shows the
        // current dd/MM/yyyy HH:mm and lastDate then equals today.
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String date = df.format(new Date());
            txtLastUpdatedDate.setText(date);
            strLastUpdatedTime = date;
            preferences.putString("MISLASTUPDATEDDATE", date);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // Everything else loads from here: the success callback installs the spinner adapter and
        // its selection listener, and that listener issues the section loads.
        getCommonOrgGroupList();

        // A refresh repeats the batch-list load with fromRefresh set, which makes the next
        // position-0 selection bypass the cache and restamp the time.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        // Each date picker opens on the date currently in its label. A label that fails to parse
        // leaves c at the current time, because Calendar.getInstance() already starts there. An
        // empty label takes the else branch and gives the same result.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                // DatePicker reports a zero-based month, the same convention Calendar.set uses, so
                // the values pass straight through: month 0 is January for both.
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.set(year, month, day) keeps the current time of day. Only the
                        // date part is formatted below, so the time has no effect.
                        calendar.set(year, month, day);
                        // The task list is hidden before the request, so rows for the old date are
                        // not shown while the new date loads.
                        llMainTaskdetails.setVisibility(View.GONE);
                        // The request gets yyyy-MM-dd while the label keeps dd/MM/yyyy. true marks
                        // this load as coming from a picked date.
                        getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // Student attendance picker, following the same seeding and formatting pattern as the task
        // picker.
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day);
                        // Hiding the board first means the only state the user then sees for the
                        // new date is whatever the response sets: new rows or the no-data text.
                        llAttendancboard.setVisibility(View.GONE);
                        // Passing true keeps this response out of the MISSTUDENTATTENDANCERESPONSE
                        // cache, so the cached copy only ever comes from a load for the default
                        // date.
                        getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);
                        // The label is set after the request starts but before its callback runs,
                        // so the adapters, which read this label while binding, see the newly
                        // picked date.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // Staff attendance picker, same pattern: parse the label, open the dialog, reload on
        // selection.
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        // true keeps picked-date staff responses out of the
                        // MISSTAFFATTENDANCERESPONSE cache.
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);
                        // Both staff adapters pass this label, in display format, to their
                        // drill-down fragments when a row is tapped.
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // Receipt start picker. A new start date reloads receipts for the range formed by this
        // label and the current end label.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        // The label must be updated before getReceiptList, which reads both
                        // receipt labels to build the range. Swapping these two lines would
                        // request the old start date.
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                        // true keeps responses for a user-chosen range out of the receipt cache.
                        getReceiptList(true);
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        // Receipt end picker. Both receipt pickers rerun the same request, and getReceiptList
        // reads the current text of both labels on every call.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        // As with the start picker, the label is written first so the request
                        // picks up the new end date.
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                        getReceiptList(true);
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });


        return view;
    }

    /**
     * Loads the batch list for the user's org group and, on status 1, rebuilds the spinner. A
     * blocking progress dialog covers the call and is hidden in both callbacks. Without a
     * connection only a snackbar appears, so the spinner stays empty and no section loads until a
     * refresh succeeds. Each success also reinstalls the selection listener, whose handler chooses
     * between cached JSON and a network call for every section.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_CONNECTION_KEY", userBean.getUserId()
                    , new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // The dialog is hidden before the status check, so a status other than
                            // 1 still releases it.
                            methods.isProgressHide();
                            // The id and title lists are rebuilt together, so index i in idList
                            // always matches item i in the spinner.
                            // Any status code other than 1 leaves both lists and the spinner
                            // untouched.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Example: entries {Title A, Id 5} and {Title B, Id 7} give titles
                                // [A, B] and ids [5, 7], so selecting position 1 later sets
                                // selectedId to 7.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {

                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // After a refresh the stamp is rewritten with the current time and
                                // committed, whichever position is selected afterwards.
                                if (fromRefresh) {
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String date = df.format(new Date());
                                    txtLastUpdatedDate.setText(date);
                                    preferences.putString("MISLASTUPDATEDDATE", date);
                                    preferences.commit();
                                }

                                boolean fromFirstTime = pref.getBoolean(userBean.getUserId() + "MISFROMFIRSTTIME", false);

                                if (fromFirstTime) {
                                    preferences.putBoolean(userBean.getUserId() + "MISFROMFIRSTTIME", true);
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String date = df.format(new Date());
                                    txtLastUpdatedDate.setText(date);
                                    preferences.putString("MISLASTUPDATEDDATE", date);
                                    preferences.commit();
                                }

                                // spinner_item styles the closed spinner and the support dropdown
                                // layout styles the open list. Both show the titles from
                                // spnnerList.
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                // A new adapter followed by selecting 0 puts the spinner back on
                                // the first batch after each load, including a refresh.
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                // Spinner reports its initial selection after layout, so this
                                // listener also runs for position 0 without a tap. That first call
                                // is what loads every permitted section.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // df matches the stored stamp and dm keeps only the date,
                                        // so the comparison ignores the time of day. A stamp from
                                        // earlier today at 09:30 and a check at 17:00 give equal
                                        // date strings, and the cache is used.
                                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat dm = new SimpleDateFormat("dd/MM/yyyy");


                                        try {
                                            currentDate = dm.format(new Date());
                                            // A stamp that does not parse throws before lastDate
                                            // is assigned. currentDate is already set, and the
                                            // stale or null lastDate makes the cache test below
                                            // fail.
                                            Date date = df.parse(strLastUpdatedTime);
                                            lastDate = dm.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // selectedId must be set before any section helper below
                                        // runs, because each request reads the field when it
                                        // starts.
                                        selectedId = idList.get(position);

                                        // Only the first batch entry can use the cache. Any other
                                        // position always refetches, and because every cache write
                                        // also checks for position 0, those responses are not
                                        // stored while that position stays selected.
                                        if (position == 0) {
                                            // cached responses are shown only when not refreshing and still on the same day
                                            if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                                selectedId = idList.get(position);
                                                //for attendance module
                                                if (permissionBeanForAttendance != null) {
                                                    // Read flag 1 makes the section visible. The cache
                                                    // is consulted only after the permission passes, so
                                                    // hidden sections cost neither a read nor a request.
                                                    if (permissionBeanForAttendance.getRead() == 1) {
                                                        llMainAttendance.setVisibility(View.VISIBLE);
                                                        // With no cached copy, this falls back to a network
                                                        // load for today with fromWhere false, and that load
                                                        // fills the cache for the next visit.
                                                        String attendanceResponse = pref.getString(userBean.getUserId() + "MISSTUDENTATTENDANCERESPONSE", "");
                                                        if (attendanceResponse.equalsIgnoreCase("")) {
                                                            getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                        } else {
                                                            // The cached string is the Gson form of a whole
                                                            // response, so it deserializes into the same class
                                                            // and goes through the same status and size checks
                                                            // as a live response.
                                                            StudentAttendaceDashboardResponse attendaceDashboardResponse = new Gson().fromJson(attendanceResponse, StudentAttendaceDashboardResponse.class);
                                                            if (attendaceDashboardResponse.statusCode == 1) {
                                                                if (attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                                                    llAttendancboard.setVisibility(View.VISIBLE);

                                                                    no_data_found.setVisibility(View.GONE);

                                                                    // The name adapter and the figures adapter share one
                                                                    // list, so their rows line up by index.
                                                                    studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);

                                                                    studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);

                                                                    rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);

                                                                    rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                                                    pdStudentAtten.setVisibility(View.GONE);
                                                                } else {
                                                                    pdStudentAtten.setVisibility(View.GONE);
                                                                    llAttendancboard.setVisibility(View.GONE);

                                                                    no_data_found.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                pdStudentAtten.setVisibility(View.GONE);
                                                                llAttendancboard.setVisibility(View.GONE);
                                                                no_data_found.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    } else {
                                                        llMainAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);
                                                }
                                                //for admission count

                                                if (permissionBeanForAdmission != null) {
                                                    if (permissionBeanForAdmission.getRead() == 1) {

                                                        // Per-user cached admission count response, written
                                                        // by getAdmissionCount whenever position 0 is
                                                        // selected and the list is non-empty.
                                                        String admissionCountResponse = pref.getString(userBean.getUserId() + "MISADMISSIONRESPONSE", "");

                                                        if (admissionCountResponse.equalsIgnoreCase("")) {
                                                            // No cached admission data, so it is fetched.
                                                            // getAdmissionCount has no date or picker flag, so
                                                            // its response is cached at position 0 without a
                                                            // date condition.
                                                            getAdmissionCount();
                                                        } else {
                                                            Gson gson = new Gson();
                                                            // The bar is shown and then hidden synchronously in
                                                            // every branch below, because the cached path does
                                                            // not wait for anything.
                                                            pdAdmissionCount.setVisibility(View.VISIBLE);
                                                            AdmissionInquiryResponse admissionInquiryResponse = gson.fromJson(admissionCountResponse, AdmissionInquiryResponse.class);
                                                            if (admissionInquiryResponse.statusCode == 1) {
                                                                if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                                    llMainAdmitionCount.setVisibility(View.VISIBLE);
                                                                    no_data_found_admission.setVisibility(View.GONE);
                                                                    // Rows are grouped by Organization. Example: rows
                                                                    // (OrgA, s1), (OrgB, s1), (OrgA, s2) give OrgA with
                                                                    // two rows and OrgB with one, so the list shows two
                                                                    // sections.
                                                                    stringListMap.clear();

                                                                    for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                                        if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                                            stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                        } else {
                                                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList = new ArrayList<>();
                                                                            itemArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                            stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, itemArrayList);
                                                                        }
                                                                    }
                                                                    // One SectionModelForAdmission per organization, in
                                                                    // HashMap iteration order, each holding that
                                                                    // organization's rows.
                                                                    List<SectionModelForAdmission> sectionModelList = new ArrayList<>();
                                                                    for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                                                        sectionModelList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                                                    }

                                                                    // userBean.getUserSourceId() becomes the adapter's
                                                                    // userId, and getActivity() supplies the context
                                                                    // used to build each nested list.
                                                                    SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(userBean.getUserSourceId(), getActivity(), sectionModelList);

                                                                    rvAdmissionCount.setAdapter(sectionRecyclerViewAdapterForAdmission);

                                                                    pdAdmissionCount.setVisibility(View.GONE);

                                                                } else {
                                                                    pdAdmissionCount.setVisibility(View.GONE);
                                                                    llMainAdmitionCount.setVisibility(View.GONE);
                                                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                pdAdmissionCount.setVisibility(View.GONE);
                                                                llMainAdmitionCount.setVisibility(View.GONE);
                                                                no_data_found_admission.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                        // The outer summary container is shown whenever
                                                        // permission passes, even when the inner no-data
                                                        // text is the only visible content.
                                                        llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                                //for admission inquiry call

                                                if (permissionBeanForAdmissionInquiry != null) {
                                                    if (permissionBeanForAdmissionInquiry.getRead() == 1) {

                                                        // Per-user cached inquiry response, written by
                                                        // getAdmissionInquiryCount under the same position-0
                                                        // rule as admission counts.
                                                        String admissionInqResponse = pref.getString(userBean.getUserId() + "MISADMISSIONINQUIRYRESPONSE", "");

                                                        if (admissionInqResponse.equalsIgnoreCase("")) {
                                                            // With no cached inquiry data,
                                                            // getAdmissionInquiryCount runs. It takes selectedId
                                                            // from the spinner's current position before
                                                            // requesting.
                                                            getAdmissionInquiryCount();
                                                        } else {
                                                            pdAdmissionInqCount.setVisibility(View.VISIBLE);
                                                            AdmissionInquiryResponse admissionInqInquiryResponse = new Gson().fromJson(admissionInqResponse, AdmissionInquiryResponse.class);
                                                            if (admissionInqInquiryResponse.statusCode == 1) {
                                                                if (admissionInqInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                                    llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                                    no_data_found_admission_inq.setVisibility(View.GONE);
                                                                    // The clear is needed because the admission count
                                                                    // grouping just above filled the same map. Without
                                                                    // it, count rows would appear among the inquiry
                                                                    // sections.
                                                                    stringListMap.clear();

                                                                    for (int i = 0; i < admissionInqInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                                        if (stringListMap.containsKey(admissionInqInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                                            stringListMap.get(admissionInqInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInqInquiryResponse.admissionCountInquiryLists.get(i));
                                                                        } else {
                                                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList = new ArrayList<>();
                                                                            itemArrayList.add(admissionInqInquiryResponse.admissionCountInquiryLists.get(i));
                                                                            stringListMap.put(admissionInqInquiryResponse.admissionCountInquiryLists.get(i).Organization, itemArrayList);
                                                                        }
                                                                    }
                                                                    List<SectionModelForAdmission> sectionModelList = new ArrayList<>();
                                                                    for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                                                        sectionModelList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                                                    }

                                                                    // Inquiry sections use the Inq adapter pair, which
                                                                    // inflates the same row layouts as the count pair.
                                                                    SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmissionInq(userBean.getUserSourceId(), getActivity(), sectionModelList);

                                                                    rvAdmissionInqCount.setAdapter(sectionRecyclerViewAdapterForAdmission);

                                                                    pdAdmissionInqCount.setVisibility(View.GONE);

                                                                } else {
                                                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                                                }
                                                            } else {
                                                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                                pdAdmissionInqCount.setVisibility(View.GONE);
                                                            }
                                                        }
                                                        llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                                //for fee status

                                                if (permissionBeanForFee != null) {
                                                    if (permissionBeanForFee.getRead() == 1) {
                                                        // Per-user cached fee response. Only the size of
                                                        // feeConsolidateAPIList decides between data and
                                                        // no-data here; no status field is checked.
                                                        String feeResponse = pref.getString(userBean.getUserId() + "MISFEESRESPONSE", "");
                                                        if (feeResponse.equalsIgnoreCase("")) {
                                                            getFeesTotalCount();
                                                        } else {
                                                            TotalFeesResponse feesResponse = new Gson().fromJson(feeResponse, TotalFeesResponse.class);
                                                            if (feesResponse.feeConsolidateAPIList.size() > 0) {
                                                                llMainFees.setVisibility(View.VISIBLE);
                                                                no_data_found_fees.setVisibility(View.GONE);

                                                                // Only the first entry of feeConsolidateAPIList is
                                                                // rendered. Its fee heads become the rows of the
                                                                // left column.
                                                                feesStatusMISAdapter = new FeesStatusMISAdapter(feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                                                pdFees.setVisibility(View.GONE);

                                                                // Old columns are removed before new ones are
                                                                // inflated; otherwise each selection would append
                                                                // another full set. The loop count comes from the
                                                                // first fee head's receipt collections, and
                                                                // setDataToDyanicLayout reads the same index from
                                                                // every head, so each head is expected to have at
                                                                // least that many collections.
                                                                dynamicLayout.removeAllViews();
                                                                for (int i = 0; i < feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                                                    LayoutInflater inflater1 = getLayoutInflater();
                                                                    // Inflating with a null parent drops the layout
                                                                    // parameters on the XML root. addView then applies
                                                                    // the container's default parameters.
                                                                    View dynamicView = inflater1.inflate(R.layout.dyanamiclayout, null);
                                                                    dynamicLayout.addView(dynamicView);
                                                                    setDataToDyanicLayout(dynamicView, i, feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                                }

                                                            } else {
                                                                pdFees.setVisibility(View.GONE);
                                                                llMainFees.setVisibility(View.GONE);
                                                                no_data_found_fees.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                        // The fee container shows whenever read permission
                                                        // passes, whatever the cached data contained.
                                                        llFeeStatus.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                                //for staff attendance

                                                if (permissionBeanForStaff != null) {
                                                    if (permissionBeanForStaff.getRead() == 1) {
                                                        // Per-user cached staff response, written only for
                                                        // default-date loads at position 0.
                                                        String staffAttResponse = pref.getString(userBean.getUserId() + "MISSTAFFATTENDANCERESPONSE", "");
                                                        if (staffAttResponse.equalsIgnoreCase("")) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                        } else {
                                                            // Rebuilt from JSON and checked exactly like a live
                                                            // staff response: status 1 and a non-empty list show
                                                            // the board, anything else shows the no-data text.
                                                            StaffAttendaceDashboardResponse staffAttendaceDashboardResponse = new Gson().fromJson(staffAttResponse, StaffAttendaceDashboardResponse.class);
                                                            if (staffAttendaceDashboardResponse.statusCode == 1) {
                                                                if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                                    llStaffAttendancboard.setVisibility(View.VISIBLE);

                                                                    no_data_found_staff.setVisibility(View.GONE);

                                                                    // Both staff adapters wrap the same deserialized
                                                                    // list so names and figures stay aligned by row.
                                                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);

                                                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);

                                                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);

                                                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);

                                                                    pdStaffAtten.setVisibility(View.GONE);
                                                                } else {
                                                                    pdStaffAtten.setVisibility(View.GONE);
                                                                    llStaffAttendancboard.setVisibility(View.GONE);
                                                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                pdStaffAtten.setVisibility(View.GONE);
                                                                llStaffAttendancboard.setVisibility(View.GONE);
                                                                no_data_found_staff.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                                //for task details

                                                if (permissionBeanForTask != null) {
                                                    if (permissionBeanForTask.getRead() == 1) {
                                                        // Per-user cached task response under the
                                                        // MISTASKRESPONSE suffix.
                                                        String taskResponse = pref.getString(userBean.getUserId() + "MISTASKRESPONSE", "");
                                                        if (taskResponse.equalsIgnoreCase("")) {
                                                            getTaskList(getCurrentDateForDashboard(), false);
                                                        } else {
                                                            // Status 1 with rows fills TaskDashboardAdapter; any
                                                            // other cached content shows the task no-data text.
                                                            DashboardTaskResponse dashboardTaskResponse = new Gson().fromJson(taskResponse, DashboardTaskResponse.class);
                                                            if (dashboardTaskResponse.statusCode == 1) {
                                                                if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                                                    llMainTaskdetails.setVisibility(View.VISIBLE);
                                                                    no_data_found_task.setVisibility(View.GONE);
                                                                    taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                                                    pdTask.setVisibility(View.GONE);
                                                                } else {
                                                                    pdTask.setVisibility(View.GONE);
                                                                    llMainTaskdetails.setVisibility(View.GONE);
                                                                    no_data_found_task.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                pdTask.setVisibility(View.GONE);
                                                                llMainTaskdetails.setVisibility(View.GONE);
                                                                no_data_found_task.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                        llTaskdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llTaskdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }

                                                //for receipt details

                                                if (permissionBeanForReciept != null) {
                                                    if (permissionBeanForReciept.getRead() == 1) {
                                                        // Per-user cached receipt response, stored only by
                                                        // getReceiptList with fromWhere false while position
                                                        // 0 was selected.
                                                        String receiptResponse = pref.getString(userBean.getUserId() + "MISRECEIPTRESPONSE", "");
                                                        if (receiptResponse.equalsIgnoreCase("")) {
                                                            getReceiptList(false);
                                                        } else {
                                                            // Rebuilt from JSON. serverDate and serverToDate,
                                                            // which the receipt drill-downs pass on, are set
                                                            // only by getReceiptList and not by this cached
                                                            // path.
                                                            FeesResponse feesResponse = new Gson().fromJson(receiptResponse, FeesResponse.class);
                                                            if (feesResponse.statusCode == 1) {
                                                                if (feesResponse.feeConsolidateLists.size() > 0) {
                                                                    llMainReceiptdetails.setVisibility(View.VISIBLE);
                                                                    no_data_found_receipt.setVisibility(View.GONE);

                                                                    receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                                                    rvReceiptList.setAdapter(receiptAdapter);
                                                                    pdReceipt.setVisibility(View.GONE);
                                                                } else {
                                                                    pdReceipt.setVisibility(View.GONE);
                                                                    llMainReceiptdetails.setVisibility(View.GONE);
                                                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                pdReceipt.setVisibility(View.GONE);
                                                                llMainReceiptdetails.setVisibility(View.GONE);
                                                                no_data_found_receipt.setVisibility(View.VISIBLE);
                                                            }
                                                        }


                                                        // The receipt container shows whenever read
                                                        // permission passes, even if only the no-data text
                                                        // is visible inside it.
                                                        llReceiptdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // Network path for position 0, reached after a
                                                // refresh, on a new day, or when the stamp could not
                                                // be parsed. The stamp is rewritten first, then
                                                // every permitted section is requested for today.
                                                SimpleDateFormat dfs = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String date = dfs.format(new Date());
                                                txtLastUpdatedDate.setText(date);
                                                preferences.putString("MISLASTUPDATEDDATE", date);
                                                preferences.commit();
                                                selectedId = idList.get(position);
                                                //for attendance module
                                                if (permissionBeanForAttendance != null) {
                                                    // Each section below follows the same rule: a
                                                    // non-null row with read 1 shows the container and
                                                    // starts its load; otherwise the container is hidden
                                                    // and nothing is requested.
                                                    if (permissionBeanForAttendance.getRead() == 1) {
                                                        llMainAttendance.setVisibility(View.VISIBLE);
                                                        // false lets this default-date response refresh the
                                                        // attendance cache.
                                                        getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                    } else {
                                                        llMainAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);
                                                }

                                                //for admission count
                                                if (permissionBeanForAdmission != null) {
                                                    if (permissionBeanForAdmission.getRead() == 1) {
                                                        // The admission count and inquiry loads run at the
                                                        // same time and both use stringListMap. Their
                                                        // callbacks run one at a time on the main thread,
                                                        // and each clears and refills the map before reading
                                                        // it, so the two groupings do not mix.
                                                        getAdmissionCount();
                                                        llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                                //for admission inquiry call
                                                if (permissionBeanForAdmissionInquiry != null) {
                                                    if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                        getAdmissionInquiryCount();
                                                        llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                                //for fee status
                                                if (permissionBeanForFee != null) {
                                                    if (permissionBeanForFee.getRead() == 1) {
                                                        // The fee load has no date argument, so the cache it
                                                        // writes is valid for any day the same-day test
                                                        // accepts.
                                                        getFeesTotalCount();
                                                        llFeeStatus.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }

                                                //for staff attendance
                                                if (permissionBeanForStaff != null) {
                                                    if (permissionBeanForStaff.getRead() == 1) {
                                                        // Staff attendance for today, with fromWhere false
                                                        // so the staff cache is refreshed.
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                                //for task details

                                                if (permissionBeanForTask != null) {
                                                    if (permissionBeanForTask.getRead() == 1) {
                                                        getTaskList(getCurrentDateForDashboard(), false);
                                                        llTaskdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llTaskdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }

                                                //for receipt details

                                                if (permissionBeanForReciept != null) {
                                                    if (permissionBeanForReciept.getRead() == 1) {
                                                        // false lets the receipt response be cached, using
                                                        // whatever range the receipt labels hold when the
                                                        // request starts.
                                                        getReceiptList(false);
                                                        llReceiptdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {


                                            // Any position other than 0 rewrites the stamp on
                                            // every selection, so after switching batches the
                                            // label shows when that batch was loaded.
                                            SimpleDateFormat dfs = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String date = dfs.format(new Date());
                                            txtLastUpdatedDate.setText(date);
                                            preferences.putString("MISLASTUPDATEDDATE", date);
                                            preferences.commit();
                                            //for Admission, Fees, Attendance.....
                                            selectedId = idList.get(position);
                                            //for attendance module
                                            if (permissionBeanForAttendance != null) {
                                                if (permissionBeanForAttendance.getRead() == 1) {
                                                    llMainAttendance.setVisibility(View.VISIBLE);
                                                    // Same section requests as the position-0 network
                                                    // path, now scoped to the newly selected batch
                                                    // through selectedId.
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainAttendance.setVisibility(View.GONE);
                                            }

                                            //for admission count
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    getAdmissionCount();
                                                    // In this branch the admission summary container is
                                                    // shown when read permission is granted.
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }
                                            //for admission inquiry call
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    // Inquiry counts for the selected batch. The inquiry
                                                    // helper re-reads the id from idList at the spinner
                                                    // position, which matches this selection.
                                                    getAdmissionInquiryCount();
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }
                                            //for fee status
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    // Fee totals for the selected batch. Their dynamic
                                                    // columns replace the previous batch's columns
                                                    // through removeAllViews.
                                                    getFeesTotalCount();
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }


                                            //for staff attendance
                                            if (permissionBeanForStaff != null) {
                                                if (permissionBeanForStaff.getRead() == 1) {
                                                    // Staff attendance for today, scoped to the selected
                                                    // batch.
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                            //for task details

                                            if (permissionBeanForTask != null) {
                                                if (permissionBeanForTask.getRead() == 1) {
                                                    getTaskList(getCurrentDateForDashboard(), false);
                                                    llTaskdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskdetails.setVisibility(View.GONE);
                                            }


                                            //for receipt details

                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    // Receipts for the range currently in the labels,
                                                    // scoped to the selected batch.
                                                    getReceiptList(false);
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                        }


                        // A failed batch-list call only hides the dialog and passes the error to
                        // the activity. The spinner keeps its previous contents and listener.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Without a connection nothing is requested and the dialog is never shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs on both hide and show transitions. It reapplies the same title, title bar and drawer
     * settings either way, matching what onCreateView set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Requests per-organization student attendance for one yyyy-MM-dd date and fills the paired
     * name and figure lists. fromWhere is true only for the picker-driven load. The response is
     * cached only when fromWhere is false, the status is 1, the list is non-empty and the spinner
     * is at position 0. Failures and exceptions while starting the call both end in the no-data
     * state; without a connection only a snackbar appears and the section is left as it was.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String strStudentAttendaceForDate, boolean fromWhere) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                // selectedId, the org group id, the date and the user id are the varying
                // arguments. selectedId is read now, at the moment the call starts.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0",
                        "YOUR_CONNECTION_KEY", "1", strStudentAttendaceForDate, userBean.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse attendaceDashboardResponse, Response response) {
                                if (attendaceDashboardResponse.statusCode == 1) {
                                    if (attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        // Example: opening the screen at position 0 caches today's
                                        // board, while picking another date or selecting position
                                        // 2 shows data without overwriting that cache.
                                        if (spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                            Gson gson = new Gson();
                                            String feesResponse = gson.toJson(attendaceDashboardResponse);
                                            preferences.putString(userBean.getUserId() + "MISSTUDENTATTENDANCERESPONSE", feesResponse);
                                            preferences.commit();
                                        }
                                        // Both adapters are rebuilt from scratch rather than
                                        // updated, so no rows from a previous date or batch
                                        // remain.
                                        llAttendancboard.setVisibility(View.VISIBLE);

                                        no_data_found.setVisibility(View.GONE);

                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);

                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);

                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);

                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                        pdStudentAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);

                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure also switches the section to the no-data state, so an
                                // earlier board does not stay on screen next to an error.
                                mActivity.errorType(error);
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Staff counterpart of the student attendance loader, with the same caching rule: default-date
     * loads with a non-empty list at position 0 only. Its results feed the paired staff name and
     * figures columns.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String strStudentAttendaceForDate, boolean fromWhere) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // The argument order differs from the student call: here the user id comes before
                // the date.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0",
                        "YOUR_CONNECTION_KEY", "1", userBean.getUserId(), strStudentAttendaceForDate, "1", new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {


                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        // Cached only for the default date at position 0, so
                                        // picked dates never replace the stored staff board.
                                        if (spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                            Gson gson = new Gson();
                                            String staffAttendanceResponse = gson.toJson(staffAttendaceDashboardResponse);
                                            preferences.putString(userBean.getUserId() + "MISSTAFFATTENDANCERESPONSE", staffAttendanceResponse);
                                            preferences.commit();
                                        }

                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                        pdStaffAtten.setVisibility(View.GONE);

                                    } else {
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    llStaffAttendancboard.setVisibility(View.GONE);
                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests fee totals for selectedId and renders the fee head column plus one dynamic column
     * per receipt collection. There is no picker and no fromWhere flag, so every response with
     * entries is cached while position 0 is selected. The login user is re-read into a local that
     * hides the userBean field; the cache key uses that user's id.
     */
    void getFeesTotalCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "YOUR_CONNECTION_KEY", userBean.getOrgGroupId(),
                        userBean.getUserId(), "1", new Callback<TotalFeesResponse>() {
                            @Override
                            public void success(TotalFeesResponse feesResponse, Response response) {
                                // Only the list size is checked: an empty feeConsolidateAPIList
                                // shows the fee no-data text.
                                if (feesResponse.feeConsolidateAPIList.size() > 0) {
                                    llMainFees.setVisibility(View.VISIBLE);
                                    no_data_found_fees.setVisibility(View.GONE);
                                    if (spnnr.getSelectedItemPosition() == 0) {
                                        Gson gson = new Gson();
                                        String feesResponse2 = gson.toJson(feesResponse);
                                        preferences.putString(userBean.getUserId() + "MISFEESRESPONSE", feesResponse2);
                                        preferences.commit();
                                    }

                                    feesStatusMISAdapter = new FeesStatusMISAdapter(feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                    rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                    // Columns from the previous response are removed first, so
                                    // repeated loads do not stack columns.
                                    dynamicLayout.removeAllViews();
                                    for (int i = 0; i < feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                        LayoutInflater inflater1 = getLayoutInflater();
                                        View dynamicView = inflater1.inflate(R.layout.dyanamiclayout, null);
                                        dynamicLayout.addView(dynamicView);
                                        setDataToDyanicLayout(dynamicView, i, feesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                    }
                                    pdFees.setVisibility(View.GONE);
                                } else {
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                    pdFees.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one inflated column for receipt collection index position: an inner list of per-head
     * amounts, amount labels summed across heads, student counts and a percentage from the first
     * head, and the formatted end date. The three amount labels open TotalPaidUnpaidListFragment
     * with mode fromTotal, fromPaid or fromPending.
     */
    private void setDataToDyanicLayout(View dynamicView, int position, ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView recyclerView = (RecyclerView) dynamicView.findViewById(R.id.rvScrollable);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // FeesStatusMISAdapter1 gets this column's collection index, so each of its rows, one per
        // head, reads the same collection.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, feeConsolidateLists);
        recyclerView.setAdapter(feesStatusMISAdapter1);


        AppCompatTextView txtReceiptCollection = (AppCompatTextView) dynamicView.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = (AppCompatTextView) dynamicView.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = (AppCompatTextView) dynamicView.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = (AppCompatTextView) dynamicView.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = (AppCompatTextView) dynamicView.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) dynamicView.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) dynamicView.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = (AppCompatTextView) dynamicView.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) dynamicView.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = (AppCompatTextView) dynamicView.findViewById(R.id.txtSixMonthPending);

        // Sums across heads. Example: two heads with totals 1000 and 500, paid 600 and 500, and
        // pending 400 and 0 at this index give 1500, 1100 and 400.
        double totalAmount = 0.0, paidAmount = 0.0, pendingAmount = 0.0;

        for (int i = 0; i < feeConsolidateLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            totalAmount += receiptCollectionList.TotalAmount;
            pendingAmount += receiptCollectionList.PendingAmount;
            paidAmount += receiptCollectionList.PaidAmount;
        }

        txtTotalAmount.setText(numDifferentiation(totalAmount));
        txtPaidAmount.setText(numDifferentiation(paidAmount));
        txtPendingAmount.setText(numDifferentiation(pendingAmount));

        // The drill-downs pass the first head's collection at this index and its ReceiptCollection
        // title, plus the host URL for the current org group.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromTotal", userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });

        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromPaid", userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });

        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });

        // Student counts come from the first head only and are not summed.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));

        // Paid-student percentage with integer division, so it truncates: 45 of 60 gives 4500 / 60
        // = 75, and 2 of 3 gives 200 / 3 = 66. A zero total short-circuits to 0 instead of
        // dividing by zero. The 100L keeps the product in long arithmetic.
        long avgRev = feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 : (feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L) / feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount;

        txtAvgRev.setText(String.valueOf(avgRev) + " %");

        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);

        // EndDate is parsed with SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS and shown as dd/MM/yyyy. If
        // parsing fails, the raw server text is shown unchanged.
        String dateToBeformatted = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;

        try {
            dateToBeformatted = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(dateToBeformatted));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtLastRecDate.setText(dateToBeformatted);
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);
    }

    /**
     * Requests admission counts in StatusOrgGroupWise form and renders them as organization
     * sections. It shares the endpoint with getAdmissionInquiryCount; the sixth argument is "1"
     * here and "2" there. The response is cached whenever position 0 is selected and the list is
     * non-empty, with no date involved.
     */
    private void getAdmissionCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "StatusOrgGroupWise", userBean.getOrgGroupId(), "0"
                        , "YOUR_CONNECTION_KEY", "1", userBean.getUserId(), "0", "0", "0"
                        , "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // The bar is hidden before the status check, so every success
                                // outcome clears it.
                                pdAdmissionCount.setVisibility(View.GONE);
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // Clearing the map drops only its entries. Lists already
                                        // handed to an earlier section adapter are separate
                                        // ArrayList objects and stay intact.
                                        stringListMap.clear();

                                        // Cached only at position 0, so the stored copy belongs to
                                        // the first batch entry.
                                        if (spnnr.getSelectedItemPosition() == 0) {
                                            Gson gsonAdmissionInqSummary = new Gson();
                                            String admissioncountResponse = gsonAdmissionInqSummary.toJson(admissionInquiryResponse);
                                            preferences.putString(userBean.getUserId() + "MISADMISSIONRESPONSE", admissioncountResponse);
                                            preferences.commit();
                                        }

                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                            } else {
                                                List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList = new ArrayList<>();
                                                itemArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, itemArrayList);
                                            }
                                        }
                                        List<SectionModelForAdmission> sectionModelList = new ArrayList<>();
                                        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                            sectionModelList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                        }

                                        // A new section adapter replaces the old one, so the
                                        // grouping above fully determines what is shown.
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(userBean.getUserSourceId(), getActivity(), sectionModelList);
                                        rvAdmissionCount.setAdapter(sectionRecyclerViewAdapterForAdmission);
                                    } else {
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inquiry counterpart of getAdmissionCount, using the same endpoint, grouping map and
     * position-0 caching rule, and rendering with SectionRecyclerViewAdapterForAdmissionInq.
     */
    private void getAdmissionInquiryCount() {
        // The id is read from idList at the spinner's current position, the index onItemSelected
        // used, so the inquiry request matches the visible selection.
        selectedId = idList.get(spnnr.getSelectedItemPosition());
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "StatusOrgGroupWise", userBean.getOrgGroupId(), "0"
                        , "YOUR_CONNECTION_KEY", "2", userBean.getUserId(), "0", "0", "0"
                        , "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // Clearing is required because the admission count
                                        // callback fills the same map.
                                        stringListMap.clear();

                                        if (spnnr.getSelectedItemPosition() == 0) {
                                            Gson admissionInqSumRes = new Gson();
                                            String admissionInqResponse = admissionInqSumRes.toJson(admissionInquiryResponse);
                                            preferences.putString(userBean.getUserId() + "MISADMISSIONINQUIRYRESPONSE", admissionInqResponse);
                                            preferences.commit();
                                        }

                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                            } else {
                                                List<AdmissionInquiryResponse.AdmissionCountInquiryList> itemArrayList = new ArrayList<>();
                                                itemArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, itemArrayList);
                                            }
                                        }

                                        List<SectionModelForAdmission> sectionModelList = new ArrayList<>();
                                        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                            sectionModelList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                        }

                                        SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapterForAdmissionInq = new SectionRecyclerViewAdapterForAdmissionInq(userBean.getUserSourceId(), getActivity(), sectionModelList);
                                        // The inquiry list gets its own section adapter instance,
                                        // separate from the admission count list.
                                        rvAdmissionInqCount.setAdapter(sectionRecyclerViewAdapterForAdmissionInq);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    private void getTaskList(final String strDate, final boolean fromWhere) {
    }
    /**
     * Requests receipt totals per organization for the range in the two receipt labels. The labels
     * are converted from dd/MM/yyyy to yyyy-MM-dd; a ParseException lands in the catch and shows
     * the no-data state. The response is cached only when fromWhere is false, the spinner is at
     * position 0 and the list is non-empty.
     */
    private void getReceiptList(final boolean fromWhere) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                // The labels are the single source of the range, so the pickers only need to
                // update them before calling.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();

                // The converted range is stored in fields before the request, so ReceiptAdapter's
                // drill-downs pass exactly the range sent here.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                // This request identifies the user by source id and source type id, along with the
                // org group id and selectedId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization",
                        "YOUR_CONNECTION_KEY", userBean.getOrgGroupId(),
                        "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(),
                        userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        if (spnnr.getSelectedItemPosition() == 0&&!fromWhere) {
                                            Gson gsonReceiptList = new Gson();
                                            String receiptResponse = gsonReceiptList.toJson(feesResponse);

                                            preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", receiptResponse);
                                            preferences.commit();
                                        }
                                        // The receipt adapter is recreated for each response over
                                        // its list.
                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }

                                }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left column of the student attendance board, one organization name per row. The header is
     * visible only on row 0 so the column heading scrolls with the list. It is set on every bind
     * because holders are recycled.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if (position == 0) {
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }

            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendaceListOrgWiseFragment attendaceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                    // This drill-down gets the date in display format straight from the label,
                    // while the figure drill-downs in the partner adapter get yyyy-MM-dd.
                    attendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,txtStudentAttDate.getText().toString(), Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;



            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Figures column paired with StudentAttendanceGroupWiseAdapter over the same list. Each figure
     * is clickable and opens a list fragment with a mode string such as presentStudent or
     * lessthenseventy, the organization row, the attendance date and the host URL.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        /**
         * Holds the date parsed from txtStudentAttDate at the most recent bind. It is a field, so
         * click handlers read it when tapped. All rows parse the same label, so they agree on the
         * date.
         */
        Date parsesend = null;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only row 0 shows the column header, matching the name column's header row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            // Parsed on every bind, so rows bound after a newly picked date's response use that
            // date.
            try {
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                    // Drill-down dates are reformatted from parsesend into yyyy-MM-dd.
                    attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                }
            });
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;

            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;

            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;

            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;

            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;

            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;

            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }



    /**
     * Left column of the staff board, one organization name per row. Tapping the name opens the
     * organization-wise staff list with the staff date in display format.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                    // Passes the organization row, the current staff date label, the host URL and
                    // the organization title.
                    staffAttendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                }
            });
            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Figures column of the staff board, paired by index with StaffAttendanceGroupWiseAdapter.
     * Only the total figure is wired to a drill-down.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);

            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);

            // Text colours are set on every bind, so every recycled holder ends up black.
            holder.txtPresentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));
              holder.txtAbsentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));

              holder.txtHundAtten.setTextColor(getActivity().getResources().getColor(R.color.black));

              holder.txtabgraterten.setTextColor(getActivity().getResources().getColor(R.color.black));

              holder.txtLeave.setTextColor(getActivity().getResources().getColor(R.color.black));

              holder.txtabthree.setTextColor(getActivity().getResources().getColor(R.color.black));

              holder.txtleavethree.setTextColor(getActivity().getResources().getColor(R.color.black));

            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                    // Opens the department-wise staff list for this organization, passing the
                    // staff date in display format.
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;

            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;

            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;

            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;

            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;

            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;

            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

/**
 * One row per task entry showing attendance, homework and classwork figures, each opening
 * HomeworkClassWorkAssignedNotAssingedListFragment.
 */
class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

    List<DashboardTaskResponse.StudentTaskList> studentLists;

    public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
        this.studentLists = studentLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity)
                .inflate(R.layout.row_task_list_mis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DashboardTaskResponse.StudentTaskList admissionCountInquiryList = studentLists.get(position);
        holder.txtAttendance.setText(admissionCountInquiryList.orgGroupAttendance);
        holder.txtHomework.setText(admissionCountInquiryList.orgGroupHomeWork);
        holder.txtClassWork.setText(admissionCountInquiryList.orgGroupClassWork);

        holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkClassWorkAssignedNotAssingedListFragment homeworkClassWorkAssignedNotAssingedListFragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                // All three clicks open the same fragment and differ only in the mode string
                // fromattendance, fromhomework or fromclasswork. Each passes the task date in
                // display format.
                homeworkClassWorkAssignedNotAssingedListFragment.setArgument(selectedId, admissionCountInquiryList, "fromattendance", txtTaskDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(homeworkClassWorkAssignedNotAssingedListFragment, 3);
            }
        });

        holder.txtHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkClassWorkAssignedNotAssingedListFragment homeworkClassWorkAssignedNotAssingedListFragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                homeworkClassWorkAssignedNotAssingedListFragment.setArgument(selectedId, admissionCountInquiryList, "fromhomework", txtTaskDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(homeworkClassWorkAssignedNotAssingedListFragment, 3);
            }
        });

        holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkClassWorkAssignedNotAssingedListFragment homeworkClassWorkAssignedNotAssingedListFragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                homeworkClassWorkAssignedNotAssingedListFragment.setArgument(selectedId, admissionCountInquiryList, "fromclasswork", txtTaskDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(homeworkClassWorkAssignedNotAssingedListFragment, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAttendance)
        AppCompatTextView txtAttendance;
        @BindView(R.id.txtHomework)
        AppCompatTextView txtHomework;
        @BindView(R.id.txtClassWork)
        AppCompatTextView txtClassWork;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    admissionListOrgnationWiseFragment.setArgument(selectedId, admissionCountInquiryList, "fromAdmission", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    admissionCountOrgGroupWiseFragment.setArgument(selectedId, admissionCountInquiryList, "adminssionCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    admissionListOrgnationWiseFragment.setArgument(selectedId, admissionCountInquiryList, "fromAdmissionInq", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    admissionCountOrgGroupWiseFragment.setArgument(selectedId, admissionCountInquiryList, "adminssionInqCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

/**
 * Outer list of the admission count section. Each row is one organization with a label and a
 * nested list of status counts.
 */
public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

    private Context context;
    String userId = "";

    private List<SectionModelForAdmission> expandableListTitle;

    public SectionRecyclerViewAdapterForAdmission(String userId,Context context, List<SectionModelForAdmission> expandableListTitle) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.userId = userId;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
        return new SectionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int position) {
        final SectionModelForAdmission sectionModel = expandableListTitle.get(position);
        sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
        // Nested scrolling is turned off so drags go to the outer list rather than the inner one.
        // setHasFixedSize tells the inner list that adapter changes do not alter its own size.
        sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        // A new layout manager and item adapter are created on every bind, because a recycled
        // holder may show a different organization.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
        ItemRecyclerViewAdapterForReview itemRecyclerViewAdapterForReview = new ItemRecyclerViewAdapterForReview(userId,context, sectionModel.getItemArrayList());
        sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapterForReview);
    }

    @Override
    public int getItemCount() {
        return expandableListTitle.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private TextView sectionLabel;

        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = (TextView) view.findViewById(R.id.lblListHeader);
            itemRecyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
        }
    }
}

    /**
     * Inner status rows of one organization section: status title and count. Tapping the count
     * opens the class-wise inquiry list.
     */
    public class ItemRecyclerViewAdapterForReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReview.ItemViewHolder> {

        String userId = "";

        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;

        public ItemRecyclerViewAdapterForReview(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
            this.userId = userId;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_adm_orggroup, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);
            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);

                // The drill-down gets selectedId and the org group id from the fragment, and the
                // inquiry status ids, organization id and status title from the row.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(selectedId,userBean.getOrgGroupId(),expandedListText.InquiryStatusId,expandedListText.OrgId,"adminssionCount",expandedListText.InquiryMainStatusId, Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",expandedListText.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);
                    }
                });

            } catch (Exception e) {
            }
        }



        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;



            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Returning the position as the view type gives each position its own type. RecyclerView
         * pools holders per type, so a holder is only rebound for the same position.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }

    }

/**
 * Outer list of the admission inquiry section, built like the count version but with
 * ItemRecyclerViewAdapterForReviewForInq for the nested rows.
 */
public class SectionRecyclerViewAdapterForAdmissionInq extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder> {

    private Context context;
    String userId = "";

    private List<SectionModelForAdmission> expandableListTitle;

    public SectionRecyclerViewAdapterForAdmissionInq(String userId,Context context, List<SectionModelForAdmission> expandableListTitle) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.userId = userId;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
        return new SectionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int position) {
        final SectionModelForAdmission sectionModel = expandableListTitle.get(position);
        sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
        sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
        // A fresh inner adapter per bind, so a recycled section shows its own organization's rows.
        ItemRecyclerViewAdapterForReviewForInq itemRecyclerViewAdapterForReview = new ItemRecyclerViewAdapterForReviewForInq(userId,context, sectionModel.getItemArrayList());
        sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapterForReview);
    }

    @Override
    public int getItemCount() {
        return expandableListTitle.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private TextView sectionLabel;

        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = (TextView) view.findViewById(R.id.lblListHeader);
            itemRecyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
        }
    }
}

    /**
     * Inner status rows of one inquiry section. Binding and click behaviour follow the count
     * version.
     */
    public class ItemRecyclerViewAdapterForReviewForInq extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder> {

        String userId = "";

        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;

        public ItemRecyclerViewAdapterForReviewForInq(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
            this.userId = userId;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_adm_orggroup, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);
            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);

                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(selectedId,userBean.getOrgGroupId(),expandedListText.InquiryStatusId,expandedListText.OrgId,"adminssionCount",expandedListText.InquiryMainStatusId, Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",expandedListText.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);
                    }
                });

            } catch (Exception e) {
            }
        }



        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;



            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Position-as-type means no holder is reused across positions, as in the count version.
         */
        @Override
        public int getItemViewType(int i) {
            return i;
        }

    }

public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {


    @Override
    public int getCount() {
        return examTypeLists.size();

    }

    @Override
    public ExamTypeResponse.ExamTypeList getItem(int position) {
        return examTypeLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private Context context;
    private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

    public ExamTypeAdapter(Context context, int resource, ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
        super(context, resource, examTypeLists);
        this.context = context;
        this.examTypeLists = examTypeLists;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView txtTitle = (TextView) super.getView(position, convertView, parent);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setPadding(10, 10, 10, 10);
        txtTitle.setText(examTypeLists.get(position).Title);
        return txtTitle;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView txtOrgGrp = (TextView) view;
        txtOrgGrp.setTextColor(Color.BLACK);
        txtOrgGrp.setPadding(10, 10, 10, 10);
        txtOrgGrp.setText(examTypeLists.get(position).Title);
        return txtOrgGrp;

    }

}

    /**
     * One row per organization in the receipt section, with receipt count, receipt amount and
     * cancelled amount, each opening ReceiptBookFragment in a different mode.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_receipt_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // Html.fromHtml renders the label prefix in #000000, while the value text keeps the
            // view's own colour.
            holder.txtReceiptCount.setText(Html.fromHtml("<font color=#000000>Receipt Count : </font> " + admissionCountInquiryList.receiptCount));
            holder.txtReceiptAmount.setText(Html.fromHtml("<font color=#000000>Receipt Amount : </font> " + numDifferentiation(admissionCountInquiryList.receiptAmount)));
            holder.txtCancelReceipt.setText(Html.fromHtml("<font color=#000000>Cancel Receipt : </font> " + numDifferentiation(admissionCountInquiryList.cancelAmount)));
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    // Sends serverDate and serverToDate as they stand at tap time, along with
                    // selectedId, the row, the mode string, the host URL and the organization
                    // name.
                    receiptBookFragment.setArgument(serverDate,serverToDate,selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate,serverToDate,selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate,serverToDate,selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;

            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment receiptBookFragment = new PaidUnpaidMainListFragment();
                    receiptBookFragment.setArgument(selectedId, admissionCountInquiryList, "fromPaid", "", admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment receiptBookFragment = new PaidUnpaidMainListFragment();
                    receiptBookFragment.setArgument(selectedId, admissionCountInquiryList, "fromPending", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalFeeCountListFragment receiptBookFragment = new TotalFeeCountListFragment();
                    receiptBookFragment.setArgument(selectedId, admissionCountInquiryList, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Left column of the fee table, one fee head name per row. Its rows line up with every dynamic
     * column because both iterate the same head list in order.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Amount column for one receipt collection: one row per fee head, showing that head's paid,
     * total and pending amounts at the fixed collection index.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Receipt collection index this column shows. The row index in onBindViewHolder selects
         * the fee head.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position1) {
            // Row position1 picks the head and the fixed position picks the collection. Example:
            // in column 2, row 0 reads head 0's third collection.
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position1).receiptCollectionLists.get(position);
            // Amounts above zero go through numDifferentiation; zero and anything below it show
            // the literal "0". Example: a PaidAmount of 0 and a PaidAmount of -50 both show 0.
            if (takeStudentAttendaceDashboardOrgGroupWise.PaidAmount > 0)
                holder.txtPaidAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PaidAmount));
            else
                holder.txtPaidAmount.setText("0");

            if (takeStudentAttendaceDashboardOrgGroupWise.TotalAmount > 0)
                holder.txtTotalAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.TotalAmount));
            else
                holder.txtTotalAmount.setText("0");

            if (takeStudentAttendaceDashboardOrgGroupWise.PendingAmount > 0)
                holder.txtPendingAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PendingAmount));
            else
                holder.txtPendingAmount.setText("0");
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
