/*
 * Shows one organisation group's staff attendance split by department, for a date range the user
 * can change. A caller passes the group record, dates, host address and group name through
 * setArgument. onCreateView then fills the header and date labels and requests the department rows
 * from the dashboard web service. Two adapters are built over the same response list: one shows
 * the department code in rvNonScrollable and the other shows the counts in rvScrollable, so the
 * two lists line up by position. Picking a new date in either picker repeats the request, and
 * tapping a department code opens a detail fragment for that department.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponseSecond;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and SDF_DD_SLASH_MM_SLASH_YYYY are not declared in this class, so they are
 * inherited through BaseFragment.
 */
public class StaffAttendaceListDepartmentWiseSecondFragment extends BaseFragment {

    /**
     * Each starts as an empty string, so an unset value reads as "" rather than null; setArgument
     * overwrites fromDate, toDate, upToDate and selectedId.
     */
    String fromWhere = "", fromDate = "", toDate = "", upToDate = "", selectedId = "";

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;
    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    /**
     * Group record passed in through setArgument; only its OrgGroupId is read here, as the group
     * id of every request.
     */
    StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Two managers because a LayoutManager can be attached to only one RecyclerView at a time.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    /**
     * Both adapters are rebuilt and reattached on every successful non-empty response, replacing
     * the previous rows.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Base address given to WebApiClient.getInstanceForDashboard for each request and forwarded to
     * the detail fragment.
     */
    private String hostUrl="";

    /**
     * Must be called before the view is created, because onCreateView reads orgGroupName,
     * fromDate, toDate and the record's OrgGroupId; with a null record that read throws a
     * NullPointerException.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise, String upToDate, String fromDate, String toDate, String hostUrl, String orgGroupName, String orgGroupId) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromDate = fromDate;
        this.upToDate = upToDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.orgGroupId = orgGroupId;
    }
    /**
     * The group name goes into txtHeader and, together with orgGroupId, is passed on to the detail
     * fragment.
     */
    private String orgGroupName = "",orgGroupId="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_departmentwise_second, container, false);
        // Every @BindView field stays null until this call, so it must come before any of them is
        // used.
        ButterKnife.bind(this, view);
        // The same title, title bar and drawer settings are applied again in onHiddenChanged.
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        txtHeader.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // The labels show the dates in display format. Every request reads the labels back and
        // converts them, so a request always uses whatever range the labels currently show.
        txtstaffDateSecond.setText(methods.convertDateFormatToDisplay(toDate));
        txtstaffDateFromSecond.setText(methods.convertDateFormatToDisplay(fromDate));
        // The arguments map as dateTo = to label, dateFrom = from label and dateUpTo = the to
        // label again, so the to date fills both the to and up-to parameters; "2" and "0" are
        // passed as fixed values.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getTakeStaffAttendaceDashboardOrgGroupWise("2", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()));
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        // Opens a date picker for the from date, starting at the date the label shows.
        txtstaffDateFromSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar calendar = Calendar.getInstance();
                // An empty label starts the picker at the current day. A label that fails to parse
                // also leaves the calendar at the current time, because Calendar.getInstance
                // already holds now and the exception is only logged.
                if (txtstaffDateFromSecond.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        final Calendar selectedCal = Calendar.getInstance();
                        // DatePicker months are zero-based like Calendar's, so selectedMonth goes
                        // in unchanged: March arrives as 2 and is stored as 2.
                        selectedCal.set(selectedYear, selectedMonth, selectedDay);

                        // The label is updated before the request because the request reads both
                        // dates from the labels.
                        txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCal.getTime()));

                        // There is no connectivity check here because
                        // getTakeStaffAttendaceDashboardOrgGroupWise does its own.
                        getTakeStaffAttendaceDashboardOrgGroupWise("2", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()));

                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Works the same way as the from-date picker, but for the to date; the new to date becomes
        // both the dateTo and dateUpTo arguments of the request.
        txtstaffDateSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar calendar = Calendar.getInstance();
                if (txtstaffDateSecond.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        final Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(selectedYear, selectedMonth, selectedDay);

                        txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCal.getTime()));
                        getTakeStaffAttendaceDashboardOrgGroupWise("2", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()));

                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        return view;
    }

    /**
     * hidden is not checked, so these settings are applied both when the fragment is hidden and
     * when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
    }

    /**
     * Fetches the department rows for one group and date range, then shows either the two lists or
     * the no-data text. With no connection, only a snackbar appears and the current lists stay as
     * they were.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String dashboardType,String groupId,String statusFlag,String dateTo,String dateFrom
                                                    ,String dateUpTo){

        // Any exception thrown while building or sending the request, before a callback runs, goes
        // to the catch at the end.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Retrofit 1 delivers success and failure on the Android main thread, so both
                // callbacks can change views directly.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboardNew( selectedId,"0", groupId, statusFlag, "API_PASSWORD_PLACEHOLDER", dashboardType , loginUser.getUserId(),dateTo,dateFrom,dateUpTo, new Callback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponseSecond takeStaffAttendaceDashboardResponse, Response response) {
                        // The progress indicator shown before the call is hidden first in every
                        // outcome: success, failure and the exception path.
                        methods.isProgressHide();
                        // The board is shown only when statusCode is 1 and there is at least one
                        // row. Status 1 with an empty list, and any other status, both fall back
                        // to the no-data text.
                        if (takeStaffAttendaceDashboardResponse.statusCode == 1) {
                            if (takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // Both adapters wrap the same list instance, so index i in the
                                // department column and index i in the count columns describe the
                                // same department.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);
                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles error reporting; the lists are hidden whatever the
                        // error was.
                        mActivity.errorType(error);
                        methods.isProgressHide();

                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This covers an exception thrown after isProgressShow has already run.
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Department column, one row per department showing its code; tapping the code opens that
     * department's detail.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_departmentwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The header strip shows only on the first row. The else branch is needed because
            // holders are recycled: a holder that once showed row 0 would otherwise keep its
            // header on a later row.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode);

            holder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));

            // A new listener is set on every bind, replacing the one from the holder's previous
            // row, so a tap always opens the row currently shown.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListSecondFragment staffAttendaceDetailListSecondFragment = new DepartmentWiseDetailListSecondFragment();
                    // The dates are passed as the labels show them, in display format, not
                    // converted like the request dates. DepartmentCode goes both inside the record
                    // and as its own argument.
                    staffAttendaceDetailListSecondFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode,txtstaffDateFromSecond.getText().toString(),txtstaffDateSecond.getText().toString(),orgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceDetailListSecondFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Both adapters count the same list, so the two columns always have the same length.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header strip and the code text of one row, which ButterKnife.bind fills in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Count columns for each department, bound from the same list and in the same order as the
     * department column so the rows match side by side; these rows have no click handling.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_second, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // This uses the same header rule as the department column, so both header strips
            // appear together on row 0.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Each cell shows the raw value of the response row, with no formatting.
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header strip and the four count cells of one row, which ButterKnife.bind fills
         * in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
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
}
