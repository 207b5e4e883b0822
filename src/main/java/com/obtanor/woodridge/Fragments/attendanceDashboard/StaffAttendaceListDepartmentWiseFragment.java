/*
 * Shows one day's staff attendance broken down by department, fetched from a dashboard web service
 * for a caller-chosen organisation group or organisation. The caller passes context through
 * setArgument before the view is created, and onCreateView parses the date and starts the request.
 * On success, the same result list feeds two adapters: a fixed column of department codes and a
 * scrollable grid of counts, kept aligned row by row. Tapping any count opens
 * DepartmentWiseDetailListFragment for that department and category, reusing the fields set
 * earlier.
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
 * Needs setArgument called before onCreateView, because the header text, the request parameters
 * and every click handler read those fields.
 */
public class StaffAttendaceListDepartmentWiseFragment extends BaseFragment{

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Separate layout managers are needed because a RecyclerView cannot share its layout manager
     * with another RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManager,layoutManager1;

    /**
     * Both adapters wrap the same response list, so row i in the department column and row i in
     * the count grid describe the same department.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * The selected dashboard entry; only OrgGroupId and OrgId are read, and it must be non-null
     * because onCreateView dereferences it outside any try block.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut dashboardDetails;

    /**
     * Defaults of "" keep the equalsIgnoreCase calls from throwing when setArgument was never
     * called, but explicit null arguments would still throw.
     */
    String fromWhere = "", fromDate = "", selectedId = "";

    private String hostUrl = "";

    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    /**
     * Used only to build the header line and passed on unchanged to the detail fragment.
     */
    private String orgGroupName = "", subHeader = "";

