/*
 * Shows a staff attendance dashboard for one organisation group, with one row per organisation,
 * for the date and host passed in through setArgument. onCreateView parses that date and, if the
 * device is online, getTakeStaffAttendaceDashboardOrgGroupWise fetches rows from the dashboard web
 * API. The same row list is handed to two adapters: one fills a fixed column of organisation
 * titles, the other a scrollable column of counts. Every result path chooses between the
 * attendance layout and the no-data text. Tapping a title opens a department-wise list, and
 * tapping a count opens a detail list keyed by which count was tapped. setArgument must run before
 * the view is created, because onCreateView reads the fields it sets.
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

/**
 * Works as a drill-down screen: it receives the group row chosen on the previous screen and pushes
 * further fragments, passing on selectedId, hostUrl, orgGroupName and the date.
 */
public class StaffAttendaceListOrgWiseFragment extends BaseFragment {
    /**
     * llAttendancboard and no_data_found are toggled as a pair in every outcome below, so exactly
     * one of them is visible after a load finishes or fails.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * rvScrollable holds the count columns (StaffAttendanceGroupWiseAdapter1) and rvNonScrollable
     * holds the organisation titles (StaffAttendanceGroupWiseAdapter); both are bound to the same
     * list, so row i of each describes the same organisation.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    String fromDate = "";
    /**
     * Row of the previous level; only its OrgGroupId is used here, as the group filter of the
     * request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    String selectedId = "";
    private RecyclerView.LayoutManager scrollableLayoutManager;
    private RecyclerView.LayoutManager nonScrollableLayoutManager;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private String hostUrl = "";
    private String orgGroupName = "";
    /**
     * Date parsed from fromDate in onCreateView; the click handlers re-format it, and they can
     * only exist after a successful parse, because the adapters are attached only after the
     * request is made.
     */
    private Date parsesend;

    /**
     * Plain setter with no copying or checks; it has to be called before the fragment's view is
     * created, otherwise onCreateView parses the empty fromDate, fails and shows the no-data text.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise, String fromDate, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_orgwise, container, false);
        ButterKnife.bind(this, view);
        // Title, title bar and drawer state are set here and again in onHiddenChanged, so the
        // screen's chrome is the same whether it is first created or shown again.
        mActivity.setTitle("Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupName);

        // Each RecyclerView needs its own LayoutManager instance; one manager cannot be attached
        // to two views.
        scrollableLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        nonScrollableLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(scrollableLayoutManager);
        rvNonScrollable.setLayoutManager(nonScrollableLayoutManager);

        // fromDate is read with SDF_DD_SLASH_MM_SLASH_YYYY and sent with
        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD, so the request uses a different text layout from the one
        // the caller supplies.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);

        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return view;
        }
        // When offline, only a snackbar is shown; neither layout's visibility is changed, so both
        // stay as the layout file defines them.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        return view;
    }


    /**
     * Runs whenever the hidden state flips, in either direction, and re-applies the same
     * title-bar, drawer and title settings as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Staff Attendance", 2);
    }

    /**
     * Sends one asynchronous request for the rows of the group in
     * takeStudentAttendaceDashboardOrgGroupWise on the given date and fills both lists from the
     * reply. The progress indicator shown here is hidden on success, on failure and in the catch
     * block. Any exception thrown while building the request, for example a missing login or row
     * object, lands in the catch block and shows the no-data text.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final String date) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // Request arguments are positional: selectedId, the row's OrgGroupId, the
                // logged-in user's id and the formatted date are the values taken from state, and
                // the rest are fixed literals.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0",
                        "YOUR_API_PASSWORD", "2", login.getUserId(), date, "1", new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Rows are shown only when statusCode is 1 and the list has at
                                // least one entry; any other status, or an empty list, falls
                                // through to the no-data text.
                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // New adapters are built on every successful load instead
                                        // of updating the old ones, so a reload replaces both
                                        // lists at once and they stay the same length.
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
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the fixed column with one organisation title per row; the row layout contains a header
     * block that only the first row shows.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only row 0 shows the header, and the count adapter does the same, so the two
            // columns' headers and rows stay level with each other.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            // Final so the click listener below keeps this row's item; a recycled holder gets a
            // new listener on each bind, so a tap never opens a stale row.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                    // The department-wise screen receives the date re-formatted with
                    // SDF_DD_SLASH_MM_SLASH_YYYY, the same layout this fragment accepts, along
                    // with the "fromOrg" marker and the row's OrgTitle.
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend), hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Item count is the size of the shared response list; both adapters return the same
            // value because they hold the same list.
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
     * Fills the scrollable column with the counts of each organisation row; every count cell opens
     * DepartmentWiseDetailListFragment for that row.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);
            // Values are passed to setText as they arrive in the response; the adapter does no
            // formatting or arithmetic on them.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);
            // Each count listener differs from the others only in its key string ("pending",
            // "total", "present" and so on), which tells the detail list which count was tapped.
            // All of them pass the hyphen-formatted date, "true", an empty string, the group name
            // and the row's OrgTitle.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // Unlike the department-wise screen, the detail list receives the date in
                    // SDF_YYYY_HYPHEN_MM_HYPHEN_DD form, the same form sent to the API.
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();

                    // This cell's key is "abgratten"; the key strings must match what
                    // DepartmentWiseDetailListFragment expects, character for character.
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "abgratten", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "abthreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // The key for the three-day leave count is "leavethreedays", which is distinct
                    // from the "abthreedays" key used for the three-day absence count above.
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "leavethreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "", orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Binds the header block and the nine count cells of row_staff_att_dash_grouwise_one;
         * every bound id must exist in that layout, or the bind in the constructor fails.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
