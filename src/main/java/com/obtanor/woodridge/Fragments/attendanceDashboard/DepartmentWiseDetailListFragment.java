/*
 * Shows the staff of one attendance-dashboard category, such as present, absent or leave, as a
 * list grouped by department. The caller must call setArgument before the view is created, because
 * onCreateView reads those fields to pick the request type code and the IDs to send. onCreateView
 * loads the user's active batch from the local database, sets the titles and calls
 * getTotalStudentList, which sends the request to the dashboard web API. On success the response
 * rows are grouped by DepartmentCode into SectionModelForDepartment objects.
 * SectionRecyclerViewAdapterForAdmission shows one section per department, and each section holds
 * a nested list bound to StudentAttendanceGroupWiseAdapter1. The employee IDs gathered from the
 * response go to AddCircularPrimaryFragment when the circular icon is tapped.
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
import com.obtanor.woodridge.response.SectionModelForDepartment;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DepartmentWiseDetailListFragment extends BaseFragment {

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * The dashboard row the user drilled into, which supplies OrgGroupId, OrgId and DepartmentId.
     * It must be non-null when the device is online, or onCreateView throws a NullPointerException
     * when it reads those fields.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * These are matched case-insensitively in onCreateView: studentType picks the category,
     * fromWhere equal to "fromGroup" picks the org-group request form, and isAll must be the text
     * "true" to take the all-departments form.
     */
    String studentType = "";
    String fromWhere = "";
    String fromDate = "";
    String isAll = "false", selectedId = "";
    private Batch_List_Response batchBean;
    /**
     * Set only by setBatch, and only when an active batch row exists; otherwise they stay null or
     * 0.
     */
    private String startYear, endYear;
    private int selectedYear;
    private String fromDateBatch, toDateBatch;

    /**
     * Employee IDs from the most recent successful response. This is the list handed to the
     * circular screen.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    /**
     * Base URL passed to WebApiClient.getInstanceForDashboard, so every request goes to this host.
     */
    private String hostUrl = "";
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Reused for every response and cleared before regrouping, so sections from an earlier
     * response never mix with the current one.
     */
    private Map<String, List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut>> stringListMap = new HashMap<>();

    /**
     * Parts of the header text built in onCreateView; orgGroupName is left out when it is empty.
     */
    private String orgGroupName="",subHeader="",subHeader1="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_staff_department_details, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the click listener is set, so fromDateBatch and toDateBatch hold their
        // values by the time the circular icon is tapped.
        setBatch();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // Example: orgGroupName "", subHeader "A", subHeader1 "B" gives "A / B". With orgGroupName
        // "G" the title is "G / A / B".
        if(orgGroupName.equalsIgnoreCase("")){
            txtTitle.setText(subHeader+" / "+subHeader1);
        }else {
            txtTitle.setText(orgGroupName+" / "+subHeader+" / "+subHeader1);
        }

        // When offline, no request is sent and the list and no-data views keep the visibility
        // given in the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // In the org-group form, orgGroupId comes from the row, orgId is "0" and reportType
            // carries the row's DepartmentId. Each category sends its own code from 31 to 39.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("total")) {
                    getTotalStudentList("31", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Total", 2);
                } else if (studentType.equalsIgnoreCase("present")) {
                    getTotalStudentList("32", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Present", 2);
                } else if (studentType.equalsIgnoreCase("absent")) {
                    getTotalStudentList("33", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Absent", 2);
                } else if (studentType.equalsIgnoreCase("leave")) {
                    getTotalStudentList("34", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Leave", 2);
                } else if (studentType.equalsIgnoreCase("abgratten")) {
                    getTotalStudentList("35", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("AB > 10%", 2);
                } else if (studentType.equalsIgnoreCase("abthreedays")) {
                    getTotalStudentList("36", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Absent 3 Days", 2);
                } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                    getTotalStudentList("37", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Leave 3 Days", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getTotalStudentList("38", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("100% Attendance", 2);
                } else {
                    getTotalStudentList("39", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                    mActivity.setTitle("Pending", 2);
                }

            } else {
                // In the all-departments case, reportType is the fixed "1" rather than the row's
                // DepartmentId. The category codes are the same as in the single-department case
                // below.
                if (isAll.equalsIgnoreCase("true")) {

                    if (studentType.equalsIgnoreCase("total")) {
                        getTotalStudentList("41", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Total", 2);
                    } else if (studentType.equalsIgnoreCase("present")) {
                        getTotalStudentList("42", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Present", 2);
                    } else if (studentType.equalsIgnoreCase("absent")) {
                        getTotalStudentList("43", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Absent", 2);
                    } else if (studentType.equalsIgnoreCase("leave")) {
                        getTotalStudentList("44", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Leave", 2);
                    } else if (studentType.equalsIgnoreCase("abgratten")) {
                        getTotalStudentList("45", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("AB > 10%", 2);
                    } else if (studentType.equalsIgnoreCase("abthreedays")) {
                        getTotalStudentList("46", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Absent 3 Days", 2);
                    } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                        getTotalStudentList("47", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Leave 3 Days", 2);
                    } else if (studentType.equalsIgnoreCase("hundredper")) {
                        getTotalStudentList("48", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("100% Attendance", 2);
                    } else {
                        getTotalStudentList("49", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, "1");
                        mActivity.setTitle("Pending", 2);
                    }
                } else {
                    if (studentType.equalsIgnoreCase("total")) {
                        getTotalStudentList("41", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Total", 2);
                    } else if (studentType.equalsIgnoreCase("present")) {
                        getTotalStudentList("42", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Present", 2);
                    } else if (studentType.equalsIgnoreCase("absent")) {
                        getTotalStudentList("43", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Absent", 2);
                    } else if (studentType.equalsIgnoreCase("leave")) {
                        getTotalStudentList("44", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Leave", 2);
                    } else if (studentType.equalsIgnoreCase("abgratten")) {
                        getTotalStudentList("45", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("AB > 10%", 2);
                    } else if (studentType.equalsIgnoreCase("abthreedays")) {
                        getTotalStudentList("46", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Absent 3 Days", 2);
                    } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                        getTotalStudentList("47", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Leave 3 Days", 2);
                    } else if (studentType.equalsIgnoreCase("hundredper")) {
                        getTotalStudentList("48", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("100% Attendance", 2);
                    } else {
                        getTotalStudentList("49", "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, fromDate, takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);
                        mActivity.setTitle("Pending", 2);
                    }
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The fields are read when the icon is tapped, not when the listener is set. So the
        // circular screen gets the IDs from whichever response arrived last, or an empty list if
        // none has arrived yet.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularFragment = new AddCircularPrimaryFragment();
                addCircularFragment.setArguments(fromDateBatch, toDateBatch,
                        studentListForCircular, "fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularFragment, 3);
            }
        });

        return rootView;
    }

    /**
     * Only stores values in plain fields, not in the fragment's arguments Bundle, and performs no
     * checks. It must run before the fragment's view is created.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise,
                            String fromWhere, String studentType, String fromDate, String isAll,
                            String hostUrl,String orgGroupName,String subHeader,String subHeader1) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.isAll = isAll;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName=orgGroupName;
        this.subHeader=subHeader;
        this.subHeader1=subHeader1;
    }

    /**
     * Finds the first Batch_List_Response row for the logged-in user whose active flag is true.
     * querySingle gives null when no row matches, and the fields then stay unset.
     */
    void setBatch() {
        // active batch of the logged-in user
        batchBean = new Select()
                .from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // The year is the text before the first "-". For a value shaped like
            // YYYY-MM-DDThh:mm:ss this is YYYY. If there is no "-", indexOf returns -1 and
            // substring throws StringIndexOutOfBoundsException.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            // Throws NumberFormatException if the text before the first "-" is not a plain
            // integer.
            selectedYear = Integer.parseInt(startYear);

            // Keeps only the part before "T", for example YYYY-MM-DD. A value with no "T" is kept
            // whole.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    /**
     * Called both when the fragment is hidden and when it is shown again. Either way it restores
     * the bar state and replaces the category title from onCreateView with the generic dashboard
     * header.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Binds the flat list of employee rows that belong to one department. It keeps a reference to
     * the given list rather than its own copy.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        class ViewHolder extends RecyclerView.ViewHolder {
            // widget views
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtEmployeeId)
            AppCompatTextView txtEmployeeId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtDesignation)
            AppCompatTextView txtDesignation;
            @BindView(R.id.txtDOJ)
            AppCompatTextView txtDOJ;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        // constructor
        public StudentAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            // The list is used as given; a null list makes getItemCount throw.
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_staff_department_details, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row fills six text views straight from the response fields, with no formatting.
            // DateOfJoining is shown exactly as the server sent it.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut rowItem =
                    takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtDepartment.setText(rowItem.DepartmentCode);
            holder.txtEmployeeId.setText(rowItem.EmployeeCode);
            holder.txtEmployeeName.setText(rowItem.EmployeeName);
            holder.txtContact.setText(rowItem.ContactNo);
            holder.txtDesignation.setText(rowItem.EmployeeDesignation);
            holder.txtDOJ.setText(rowItem.DateOfJoining);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

    }

    /**
     * Outer adapter with one row per department section. Each row shows the department label and a
     * nested list of that department's employees.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForDepartment> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForDepartment> sectionModelArrayList) {
            this.expandableListTitle = sectionModelArrayList;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group,
                    parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelForDepartment sectionModelForAdmission = expandableListTitle.get(position);

            holder.sectionLabel.setText(sectionModelForAdmission.getSectionLabel());
            // Nested scrolling is turned off so the outer rvScrollable does all the scrolling. A
            // new layout manager and item adapter are made on every bind, because a recycled
            // holder may be rebound to a different section.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            StudentAttendanceGroupWiseAdapter1 itemAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModelForAdmission.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemAdapter);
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
                // Views are looked up with findViewById here, unlike the ButterKnife binding used
                // in the employee row holder.
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

            }
        }
    }

    /**
     * Sends one dashboard request and renders the result. The call returns at once, and the
     * Retrofit 1 Callback later runs success or failure on the main thread. The arguments go out
     * in this order: selectedId, reportType, orgGroupId, orgId, the key string, typeCode, the
     * user's ID, fromDate and a fixed "1".
     */
    void getTotalStudentList(String typeCode, String orgGroupId, String orgId, String fromDate, String reportType){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Reads the logged-in user from local storage. If there is none, getUserId throws,
                // and the catch block below shows the no-data view.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(
                        selectedId,
                        reportType,
                        orgGroupId,
                        orgId,
                        "YOUR_SECURITY_KEY",
                        typeCode,
                        userBean.getUserId(),
                        fromDate,
                        "1",
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse response, Response response2) {
                                // Progress is hidden first on every success path, whether or not
                                // any data is shown.
                                methods.isProgressHide();
                                // Cleared on every success reply, so a reply with no rows leaves
                                // the circular screen with no recipients.
                                studentListForCircular.clear();
                                // Only statusCode 1 together with a non-empty list shows the list.
                                // Any other code, or an empty list, shows the no-data view
                                // instead.
                                if (response.statusCode == 1) {
                                    if (response.takeStaffAttendaceDashboardDepartmentDetailsOuts.size() > 0) {
                                        // Collects the EmployeeID of every row across all
                                        // departments, in response order. Duplicates are kept.
                                        for (int n = 0; n < response.takeStaffAttendaceDashboardDepartmentDetailsOuts.size(); n++) {
                                            studentListForCircular.add(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(n).EmployeeID);
                                        }

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // group employees by department code
                                        stringListMap.clear();
                                        // Example: rows with DepartmentCode A, B, A give the map
                                        // {A: [row1, row3], B: [row2]}. Within each department,
                                        // rows stay in response order.
                                        for (int i = 0; i < response.takeStaffAttendaceDashboardDepartmentDetailsOuts.size(); i++) {
                                            if (stringListMap.containsKey(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i).DepartmentCode)) {
                                                stringListMap.get(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i).DepartmentCode).add(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i));
                                            } else {
                                                List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> keyNames = new ArrayList<>();
                                                keyNames.add(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i));
                                                stringListMap.put(response.takeStaffAttendaceDashboardDepartmentDetailsOuts.get(i).DepartmentCode, keyNames);
                                            }
                                        }

                                        List<SectionModelForDepartment> staffSectionModels = new ArrayList<>();
                                        // Sections come out in HashMap iteration order, which does
                                        // not follow the order of departments in the response.
                                        for (Map.Entry<String, List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut>> entry : stringListMap.entrySet()) {
                                            staffSectionModels.add(new SectionModelForDepartment(entry.getKey(), entry.getValue()));
                                        }

                                        SectionRecyclerViewAdapterForAdmission sectionAdapter = new SectionRecyclerViewAdapterForAdmission(staffSectionModels);
                                        // A new section adapter replaces any earlier one, so a
                                        // repeated call redraws the whole list.
                                        rvScrollable.setAdapter(sectionAdapter);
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
        }catch (Exception e){
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

}
