/*
 * Shows one day's staff attendance for each organisation in an org group as a two-part table. One
 * part is a fixed column of org titles, and the other is a scrollable block of counts: total,
 * present, absent, leave and not taken. setArgument must be called before the view is created,
 * because onCreateView reads the date, host URL and group name it stores. onCreateView parses the
 * date, then fetches the list from the dashboard API, and both adapters are given that same list
 * so their rows line up. Tapping a title opens a department-wise view, tapping a count opens a
 * detail list filtered by that count, and any failure swaps the table for the no-data text.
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

public class StaffAttendaceListOrgWiseMISFragment extends BaseFragment {

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Two managers are needed because a RecyclerView's LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;


    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    /**
     * Group row chosen on the previous screen; its OrgGroupId narrows the request, so it must be
     * non-null before the fetch runs.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Expected in dd/MM/yyyy form, because onCreateView parses it with SDF_DD_SLASH_MM_SLASH_YYYY.
     */
    String fromDate = "";
    String selectedId = "";
    /**
     * Parsed form of fromDate, set in onCreateView. Every row click listener formats it again to
     * pass the date on, so rows depend on parsing having succeeded, which is the only way rows can
     * exist.
     */
    private Date parsesend;
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Stores the values as given, without checks. A null group row is not caught here; it surfaces
     * later as an exception inside getTakeStaffAttendaceDashboardOrgGroupWise, which hides the
     * table.
     */
    public void setArgument(String attendanceId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise,
                            String fromDate, String hostUrl, String orgGroupName) {

        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromDate = fromDate;
        this.selectedId = attendanceId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_orgwise_mis, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle("Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        txtHeader.setText(orgGroupName);

        // The 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), 1, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);


        try {
            // If parsing fails, parsesend stays null, so the table is hidden and no request is made.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return view;
        }


        // The API takes the date as yyyy-MM-dd, so the parsed dd/MM/yyyy value is re-formatted
        // before it is sent.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            // Offline, only a snackbar is shown: the table and no-data views keep whatever
            // visibility the layout gives them.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }


        return view;
    }


    /**
     * Runs on both hide and show, so the title bar, drawer and title settings are applied again
     * each time this fragment's visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Staff Attendance", 2);
    }


    /**
     * Checks connectivity again on its own, so it can be called apart from onCreateView. The
     * progress indicator is shown before the asynchronous call, and every later path hides it:
     * success, failure and the catch block. The offline branch never shows it. The catch block
     * covers exceptions thrown while the request is built, for example a null group row or login
     * user, and shows the no-data text.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // Only selectedId, the group's OrgGroupId, the logged-in user's id and the date
                // vary between requests; the other arguments are fixed literals passed as they
                // stand.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        "0", "YOUR_API_PASSWORD",
                        "2", loginUser.getUserId(), date, "1", new Callback<StaffAttendaceDashboardResponse>() {

                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDetail, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 with a non-empty list fills the table. Any
                                // other code, or a list of size 0, shows the no-data text instead.
                                if (staffAttendaceDetail.statusCode == 1) {
                                    if (staffAttendaceDetail.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // The fixed column (org titles) and the scrollable count columns show the same list
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDetail.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDetail.takeStaffAttendaceDashboardDetailsOuts);
                                        // Both adapters wrap the same list instance, so their item
                                        // counts match and row i of each column describes the same
                                        // org.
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
                                // Hands the Retrofit error to the activity, then hides the
                                // progress indicator and replaces the table with the no-data text,
                                // as the other failure paths do.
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
     * Feeds the scrollable count columns. Each row shows the five counts of one org, and each
     * count cell opens a detail list filtered by that count for the same org and date.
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
            // Both branches are needed because holders are recycled. A holder first bound at
            // position 0 and later reused for position 5 would otherwise keep its visible header,
            // so the column headings would appear twice.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // The row is read through position; because the list is shared with the title adapter,
            // this is the same org shown on the same row of the fixed column.
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);

            // Listeners are attached again on every bind, replacing the previous ones, so a
            // recycled holder always opens details for the row it now shows. The five listeners
            // differ only in the filter key: pending, total, present, absent or leave.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    // The date goes on as yyyy-MM-dd here, unlike a title click, which passes
                    // dd/MM/yyyy. The group name and the row's OrgTitle also go on, which gives
                    // the detail screen both levels of naming.
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend)
                            ,"true",hostUrl,"",orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend)
                            ,"true",hostUrl,"",orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend)
                            ,"true",hostUrl,"",orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend)
                            ,"true",hostUrl,"",orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend)
                            ,"true",hostUrl,"",orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never empty or null here, since adapters are only built after the size()
            // > 0 check in the success callback.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the six annotated fields from the row view
         * through the matching binding class, so they are ready before the first bind.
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



    /**
     * Feeds the fixed column of org titles, one row per org in the same order as the count
     * columns, with the column heading shown only above the first row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, int position) {
            // The header is set in both branches for the same recycling reason as in the count
            // adapter, which keeps the two columns the same height row by row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            // Tapping a title opens the department-wise breakdown for that org. The date is passed
            // in dd/MM/yyyy form, the same form this fragment receives in fromDate.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListDepartmentWiseMISFragment staffAttendaceListDepartmentWiseMISFragment = new StaffAttendaceListDepartmentWiseMISFragment();
                    staffAttendaceListDepartmentWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend), hostUrl,orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseMISFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the count adapter's item count, because both wrap the same list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the title row's three views, filled by ButterKnife.bind in the constructor from
         * the row view.
         */
        class
        ViewHolder extends RecyclerView.ViewHolder {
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

}
