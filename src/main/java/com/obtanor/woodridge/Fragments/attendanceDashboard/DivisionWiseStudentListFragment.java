/*
 * Shows, for one class, the students who match a chosen gender and attendance category, grouped
 * into one section per class division, and lets the user open a circular addressed to them.
 * setArgument must be called before the view is created, because onCreateView reads those fields
 * to pick a type code and gender filter and then calls getDivisionWiseStudentList. That call's
 * success callback fills stringListMap and studentListForCircular and installs a
 * SectionRecyclerViewAdapterForAdmission, whose rows each nest a
 * StudentAttendanceGroupWiseAdapter1 list. setBatch reads the active batch from the local database
 * so the circular button can pass its date range.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.SectionModelForStudentDivision;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DivisionWiseStudentListFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    /**
     * The row chosen on the previous screen. Its OrgGroupId and ClassId go into every request, so
     * it must be set before onCreateView runs.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * All of these default to the empty string. An unset fromWhere takes the non-group branch of
     * onCreateView, an unset studentType is treated as female, and an unset fromPTA picks the
     * third type digit.
     */
    String studentType = "", fromWhere = "", fromDate = "", fromPTA = "", selectedId = "";
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Source ids of every student in the latest response with data, handed to the circular screen
     * when ivCircular is tapped.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Students from the latest response, keyed by ClassDivision, each with its list of students in
     * response order.
     */
    private Map<String, List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut>> stringListMap = new HashMap<>();
    private String orgGorupName = "";
    private String subHeader = "";

    /**
     * Only stores the values; nothing is fetched until onCreateView. hostUrl is passed to
     * WebApiClient.getInstanceForDashboard, and selectedId and fromDate go into the request
     * unchanged.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise,
                            String studentType,
                            String fromWhere,
                            String fromPTA,
                            String fromDate,
                            String hostUrl,
                            String orgGorupName,
                            String subHeader) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.studentType = studentType;
        this.fromWhere = fromWhere;
        this.fromPTA = fromPTA;
        this.selectedId = selectedId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;
        this.orgGorupName = orgGorupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_divisionwise, container, false);
        // Binding fills the @BindView fields from the inflated layout, so it has to happen before
        // any of them is used below.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs before the click listener is set, so the batch dates are ready. If there is no
        // active batch, fromDateBatch and toDateBatch stay null and are passed on as null.
        setBatch();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // With no group name the title is just subHeader. Otherwise, for example, group "G" and
        // subHeader "S" give "G / S".
        if (orgGorupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGorupName + " / " + subHeader);
        }

        // first digit of the type code: 1 from group, 2 otherwise; second digit: 1 total, 2 present, 3 absent
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Example: fromWhere "fromGroup", studentType "male" and fromPTA "presentStudent" give
            // typeId "12", orgId "0", genderType "1" and the title Male. Any studentType other
            // than total or male is handled as female with genderType "2", and total uses "0".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("total")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    }
                    // This replaces the dashboard header set at the start of onCreateView with the
                    // gender label. It happens only when the connection check passed.
                    mActivity.setTitle("Total", 2);
                } else if (studentType.equalsIgnoreCase("male")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    }
                    mActivity.setTitle("Male", 2);
                } else {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    }
                    mActivity.setTitle("Female", 2);
                }
            } else {
                // The same nine combinations as the group branch, with first digit 2. This branch
                // also covers an empty or unrecognised fromWhere.
                if (studentType.equalsIgnoreCase("total")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    }
                    mActivity.setTitle("Total", 2);
                } else if (studentType.equalsIgnoreCase("male")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    }
                    mActivity.setTitle("Male", 2);
                } else {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    }
                    mActivity.setTitle("Female", 2);
                }
            }
        } else {
            // When offline, no request is sent and the title stays the dashboard header set above.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The circular screen receives the batch date range and the ids collected from the latest
        // response with data. Tapping before any such response arrives passes an empty list.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular,
                        "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    private String fromDateBatch, toDateBatch;
    private String startYear;
    private String endYear;

    private int selectedYear;
    private Batch_List_Response batchBean;

    /**
     * Looks up the active batch of the logged-in user with DBFlow. querySingle returns one match
     * or null, and on null none of the batch fields are assigned.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq((Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // Expects dates that begin with the year followed by '-'. The text before the first
            // '-' is taken as the year, and the text before 'T' is the date part passed to the
            // circular screen. A value with no '-' makes substring throw, because indexOf returns
            // -1.
            startYear = fromDate.substring(0, fromDate.indexOf('-'));
            endYear = toDate.substring(0, toDate.indexOf('-'));
            selectedYear = Integer.parseInt(startYear);

            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromGroup")) {
            if (studentType.equalsIgnoreCase("total")) {
                mActivity.setTitle("Total", 2);
            } else if (studentType.equalsIgnoreCase("male")) {
                mActivity.setTitle("Male", 2);
            } else {
                mActivity.setTitle("Female", 2);
            }
        } else {
            if (studentType.equalsIgnoreCase("total")) {
                mActivity.setTitle("Total", 2);
            } else if (studentType.equalsIgnoreCase("male")) {
                mActivity.setTitle("Male", 2);
            } else {
                mActivity.setTitle("Female", 2);
            }
        }
    }

    /**
     * Lists the students of one division. A new instance is created for every bound section row
     * and holds that section's list directly.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_division_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows only the student id, the name and the contact number of its item.
            final StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtStudentId.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentId);
            holder.txtStudentName.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentName);
            holder.txtContact.setText(takeStudentAttendaceDashboardOrgGroupWise.ContactNo);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding fills the three text fields through the matching ViewHolder binding, so
                // every row layout must contain those ids.
                ButterKnife.bind(this, itemView);

            }
        }
    }


    /**
     * typeId is the type code, orgId and genderType the values chosen in onCreateView. Each
     * response replaces the sections and the student list for circulars; any error or empty result
     * hides the list and shows the no-data text.
     */
    void getDivisionWiseStudentList(String typeId, String orgGroupId, String orgId, String genderType) {
        // The try covers only what runs while the request is built and sent. The callbacks run
        // later, after this method has returned, so exceptions thrown inside them are not caught
        // here.
        try {
            // Checked again here, so when offline no progress indicator is shown and only the
            // snackbar appears.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // show progress bar
                methods.isProgressShow(mActivity);
                // get the logged-in user
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // The argument order is fixed by the API method. The second and last arguments are
                // the constants "0" and "1", and ClassId comes from the row passed in setArgument
                // rather than from the parameters.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId,
                                "0",
                                orgGroupId,
                                orgId,
                                "API_KEY_PLACEHOLDER",
                                typeId,
                                fromDate,
                                login_response_table.getUserId(),
                                genderType,
                                takeStudentAttendaceDashboardOrgGroupWise.ClassId,
                                "1",
                                new Callback<StudentAttendaceDashboardResponse>() {
                                    /**
                                     * Successful HTTP response.
                                     */
                                    @Override
                                    public void success(StudentAttendaceDashboardResponse studentAttendeceDashboardResponse, Response response) {
                                        // The progress indicator is hidden first on every
                                        // response. The circular id list is emptied even when the
                                        // status code reports failure, so a failed status leaves
                                        // nothing to send.
                                        methods.isProgressHide();
                                        studentListForCircular.clear();
                                        // Only statusCode 1 with a non-empty list counts as data.
                                        // Any other code, or an empty list, hides the list
                                        // container and shows no_data_found.
                                        if (studentAttendeceDashboardResponse.statusCode == 1) {
                                            if (studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // Ids are collected in response order before
                                                // grouping, so the circular gets every student
                                                // whatever their division.
                                                for (int i = 0; i < studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.size(); i++) {
                                                    studentListForCircular.add(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).SourceId);
                                                }
                                                // Cleared so that divisions from an earlier response
                                                // do not remain. Example: students s1, s2 and s3
                                                // with divisions A, B and A give A mapped to [s1,
                                                // s3] and B mapped to [s2], which makes two
                                                // sections.
                                                stringListMap.clear();
                                                for (int i = 0; i < studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.size(); i++) {
                                                    if (stringListMap.containsKey(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision)) {
                                                        stringListMap.get(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision)
                                                                .add(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i));
                                                    } else {
                                                        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> studentList = new ArrayList<>();
                                                        studentList.add(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i));
                                                        stringListMap.put(studentAttendeceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision, studentList);
                                                    }
                                                }
                                                // HashMap iteration order is not defined, so the
                                                // section order can differ from the order in which
                                                // divisions appear in the response.
                                                List<SectionModelForStudentDivision> sectionList = new ArrayList<>();
                                                for (Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut>> map : stringListMap.entrySet()) {
                                                    sectionList.add(new SectionModelForStudentDivision(map.getKey(), map.getValue()));
                                                }

                                                // A fresh adapter replaces the previous one on every
                                                // load with data, so no notify call is needed to
                                                // refresh the list.
                                                SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(sectionList, fromDate);
                                                rvScrollable.setAdapter(sectionRecyclerViewAdapterForAdmission);

                                            } else {
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAttendancboard.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    /**
                                     * Unsuccessful HTTP response due to network failure, non-2XX status code, or unexpected
                                     * exception.
                                     */
                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        // The error goes to the activity first. Unlike in success,
                                        // the circular id list keeps its previous contents here.
                                        mActivity.errorType(retrofitError);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Besides logging, this sets up the same no-data state as the failure callback, so the
            // progress indicator does not stay on after a failure while sending.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The outer list, with one row per division. Each row shows the division label and a nested
     * vertical list of that division's students.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForStudentDivision> expandableListTitle;
        String userId = "", fromDate = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudentDivision> expandableListTitle, String fromDate) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
        }

        @Override
        public SectionRecyclerViewAdapterForAdmission.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionRecyclerViewAdapterForAdmission.SectionViewHolder(view);
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                this.sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                this.itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }


        @Override
        public void onBindViewHolder(final SectionRecyclerViewAdapterForAdmission.SectionViewHolder holder, final int position) {

            SectionModelForStudentDivision sectionModelStudent = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModelStudent.getSectionLabel());

            // Nested scrolling is off so the inner list does not scroll on its own inside
            // rvScrollable. A new layout manager and adapter are built on every bind, including
            // when a recycled row is reused for another division.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            StudentAttendanceGroupWiseAdapter1 itemListDataAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModelStudent.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemListDataAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }
    }
}
