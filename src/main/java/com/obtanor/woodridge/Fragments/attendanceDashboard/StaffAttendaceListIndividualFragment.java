/*
 * Shows one attendance figure per department on a staff attendance dashboard. setArgument passes
 * in the selected id, a parent dashboard row, a date and a key naming the figure. onCreateView
 * then parses the date, requests department rows from the dashboard API and, on success, gives the
 * same list to two adapters, one for each RecyclerView. Both lists read the fragment's key, date
 * and host fields, and tapping a figure in either list opens DepartmentWiseDetailListFragment with
 * those values and a label. A failed request, an empty list or a bad date shows the no-data view
 * instead.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StaffAttendaceListIndividualFragment extends BaseFragment {

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * layoutManager drives rvScrollable and layoutManager1 drives rvNonScrollable; each
     * RecyclerView needs its own instance.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManager1;

    /**
     * A fromWhere of "fromGroup", in any case, selects dashboard type "3" with OrgId "0"; any
     * other value selects type "4" with the parent row's OrgId.
     */
    String fromWhere = "", fromDate = "";
    String selectedId = "";
    /**
     * This key chooses which count each row shows and which label the detail screen gets, for
     * example "present", "absent" or "pending". It is always compared ignoring case.
     */
    String invidualName = "";
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Must be called before the view is created. onCreateView reads orgGroupName, fromDate and
     * fromWhere, and it dereferences the parent row when it makes a request, so a missing row
     * fails there with a NullPointerException.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String fromDate, String invidualName, String hostUrl, String OrgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.invidualName = invidualName;
        this.hostUrl = hostUrl;
        this.orgGroupName = OrgGroupName;
    }

    /**
     * Parent dashboard row; only its OrgGroupId and OrgId are read here, to build the request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Holds the date parsed from fromDate. It is reformatted as year-month-day for the request and
     * again on each row click. It is set before any request is made, so it is always set once rows
     * exist.
     */
    private Date parsesend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View staffIndividualView = inflater.inflate(R.layout.fragment_staff_individual, container, false);
        ButterKnife.bind(this, staffIndividualView);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The header shows the group name passed to setArgument, not a value from the response.
        txtHeader.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        try {
            // fromDate is expected as dd/MM/yyyy. If parsing fails, the no-data view is shown and
            // no request is made.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return staffIndividualView;
        }
        // With no connection only a snackbar is shown; neither the list nor the no-data view is
        // changed.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // For example, fromWhere "fromGroup" sends type "3", the parent's OrgGroupId and OrgId
            // "0". Any other fromWhere sends type "4" with both ids from the parent row.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                getTakeStaffAttendaceDashboardOrgGroupWise("3", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            } else {
                getTakeStaffAttendaceDashboardOrgGroupWise("4", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return staffIndividualView;
    }

    /**
     * Runs on both hide and show, so the title bar, drawer state and title set in onCreateView are
     * applied again each time visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
    }

    /**
     * Adapter for rvNonScrollable. Each row shows a department code and the count chosen by
     * invidualName, and tapping the count opens the detail list with a fixed label for that key.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View grouphomeworkitem = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_idividual_main, parent, false);
            return new ViewHolder(grouphomeworkitem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Rows are recycled, so visibility is set in both branches; only the row at position 0
            // shows the header.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode);
            // Keys map to response fields: for example "abgratten" shows AB10, "hundredper" shows
            // HundredPerAttn and "pending" shows AttnNotTaken. An unknown key sets no count text.
            if (invidualName.equalsIgnoreCase("present")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            } else if (invidualName.equalsIgnoreCase("absent")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            } else if (invidualName.equalsIgnoreCase("hundredper")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            } else if (invidualName.equalsIgnoreCase("abgratten")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            } else if (invidualName.equalsIgnoreCase("leave")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            } else if (invidualName.equalsIgnoreCase("abthreedays")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            } else if (invidualName.equalsIgnoreCase("leavethreedays")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
            } else if (invidualName.equalsIgnoreCase("pending")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);
            }

            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // Each key passes the same arguments except the last one, a display label. For
                    // example "abgratten" gives "AB > 10%" and "hundredper" gives "100%
                    // Attendance". The literal "false" and the empty string are passed as they
                    // stand.
                    if (invidualName.equalsIgnoreCase("present")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Present");
                    } else if (invidualName.equalsIgnoreCase("absent")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Absent");
                    } else if (invidualName.equalsIgnoreCase("hundredper")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "100% Attendance");
                    } else if (invidualName.equalsIgnoreCase("abgratten")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "AB > 10%");
                    } else if (invidualName.equalsIgnoreCase("leave")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Leave");
                    } else if (invidualName.equalsIgnoreCase("abthreedays")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Absent 3 Days");
                    } else if (invidualName.equalsIgnoreCase("leavethreedays")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Leave 3 Days");
                    } else if (invidualName.equalsIgnoreCase("pending")) {
                        departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, "Pending");
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }

    /**
     * Adapter for rvScrollable, built from the same response list. Rows show only the count, and
     * tapping one opens the detail list labelled with that row's DepartmentCode instead of a fixed
     * text.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View grouphomeworkitem = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_individual, parent, false);
            return new ViewHolder(grouphomeworkitem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // In this list only the present key, in any case, sets a count.
            if (invidualName.equalsIgnoreCase("Present")) {
                holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            }
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, invidualName, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }

    /**
     * Requests department rows for one group and date and, on success, installs both adapters.
     * DashboardType, OrgGroupId and OrgId come from onCreateView, selectedId and hostUrl from
     * setArgument, and the user id from the stored login. The method repeats the connection check,
     * so it can also be called on its own.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final String DashboardType, final String OrgGroupId, final String OrgId, String attendancedate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again on each later path: success, failure and
                // the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // With a Retrofit Callback the call returns at once, and success or failure runs
                // later on the main thread. Exceptions thrown inside them are therefore not caught
                // by the surrounding try.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", OrgGroupId, OrgId, "API_PASSWORD_PLACEHOLDER", DashboardType, loginUser.getUserId(), attendancedate, "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 with at least one row shows the lists; any other
                        // status, or an empty list, shows the no-data view.
                        if (staffAttendaceDashboardResponse.statusCode == 1) {
                            if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // Both adapters get the same list object, so both RecyclerViews
                                // show the same rows in the same order and positions line up.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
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
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
