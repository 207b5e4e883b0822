/*
 * Shows attendance figures for one organisation group, split into sections by organisation title.
 * setArgument must be called before the view is created, because onCreateView reads those fields
 * to pick a two-digit request code and a title. It then calls getTotalStudentList. The request
 * callback groups the returned rows by OrgTitle in stringListMap, wraps each group in a
 * SectionModelForStudent and hands the list to SectionRecyclerViewAdapterForAdmission. Each
 * section row nests a StudentAttendanceGroupWiseAdapter1 list. Tapping a male, female or total
 * count opens DivisionWiseStudentListFragment. The circular icon opens AddCircularPrimaryFragment
 * with the active batch dates and the OrgIds from the last response.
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
import com.obtanor.woodridge.response.SectionModelForStudent;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The setArgument values are kept as plain fields, not in the fragment's arguments Bundle.
 */
public class TotalStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Supplies OrgGroupId and OrgId to the request. If it is null when getTotalStudentList runs,
     * the resulting exception is caught there and the no-data view is shown.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * The empty defaults keep the equalsIgnoreCase checks in onCreateView from failing when
     * setArgument was never called. In that case the non-group, absent branch ("23") is chosen.
     */
    String studentType = "", fromWhere = "", fromDate = "", selectedId = "";
    private RecyclerView.LayoutManager layoutManager;
    private Batch_List_Response batchBean;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * These hold the date part before "T" of the active batch's dates, as set by setBatch. They
     * stay null when no active batch exists and are passed on as null.
     */
    private String fromDateBatch, toDateBatch;
    /**
     * For a stored date shaped YYYY-MM-DDThh:mm:ss, setBatch puts the YYYY part here and its int
     * value in selectedYear.
     */
    private String startYear;
    private String endYear;
    private int selectedYear;
    /**
     * Holds the OrgId of every row in the last successful response's not-taken list, duplicates
     * included. It is cleared on each success callback, and this same list object is passed to the
     * circular screen.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    /**
     * Maps each OrgTitle to its rows. Because it is a HashMap, the order of the sections follows
     * hash order, not the order of the response.
     */
    private Map<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> stringListMap = new HashMap<>();
    private String orgGroupName = "";

    /**
     * selecteIDFrag becomes selectedId. That value is the first request parameter and is also
     * forwarded to the detail screen.
     */
    public void setArgument(String selecteIDFrag, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String fromDate, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selecteIDFrag;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attendance_dashboard_total_student, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs synchronously before the click listener below exists, so the batch dates are
        // already set by the time the circular icon can be tapped.
        setBatch();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtTitle.setText(orgGroupName);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The first digit of the code is 1 for "fromGroup" and 2 otherwise. The second digit
            // is 1 for "totalStudent", 2 for "presentStudent" and 3 for anything else. For
            // example, "fromGroup" with "presentStudent" sends "12" with the title "Present
            // Students".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("totalStudent")) {
                    getTotalStudentList("11", fromDate);
                    mActivity.setTitle("Total Students", 2);
                } else if (studentType.equalsIgnoreCase("presentStudent")) {
                    getTotalStudentList("12", fromDate);
                    mActivity.setTitle("Present Students", 2);
                } else {
                    getTotalStudentList("13", fromDate);
                    mActivity.setTitle("Absent Students", 2);
                }
            } else if (studentType.equalsIgnoreCase("totalStudent")) {
                getTotalStudentList("21", fromDate);
                mActivity.setTitle("Total Students", 2);
            } else if (studentType.equalsIgnoreCase("presentStudent")) {
                getTotalStudentList("22", fromDate);
                mActivity.setTitle("Present Students", 2);
            } else {
                getTotalStudentList("23", fromDate);
                mActivity.setTitle("Absent Students", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The listener reads the fields when it is clicked, so it sends the OrgIds of the latest
        // response. Before any response has arrived, the list is empty.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
                fragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        return rootView;
    }

    /**
     * Loads from the local database the first Batch_List_Response row for the logged-in user with
     * active set to true. If no such row exists, every batch field is left untouched. Both dates
     * must contain "-" and start with digits, or substring or parseInt will throw.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            // Splitting on "T" keeps only the date part. A value with no "T" is kept whole.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];

        }
    }

    /**
     * Runs on both hide and show. It sets the header_attendancedashboard title, not the
     * Total/Present/Absent title chosen in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * from is the two-digit code from onCreateView and date is passed through unchanged. The
     * request is asynchronous: the progress indicator stays up until success or failure hides it.
     * Any exception while building or sending the request ends in the catch block, which hides the
     * progress and shows the no-data view.
     */
    void getTotalStudentList(String from, String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                Callback<StudentAttendaceDashboardResponse> subjectAttendaceDashboardTeacherWiseResponse = new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentDashboard, Response response) {
                        methods.isProgressHide();
                        // Cleared before the status check, so a response with a non-1 status
                        // leaves the circular list empty.
                        studentListForCircular.clear();

                        if (studentDashboard.statusCode == 1) {
                            // Only the present-details list decides between the data and no-data
                            // views. The not-taken list is read only when that list is non-empty.
                            if (studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                for (int i = 0; i < studentDashboard.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                    studentListForCircular.add(studentDashboard.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).OrgId);
                                }

                                // Group the rows by their organisation title
                                stringListMap.clear();

                                // Both branches key by OrgTitle and keep rows in response order
                                // within each group. For example, rows titled A, B, A give A with
                                // rows one and three, and B with row two.
                                if (fromWhere.equalsIgnoreCase("fromGroup")) {
                                    for (int i = 0; i < studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.size(); i++){
                                        if (stringListMap.containsKey(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle))
                                            stringListMap.get(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle).add(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i));
                                        else {
                                            ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardOrgGroupWises = new ArrayList<>();
                                            takeStudentAttendaceDashboardOrgGroupWises.add(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i));
                                            stringListMap.put(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle, takeStudentAttendaceDashboardOrgGroupWises);
                                        }
                                    }
                                }else {
                                    for (int i = 0; i < studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.size(); i++){
                                        if (stringListMap.containsKey(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle)){
                                            stringListMap.get(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle).add(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i));
                                        }else {
                                            ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls = new ArrayList<>();
                                            takeStudentAttendaceDashboardNestedPresentDtls.add(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i));
                                            stringListMap.put(studentDashboard.takeStudentAttendaceDashboardNestedPresentDtls.get(i).OrgTitle, takeStudentAttendaceDashboardNestedPresentDtls);
                                        }
                                    }
                                }


                                // One section is made per map entry, labelled with its OrgTitle.
                                List<SectionModelForStudent> allSampleData = new ArrayList<SectionModelForStudent>();
                                Iterator<Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>>> iterator = stringListMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> entry = iterator.next();
                                    allSampleData.add(new SectionModelForStudent(entry.getKey(), entry.getValue()));
                                }

                                // A new adapter replaces any earlier one on each success. date is
                                // passed down through it to the nested adapters and on to the
                                // detail screens.
                                SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(allSampleData, date);
                                rvScrollable.setAdapter(sectionRecyclerViewAdapter);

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
                        // Reports the error and then swaps to the no-data view. Any data shown
                        // earlier is hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                };
                // The arguments are positional and must match the getstudentattendacedashboard
                // declaration. The fixed strings are sent exactly as given, and the client is
                // built for hostUrl.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_CODE_PLACEHOLDER", from, date, loginUser.getUserId(), "0", "0", "1", subjectAttendaceDashboardTeacherWiseResponse);
            } else {
                // With no connection, only the snackbar shows: progress is never started and the
                // visible views are left as they were.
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
     * An inner class, so it reads the enclosing fragment's fromWhere, studentType, selectedId,
     * hostUrl, orgGroupName and mActivity. Only fromDate and the row list are its own, and both
     * come from the section adapter.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardOrgGroupWises;
        String fromDate = "";

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardOrgGroupWises, String fromDate) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.fromDate = fromDate;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_total_group, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.TotalStudent);
            holder.txtMale.setText(takeStudentAttendaceDashboardOrgGroupWise.Male);
            holder.txtFemale.setText(takeStudentAttendaceDashboardOrgGroupWise.Female);

            // In group mode the row title shows OrgGroupTitle. Otherwise it shows OrgTitle, the
            // same value the rows are grouped by.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                holder.txtTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
            } else {
                holder.txtTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            }

            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassCode);

            // All three count views open the same detail screen with identical arguments except
            // the "male", "female" or "total" selector. The last argument is the row's OrgTitle.
            holder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment fragment = new DivisionWiseStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "male", fromWhere, studentType, fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment fragment = new DivisionWiseStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "female", fromWhere, studentType, fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment fragment = new DivisionWiseStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "total", fromWhere, studentType, fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Its size is the number of rows in one section, which is never zero because each
            // section is created with at least one row.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Its fields are bound by ButterKnife to the ids in row_student_total_group.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;
            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * One row per section: a label, plus an inner list of that section's rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {
        private List<SectionModelForStudent> expandableListTitle;
        String userId = "", fromDate = "";


        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudent> expandableListTitle, String fromDate) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelForStudent section = expandableListTitle.get(position);
            holder.sectionLabel.setText(section.getSectionLabel());

            // Set up the nested list of the section's rows.
            holder.itemRecyclerView.setHasFixedSize(true);
            // Turning off nested scrolling lets the inner list move with the outer rvScrollable
            // instead of scrolling on its own.
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager1);
            // Each bind creates a new inner adapter, so a recycled holder always shows the rows of
            // its current section.
            StudentAttendanceGroupWiseAdapter1 horizontalRecyclerViewAdapter = new StudentAttendanceGroupWiseAdapter1(section.getItemArrayList(), fromDate);
            holder.itemRecyclerView.setAdapter(horizontalRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                // These views are looked up directly, not through ButterKnife. The casts fail if
                // row_dashboard_group declares other view types for these ids.
                this.sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }

    }
}