    /**
     * Stores values only; nothing is fetched or drawn here, so calling it after onCreateView has
     * no effect on what is already shown.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut dashboardDetails, String fromWhere, String fromDate, String hostUrl, String orgGroupName, String subHeader) {
        this.dashboardDetails = dashboardDetails;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    /**
     * Set only when fromDate parses; the row click handlers reformat it, and they can only exist
     * after a successful parse because adapters are attached only by the request callback.
     */
    private Date parsesend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_departmentwise, container, false);

        ButterKnife.bind(this, view);

        // Title, title bar and drawer state are set again in onHiddenChanged, so both places must
        // change together.
        mActivity.setTitle("Departmentwise Staff Attendance", 2);

        mActivity.hideTitleBar(false);

        mActivity.drawerdisable(true);

        // An empty group name drops the prefix, so the header reads just subHeader instead of " /
        // " followed by subHeader.
        if (orgGroupName.equalsIgnoreCase("")) {
            txtHeader.setText(subHeader);
        } else {
            txtHeader.setText(orgGroupName + " / " + subHeader);
        }

        // Both lists are vertical with no reversal, which keeps the two columns in the same
        // top-to-bottom order.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // fromDate is parsed with SDF_DD_SLASH_MM_SLASH_YYYY and later reformatted with
        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD for the service; if parsing fails the board is hidden, the
        // empty message is shown, and no request is made.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return view;
        }

        // "fromGroup" sends type "3" with org id "0", so only the group id narrows the query; any
        // other fromWhere sends type "4" with the entry's OrgId as well.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                getTakeStaffAttendaceDashboardOrgGroupWise("3", dashboardDetails.OrgGroupId, "0", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            } else {
                getTakeStaffAttendaceDashboardOrgGroupWise("4", dashboardDetails.OrgGroupId, dashboardDetails.OrgId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Runs on every change of hidden state in either direction, restoring the title bar, drawer
     * and title this screen expects, for example after a pushed detail fragment is popped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
    }

    /**
     * Connectivity is checked again here because this method could be called on its own, not only
     * from onCreateView.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String type, String orgGroupId, String orgId, String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on each exit path: success, failure
                // and the catch block.
                methods.isProgressShow(mActivity);
                // The logged-in user supplies the user id sent with the request; a missing login
                // would throw and land in the catch block below.
                Login_Response_Table J_Response = Common_Methods.getLoginUser(mActivity);
                // The call is asynchronous and its result arrives in the callback; the catch block
                // below therefore only covers exceptions thrown while building or sending the
                // request, not those thrown later inside success or failure.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", orgGroupId, orgId, "API_PASSWORD_PLACEHOLDER", type, J_Response.getUserId(), date, "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse j_staffAttendaceDashboardResponse, Response response) {
                        // Progress is hidden first so it disappears whether the response holds
                        // data or not.
                        methods.isProgressHide();
                        // Only statusCode 1 counts as a usable answer; any other code shows the
                        // empty message even if rows are present.
                        if (j_staffAttendaceDashboardResponse.statusCode == 1) {
                            // An empty list is treated like a failed status, so the board is never
                            // shown with zero rows.
                            if (j_staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {

                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // New adapters are built for each response rather than updating
                                // old ones, so a repeated call replaces whatever the lists showed
                                // before.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(j_staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(j_staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);

                                // The department-code adapter goes into rvNonScrollable and the
                                // count adapter into rvScrollable; swapping them would put the
                                // wide count rows in the fixed column.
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
                    // errorType receives the RetrofitError to report it, then the view falls back
                    // to the same empty state used for a bad status.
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

    /**
     * Builds the scrollable count grid, one row per department, with nine tappable cells per row.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> items;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> items) {
            this.items = items;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Only the first row shows the column header; the else branch is required because
            // recycled holders keep their earlier visibility, so a header shown at position 0
            // would otherwise reappear further down.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // Declared final so the click handlers below capture the entry for this position, not
            // whatever the holder shows after it is recycled.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut item = items.get(position);

            // Each field is passed straight to setText, so the counts arrive from the service
            // ready to display with no formatting here.
            holder.txtTotalStudent.setText(item.Total);
            holder.txtPresentStudent.setText(item.Present);
            holder.txtAbsentStudent.setText(item.Absent);
            holder.txtHundAtten.setText(item.HundredPerAttn);
            holder.txtabgraterten.setText(item.AB10);
            holder.txtLeave.setText(item.Leave);
            holder.txtabthree.setText(item.AB3Days);
            holder.txtleavethree.setText(item.Leave3Day);
            holder.txtPendingAmount.setText(item.AttnNotTaken);

            // Every count except Total is coloured with colorPrimary; Total keeps the layout's own
            // colour.
            holder.txtAbsentStudent.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtPresentStudent.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtHundAtten.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtabgraterten.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtLeave.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtabthree.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtleavethree.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            holder.txtPendingAmount.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

            // Every handler builds a fresh detail fragment with the same arguments except a
            // category key and a display title, for example "absent" with "Absent"; the "false"
            // flag and the service date are the same for all nine.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // The date is reformatted from parsesend at click time, giving the same
                    // service format used for the list request.
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Total");
                    // pushFragmentDontIgnoreCurrent keeps this fragment on the stack, which is
                    // when onHiddenChanged later restores its title state.
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Present");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Absent");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "100% Attendance");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "abgratten", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "AB > 10%");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Leave");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "abthreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Absent 3 Days");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "leavethreedays", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Leave 3 Days");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, item, fromWhere, "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Pending");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

        }


        /**
         * Returns the response size; the department column returns the same count, so both lists
         * always have equal length.
         */
        @Override
        public int getItemCount() {
            return items.size();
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

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Builds the fixed department-code column that sits beside the scrollable count grid.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> items;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> items) {
            this.items = items;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a different row layout from the count grid; its row heights must match for the
            // two columns to stay visually aligned.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_departmentwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Same first-row header rule as the count grid, so both columns show their header on
            // the same row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut item = items.get(position);

            // Only DepartmentCode is shown here, even though the view is named for a group name.
            holder.txtOrgGroupName.setText(item.DepartmentCode);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds just the header strip and the code label bound from the department row layout.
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
}
