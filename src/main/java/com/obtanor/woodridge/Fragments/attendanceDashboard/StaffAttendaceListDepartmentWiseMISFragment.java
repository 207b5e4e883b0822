/*
 * Shows one day's staff attendance per department as a two-part table: a fixed column of
 * department codes beside a scrollable block of counts for total, present, absent, leave and
 * attendance-not-taken. A caller fills the fields through setArgument before the view is created.
 * onCreateView then parses fromDate and calls getTakeStaffAttendaceDashboardOrgGroupWise. Its
 * callback hands the same result list to both adapters, so row N of each column describes the same
 * department. Tapping a count in the scrollable adapter pushes a DepartmentWiseDetailListFragment
 * carrying that row, the chosen category and the reformatted date.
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

public class StaffAttendaceListDepartmentWiseMISFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * The group row chosen on the previous screen, which supplies OrgGroupId and OrgId for the
     * request. It must be set before onCreateView whenever the date parses and a connection is
     * available, because both request branches read it.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    /**
     * The value "fromGroup" (compared ignoring case) selects request mode "3" with orgId "0"; any
     * other value selects mode "4" with the row's own OrgId. It is also forwarded unchanged to the
     * detail fragment.
     */
    String fromWhere = "";
    String fromDate = "";
    /**
     * Set only by a successful parse in onCreateView, and read later by every click listener. The
     * listeners exist only after a request has succeeded, and a request is sent only after the
     * parse works, so they never see it unset.
     */
    private Date parsesend;
    String selectedId = "";
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Stores every value this screen needs; it has to run before onCreateView, since onCreateView
     * reads these fields straight away. Fields that are never passed keep their empty-string
     * defaults.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String fromDate, String hostUrl, String orgGroupName, String subHeader) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_departmentwise, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // orgGroupName "A" with subHeader "B" gives the header "A / B"; an empty orgGroupName
        // gives just "B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtHeader.setText(subHeader);
        } else {
            txtHeader.setText(orgGroupName + " / " + subHeader);
        }
        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two lists.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        // A fromDate that fails to parse shows the no-data view and no request is made.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return rootView;
        }
        // The connection is checked here and again inside the request method. When offline, only a
        // snackbar appears, and neither the table nor the no-data view is changed.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                // With fromWhere "fromGroup", a fromDate that parses, and OrgGroupId "7", this
                // sends mode "3", orgGroupId "7", orgId "0" and the date formatted with
                // SDF_YYYY_HYPHEN_MM_HYPHEN_DD.
                getTakeStaffAttendaceDashboardOrgGroupWise("3", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            } else {
                getTakeStaffAttendaceDashboardOrgGroupWise("4", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);

    }

    /**
     * Shows a progress indicator and asks the dashboard API, through the client built for hostUrl,
     * for the rows matching selectedId, orgGroupId, orgId, mode, the logged-in user's id and date.
     * The result arrives later in the callback, which hides the progress and either fills both
     * lists or shows the no-data view. When offline, no progress is shown and only a snackbar
     * appears.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String mode, String orgGroupId, String orgId, String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Only the user id is read from the stored login, and it is passed as one of the
                // request arguments.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl)
                        .getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", orgGroupId,
                                orgId, "API_PASSWORD_PLACEHOLDER", mode, loginUser.getUserId(), date, "1",
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse response, Response response2) {
                                methods.isProgressHide();
                                // A statusCode other than 1 and an empty list are treated the same
                                // way: the table is hidden and the no-data view is shown.
                                if ((response.statusCode == 1)) {
                                    if (response.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Fixed column shows department codes, scrollable part shows the counts
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(response.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(response.takeStaffAttendaceDashboardDetailsOuts);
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
                                // The error goes to the activity's handler first; after that,
                                // progress is hidden and the no-data view replaces the table.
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

    /**
     * The fixed left column, which shows only each row's DepartmentCode. Its row layout contains a
     * header block that is kept visible on the first row only.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_departmentwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders are recycled, so visibility is set in both branches. Setting it only for
            // position 0 would let a reused first-row holder show the header further down the
            // list.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // Positions come from the list, which cannot change after construction, so
            // get(position) stays within 0 to size minus 1.
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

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
     * The scrollable right part, which shows the five counts per row and wires each count to a
     * detail screen. Its header handling mirrors the fixed adapter, so both columns start with a
     * header on row 0 only.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_mis, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // Declared final so that each listener refers to the row bound at this position. A
            // recycled holder is rebound with fresh listeners for its new row.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);
            // Of the five counts, only Total keeps the layout's default text colour; the other
            // four are coloured with colorPrimary.
            holder.txtAbsentStudent.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtPresentStudent.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtLeave.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtPendingAmount.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            // Every count opens the detail fragment with the same arguments apart from a
            // lower-case category key and a display label: here "total" and "Total". The "false"
            // argument and push level 3 are the same for all five.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            fromWhere, "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Total");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            fromWhere, "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Present");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            fromWhere, "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Absent");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            fromWhere, "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Leave");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }

            });
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // The attendance-not-taken count uses the key "pending" and the label
                    // "Pending", even though its field is AttnNotTaken.
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            fromWhere, "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Pending");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }

            });
        }

        /**
         * This returns the same size as the fixed adapter, because both adapters were built from
         * the same response list.
         */
        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the five count views and the header block of one scrollable row. The bind in the
         * constructor fills them; it throws if the inflated row lacks any of these ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
