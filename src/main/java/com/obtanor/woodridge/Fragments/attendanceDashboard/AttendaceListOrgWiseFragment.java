/*
 * Shows a two-part attendance table for one organization group on one date. A caller fills the
 * fields through setArgument, then onCreateView parses the date and, when online,
 * getTakeStudentAttendaceDashboardOrgGroupWise fetches per-organization rows. On status 1 with at
 * least one row, the same list feeds two adapters: one lists organization titles in
 * rvNonScrollable and the other lists counts in rvScrollable, so row i in each belongs to the same
 * organization. A parse failure, another status, an empty list, a failed call or an exception
 * shows no_data_found instead, while being offline only shows a snackbar. Tapping a count cell
 * pushes a detail list fragment for that organization.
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
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttendaceListOrgWiseFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    /**
     * Set only in onCreateView; the click listeners reformat it again so detail screens get the
     * same date that was sent in the request.
     */
    private Date parsesend;
    String fromDate = "";
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    String selectedId = "";
    /**
     * The group row chosen on the previous screen; only its OrgGroupId is read here, as a request
     * argument.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private String orgGroupName = "";


    /**
     * Must run before onCreateView, which reads orgGroupName and fromDate straight away. If it is
     * never called, fromDate stays "", the parse fails and the fragment shows no_data_found
     * without making a request.
     */
    public void setArgument(String selectedIds, TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise,
                            String fromDate,
                            String hostUrl,
                            String orgGroupName) {

        this.selectedId = selectedIds;
        this.fromDate = fromDate;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    /**
     * Base address passed to WebApiClient.getInstanceForDashboard and handed on unchanged to every
     * detail fragment.
     */
    private String hostUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_orgwise, container, false);
        // Binding has to happen before any @BindView field is touched, starting with txtHeader on
        // the next lines.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Student Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupName);


        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance cannot
        // be attached to two RecyclerViews at once.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        try {

            // fromDate is expected as day/month/year. If it fails to parse, the no-data view is
            // shown and no request is made.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);

        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
            return view;
        }
        // When offline, only a snackbar appears and the layout keeps its inflated visibility. The
        // request method repeats this check because it can also be called on its own.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs on both hide and show, and reapplies the same title, title-bar and drawer settings as
     * onCreateView. This lets the activity chrome match this screen again when it is shown after a
     * detail fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Attendance", 2);


    }

    /**
     * Takes the date already reformatted by the caller. It shows the progress indicator, and each
     * later path (success, failure or the catch block) hides it again before switching between
     * llAttendancboard and no_data_found.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // The logged-in user's id is one of the request arguments. If getLoginUser returns
                // null, the resulting exception lands in the catch block below.
                Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                // The request carries selectedId, the chosen group's OrgGroupId, the date and the
                // user id; the remaining arguments are fixed literals. If
                // takeStudentAttendaceDashboardOrgGroupWise was never set, reading OrgGroupId
                // throws, and the catch block shows the empty state.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "API_SECRET_PLACEHOLDER", "2", fromDate,
                        table.getUserId(), "0", "0",
                        "1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();

                                // Only statusCode 1 with a non-empty list shows the board; any
                                // other code, or a list of size zero, shows no_data_found.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters hold the same list instance, so the name
                                        // column and the count columns always have equal item
                                        // counts and matching positions.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(
                                                studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(
                                                studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
                                // The activity handles the error first, then the progress
                                // indicator is hidden and the empty state is shown, the same as
                                // for a bad status.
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
     * Fills the organization-name column, one row per returned organization, using
     * row_student_att_dash_grouwise.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {

        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter.ViewHolder holder, int position) {
            // Only the first row shows the "Organization" column heading. The else branch is
            // needed because a recycled holder that was once at position 0 would otherwise keep
            // the heading visible at another position.
            if (position == 0) {
                holder.txtHeader.setText("Organization");
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }
            TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            // The color is set on every bind, so each name row is black whatever a recycled view
            // last showed.
            holder.actvSchoolName.setTextColor(getActivity().getResources().getColor(R.color.black));

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching generated
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Fills the counts columns using row_student_att_dash_grouwise_one. Each count cell is
     * tappable and opens a detail list for that row's organization.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {

            // As in the name adapter, only position 0 shows the llHeader block of column headings.
            // The GONE branch resets recycled holders, and it keeps the first rows of both lists
            // aligned because both show a heading there.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);


            } else {
                holder.llHeader.setVisibility(View.GONE);

            }
            // Declared final so the anonymous click listeners below can capture the row bound at
            // this moment.
            final TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);

            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);

            // Listeners are reassigned on every bind, so a recycled holder opens the organization
            // it now shows rather than the one it showed before. Every listener builds the
            // breadcrumb title as group name + "/" + org title; for example, "North" and "Campus
            // A" give "North/Campus A".
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This detail screen takes no mode string, unlike the other cells, which pass
                    // one through setArgument.
                    AttenNotTakenClassListFragment studentAttendanceGroupWiseFragment = new AttenNotTakenClassListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);

                }
            });

            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The less-than-seventy cell, the hundred-percent cell, the leave-request cell
                    // and the absent-count cell share LessThenSeventyOtherListFragment. Only the
                    // mode string differs, here "lessthenseventy".
                    LessThenSeventyOtherListFragment studentAttendanceGroupWiseFragment = new LessThenSeventyOtherListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "lessthenseventy",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);

                }
            });


            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same fragment as the less-than-seventy cell, with mode "hundredper".
                    LessThenSeventyOtherListFragment studentAttendanceGroupWiseFragment = new LessThenSeventyOtherListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "hundredper",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);

                }
            });


            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same fragment, with mode "leavereq".
                    LessThenSeventyOtherListFragment studentAttendanceGroupWiseFragment = new LessThenSeventyOtherListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "leavereq",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);

                }
            });


            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same fragment, with mode "absentCount".
                    LessThenSeventyOtherListFragment studentAttendanceGroupWiseFragment = new LessThenSeventyOtherListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "absentCount",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);

                }
            });


            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The present, absent and total cells share TotalStudentListFragment. Here the
                    // mode string is "presentStudent".
                    TotalStudentListFragment studentAttendanceGroupWiseFragment = new TotalStudentListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "presentStudent",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);


                }
            });


            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same fragment as the present cell, with mode "absentStudent".
                    TotalStudentListFragment studentAttendanceGroupWiseFragment = new TotalStudentListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "absentStudent",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);
                }
            });


            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same fragment, with mode "totalStudent".
                    TotalStudentListFragment studentAttendanceGroupWiseFragment = new TotalStudentListFragment();
                    studentAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                            "fromOrg",
                            "totalStudent",
                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendanceGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Must match the name adapter's count, and it does because both adapters read the same
            // list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Binds the heading block and the eight count cells of one row. Each text view that is set
         * in onBindViewHolder must exist in row_student_att_dash_grouwise_one, or binding fails
         * when the holder is created.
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

}
