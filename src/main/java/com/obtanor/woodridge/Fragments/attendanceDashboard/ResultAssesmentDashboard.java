/*
 * Shows a result-summary dashboard with three reports: by class, by division and by teacher. Each
 * report is filled from the same getAssessment request, which differs between reports only in one
 * fixed argument ("1", "2" or "4"). Loading runs as a chain of callbacks. The batch list fills its
 * spinner, and picking a batch loads exam types. Installing the exam types loads organisations,
 * and each spinner's selection listener reruns whichever report the mode flags name. The class and
 * division reports draw a grouped bar chart with a colour-matched legend and two aligned lists,
 * while the teacher report waits for an employee pick. The shared fields selectedId, selectedOrgId
 * and selectedEmployeeId, with the current term selection, form the filter that each request and
 * drill-down click reads when it runs.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.AssessementDivisionWiseAdapter;
import com.obtanor.woodridge.Adapter.AssessementDivisionWiseAdapter1;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;
import com.obtanor.woodridge.response.ExamTypeResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.SectionModelForAssessement;
import com.obtanor.woodridge.response.circular_new.GetEmployeeListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultAssesmentDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.txtClassWise)
    AppCompatTextView txtClassWise;
    @BindView(R.id.txtDivisionWise)
    AppCompatTextView txtDivisionWise;
    @BindView(R.id.txtViewGraph)
    AppCompatTextView txtViewGraph;
    @BindView(R.id.txtTeacherWise)
    AppCompatTextView txtTeacherWise;
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;

    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.rvScrollableDivisionWise)
    RecyclerView rvScrollableDivisionWise;
    @BindView(R.id.rvNonScrollableDivisionWise)
    RecyclerView rvNonScrollableDivisionWise;
    /**
     * Titles shown by the organisation spinner. Index i matches index i of
     * organisationListResponseArrayList, including the placeholder at 0, because one loop fills
     * both lists.
     */
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Employee titles for the employee spinner, built in step with employeeListArrayList so that a
     * spinner position maps straight back to an employee entry.
     */
    ArrayList<String> deptList = new ArrayList<>();

    @BindView(R.id.rvScrollableClassWise)
    RecyclerView rvScrollableClassWise;
    @BindView(R.id.rvNonScrollableClassWise)
    RecyclerView rvNonScrollableClassWise;

    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;

    /**
     * Id of the chosen batch. setArguments seeds it and getCommonOrgGroupList uses it to preselect
     * a row; after that, each batch selection overwrites it from idList. Every getAssessment call
     * and every drill-down fragment sends it.
     */
    String selectedId = "0";
    /**
     * Parallel lists filled together in getCommonOrgGroupList: spnnerList holds the batch titles
     * for display and idList the matching ids, so one spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    private Login_Response_Table userBean;
    private String strLastUpdatedTime = "";
    private ExamTypeAdapter examTypeAdapter;

    /**
     * Mode flags. Each of the three tab handlers sets one of them true and the other two false,
     * and class-wise is the starting mode. The spinner listeners test the flags in class,
     * division, teacher order to decide which report to reload.
     */
    boolean isClassWise = true;
    boolean isDivisionWise = false;
    boolean isTeacerWise = false;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Organisations as received, with a "-Select-" placeholder at index 0 whose sourceId is 0.
     * Choosing that row puts selectedOrgId back to 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    /**
     * Employees with a "---Select---" placeholder at index 0. The employee spinner treats position
     * 0 as no choice, and only later positions start a teacher report.
     */
    ArrayList<GetEmployeeListResponse.EmployeeList> employeeListArrayList =
            new ArrayList<>();


    @BindView(R.id.llClassWise)
    LinearLayout llClassWise;

    @BindView(R.id.llDivisionWise)
    LinearLayout llDivisionWise;

    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;

    @BindView(R.id.rvScrollableTeacherWise)
    RecyclerView rvScrollableTeacherWise;
    @BindView(R.id.rvNonScrollableTeacherWise)
    RecyclerView rvNonScrollableTeacherWise;

    @BindView(R.id.no_data_found_ClassWise)
    AppCompatTextView no_data_found_ClassWise;

    @BindView(R.id.no_data_found_DivisionWise)
    AppCompatTextView no_data_found_DivisionWise;

    @BindView(R.id.no_data_found_SubjectWise)
    AppCompatTextView no_data_found_SubjectWise;

    @BindView(R.id.no_data_found_teacherWise)
    AppCompatTextView no_data_found_teacherWise;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @BindView(R.id.nestedsvClassWise)
    NestedScrollView nestedsvClassWise;

    @BindView(R.id.nestedsvDivisionWise)
    NestedScrollView nestedsvDivisionWise;

    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;

    @BindView(R.id.nestedsvTeacherWise)
    NestedScrollView nestedsvTeacherWise;
    ArrayAdapter<String> spnnerAdptr;

    @BindView(R.id.llEmp)
    LinearLayout llEmp;

    @BindView(R.id.llClassDashboard)
    LinearLayout llClassDashboard;
    @BindView(R.id.llDivisionDashboard)
    LinearLayout llDivisionDashboard;

    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;

    @BindView(R.id.llTeacherDashboard)
    LinearLayout llTeacherDashboard;

    @BindView(R.id.pdClassWise)
    ProgressBar pdClassWise;

    @BindView(R.id.pdDivisionWise)
    ProgressBar pdDivisionWise;

    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;

    @BindView(R.id.pdTeacherWise)
    ProgressBar pdTeacherWise;

    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;

    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;

    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;

    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;

    @BindView(R.id.spnOrgnization)
    Spinner spnOrgnization;


    /**
     * Organisation filter, sent as text in every getAssessment call and as a number to
     * getEmployeeList. It stays 0 until the organisation spinner reports a selection. The class
     * and division callbacks compare against it to drop replies for an organisation that is no
     * longer selected.
     */
    private long selectedOrgId = 0;
    private long userId;
    /**
     * Set only when an employee other than the placeholder is picked. getResultSummaryTeacherWise
     * sends it as the employee filter.
     */
    private long selectedEmployeeId = 0;
    /**
     * Passed as-is to the batch and exam-type requests. getEmployeelist and getOrganisationList
     * run Long.parseLong on it, so it must hold digits only; the default is "0".
     */
    private String orgGroupId = "0";
    private ClassWiseAdapter classAdapter;
    private ClassAdapter1 classAdapter1;

    /**
     * Working copies of the last non-empty class response and the last non-empty division
     * response. Each is cleared and refilled before its chart is rebuilt, so the bars never mix
     * two responses.
     */
    ArrayList<AssessmentDashboardResponse.AssessmentList> classWiseArrayList = new ArrayList<>();
    ArrayList<AssessmentDashboardResponse.AssessmentList> divisionWiseArrayList = new ArrayList<>();

    private AssessementDivisionWiseAdapter assessementDivisionWiseAdapter;
    private AssessementDivisionWiseAdapter1 assessementDivisionWiseAdapter1;
    private int k = 0;

    public ResultAssesmentDashboard() {
        // Required empty public constructor
    }


    /**
     * Shares its name with Fragment.setArguments(Bundle) but stores plain fields instead of a
     * Bundle, so the values are not kept if the system re-creates the fragment. Call it before the
     * view is created: onCreateView starts getCommonOrgGroupList, which reads both fields straight
     * away.
     */
    public void setArguments(String orgGroupId, String selectedId) {
        this.orgGroupId = orgGroupId;
        this.selectedId = selectedId;
    }

    /**
     * Inflates and binds the layout, then starts the load chain with getCommonOrgGroupList. It
     * gives every list its layout manager before any adapter arrives and installs the tab, refresh
     * and exam-term listeners. All screen content after that comes from network callbacks and
     * spinner listeners.
     */
    @
            Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_assessement_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Kept in a field for userBean.getUserId() in the batch and exam-type requests, and for
        // the division adapter.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences(
                "VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences(
                "VidyalayaPref", Context.MODE_PRIVATE).edit();

        // The user id is parsed once into a long for the getAssessment calls. A user id that is
        // not all digits throws NumberFormatException here and view creation fails.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());


        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Stamps the screen with the time it opened, as day/month/year and then 24-hour hours and
        // minutes, in the device's default time zone. The batch callback and each batch selection
        // stamp it again.
        String s = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(s);
        strLastUpdatedTime = s;

        // First link of the chain. Every later request in this class needs the batch, term or
        // organisation that this call sets off.
        getCommonOrgGroupList();


//class wise

        LinearLayoutManager classWiseLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Each RecyclerView gets its own LinearLayoutManager because one instance cannot be
        // attached to two lists; that is why every pair below gets two new ones.
        LinearLayoutManager staticLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollableClassWise.setLayoutManager(classWiseLinear);
        rvNonScrollableClassWise.setLayoutManager(staticLinear);

//division wise

        LinearLayoutManager divisionWiseLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager staticLinearDivision = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollableDivisionWise.setLayoutManager(divisionWiseLinear);
        rvNonScrollableDivisionWise.setLayoutManager(staticLinearDivision);

//Subject wise

        LinearLayoutManager subjectWiseLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager subjectWiseStaticLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollableSubjectWise.setLayoutManager(subjectWiseLinear);
        rvNonScrollableSubjectWise.setLayoutManager(subjectWiseStaticLinear);

//Teacher wise

        LinearLayoutManager teacherWiseLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager teacherWiseStaticLinear = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollableTeacherWise.setLayoutManager(teacherWiseLinear);
        rvNonScrollableTeacherWise.setLayoutManager(teacherWiseStaticLinear);

        // Refresh restarts the whole chain from the batch list. That rebuilds the batch spinner,
        // and through its listener the exam types, the organisations and the current report are
        // fetched again.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonOrgGroupList();
            }
        });


        // Switches to class mode. It shows the graph and legend, hides the employee picker, gives
        // the chosen tab the white underline drawable with primary-colour text and gives the other
        // two tabs a primary background with white text. It then requests the class report at
        // once.
        txtClassWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtViewGraph.setVisibility(View.VISIBLE);
                llGrapgicalView.setVisibility(View.VISIBLE);
                chart.setVisibility(View.VISIBLE);
                spnEmployee.setVisibility(View.GONE);
                llEmp.setVisibility(View.GONE);

                isClassWise = true;
                isDivisionWise = false;
                isTeacerWise = false;

                llClassWise.setVisibility(View.VISIBLE);
                llDivisionWise.setVisibility(View.GONE);
                llTeacherWise.setVisibility(View.GONE);

                txtClassWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                txtClassWise.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtDivisionWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtDivisionWise.setTextColor(getResources().getColor(R.color.white));
                txtTeacherWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtTeacherWise.setTextColor(getResources().getColor(R.color.white));


                getResultSummaryClassWise();
            }
        });


        // Same switch as the class tab, but for division mode. The graph stays visible and the
        // division report is requested at once.
        txtDivisionWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtViewGraph.setVisibility(View.VISIBLE);
                llGrapgicalView.setVisibility(View.VISIBLE);
                chart.setVisibility(View.VISIBLE);
                spnEmployee.setVisibility(View.GONE);
                llEmp.setVisibility(View.GONE);
                isClassWise = false;
                isDivisionWise = true;
                isTeacerWise = false;

                llClassWise.setVisibility(View.GONE);
                llDivisionWise.setVisibility(View.VISIBLE);
                llTeacherWise.setVisibility(View.GONE);

                txtDivisionWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                txtDivisionWise.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtClassWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtClassWise.setTextColor(getResources().getColor(R.color.white));
                txtTeacherWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtTeacherWise.setTextColor(getResources().getColor(R.color.white));


                getResultSummaryDivisionWise();
            }
        });


        // Teacher mode hides the graph and legend and shows the employee picker, but loads only
        // the employee list. The teacher report itself waits until a real employee is picked in
        // that list's listener.
        txtTeacherWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtViewGraph.setVisibility(View.GONE);
                llGrapgicalView.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                spnEmployee.setVisibility(View.VISIBLE);
                llEmp.setVisibility(View.VISIBLE);
                isClassWise = false;
                isDivisionWise = false;
                isTeacerWise = true;

                llClassWise.setVisibility(View.GONE);
                llDivisionWise.setVisibility(View.GONE);
                llTeacherWise.setVisibility(View.VISIBLE);

                txtTeacherWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                txtTeacherWise.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtClassWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtClassWise.setTextColor(getResources().getColor(R.color.white));
                txtDivisionWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                txtDivisionWise.setTextColor(getResources().getColor(R.color.white));

                getEmployeelist();

            }
        });

        // Fires when getExamType installs a new adapter and again on each term change. In teacher
        // mode it reloads the employee list, which puts the picker back on its placeholder, so a
        // new term needs a new employee pick. The report methods read the term from
        // getSelectedItemPosition at call time, so each request uses the term now shown.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isClassWise) {

                    getResultSummaryClassWise();
                } else if (isDivisionWise) {
                    getResultSummaryDivisionWise();
                } else if (isTeacerWise) {

                    getEmployeelist();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }


    /**
     * Fetches the employees for the current group and selectedOrgId, rebuilds the employee spinner
     * with a placeholder first, and attaches a listener that runs the teacher report for any real
     * employee. A modal progress indicator is shown before the request and hidden in both
     * callbacks. If statusCode is not 1 or the list is null, the old spinner contents stay in
     * place.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                Login_Response_Table userBean = Common_Methods
                        .getLoginUser(mActivity);
                methods.isProgressShow(getActivity());


                // Long.parseLong on orgGroupId and on the user id can throw NumberFormatException.
                // That lands in the catch at the end, which only prints the stack trace.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployeeList(Long.parseLong(orgGroupId), selectedOrgId, 0, "YOUR_API_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                            @Override
                            public void success(GetEmployeeListResponse getEmployeeListResponse, retrofit.client.Response response) {
                                if (getEmployeeListResponse.statusCode == 1) {
                                    if (getEmployeeListResponse.employeeLists != null) {
                                        // Both lists are cleared before they are refilled. Term
                                        // and organisation changes call this method repeatedly,
                                        // and without the clear each call would append the
                                        // employees again.
                                        deptList.clear();

                                        employeeListArrayList.clear();

                                        // Placeholder row at index 0 with sourceId 0. Because it
                                        // sits in front, the employee at response index j is at
                                        // spinner position j + 1; for example, the first employee
                                        // returned is at position 1.
                                        GetEmployeeListResponse.EmployeeList employeeList = new GetEmployeeListResponse.EmployeeList();
                                        employeeList.sourceId = 0;
                                        employeeList.sourceTitle = "---Select---";
                                        employeeList.sourceTypeId = "0";
                                        employeeList.sourceTypeTitle = "--Select---";
                                        employeeListArrayList.add(employeeList);
                                        employeeListArrayList.addAll(getEmployeeListResponse.employeeLists);

                                        if (employeeListArrayList.size() > 0) {
                                            for (int k = 0; k < employeeListArrayList.size(); k++) {
                                                deptList.add(employeeListArrayList.get(k).sourceTitle);
                                            }
                                            // One row layout serves both the closed spinner and
                                            // its drop-down list.
                                            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_rows_dashboard, deptList);

                                            adapter.setDropDownViewResource(R.layout.spinner_rows_dashboard);
                                            spnEmployee.setAdapter(adapter);

                                            // The listener is attached after setAdapter. Once laid
                                            // out, the spinner reports its first selection,
                                            // position 0, which takes the else branch and shows
                                            // the teacher no-data state until a real employee is
                                            // chosen.
                                            spnEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    // Position 0 is the placeholder. Any later position
                                                    // reads sourceId from the same index in
                                                    // employeeListArrayList, which is aligned with
                                                    // deptList.
                                                    if (position > 0) {
                                                        selectedEmployeeId = employeeListArrayList.get(position).sourceId;
                                                        getResultSummaryTeacherWise();

                                                    } else {

                                                        pdTeacherWise.setVisibility(View.GONE);
                                                        llTeacherDashboard.setVisibility(View.GONE);
                                                        no_data_found_teacherWise.setVisibility(View.VISIBLE);
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });
                                        }
                                    }
                                }
                                // Runs for every successful response, including a statusCode other
                                // than 1, so the progress indicator this method shows is dismissed
                                // in either case.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the batch list for orgGroupId and rebuilds the batch spinner, preselecting the row
     * whose Id matches selectedId without regard to case. On each selection it stores the new id
     * and moves on to getExamType. Unlike the other loaders it has no try/catch, and it relies on
     * userBean having been set in onCreateView.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(orgGroupId
                    , "YOUR_API_KEY", userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatch, Response response) {
                            // Both lists are cleared only when statusCode is 1. If the status
                            // is not 1, the lists and the spinner's old adapter are kept.
                            if (orgGroupBatch.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Index to preselect. If no Id equals selectedId it stays 0, the
                                // first batch; if several match, the last one wins. For example,
                                // with Ids "5", "7", "9" and selectedId "7", value ends as 1.
                                int value = 0;
                                for (int l = 0; l < orgGroupBatch.commonOrgGroupBatchList.size(); l++) {
                                    if (orgGroupBatch.commonOrgGroupBatchList.get(l).Id.equalsIgnoreCase(selectedId)) {
                                        value = l;
                                    }
                                    spnnerList.add(orgGroupBatch.commonOrgGroupBatchList.get(l).Title);
                                    idList.add(orgGroupBatch.commonOrgGroupBatchList.get(l).Id);
                                }
                                // Refreshes the stamp each time a new batch list arrives.
                                String s = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(s);
                                // The adapter is built over spnnerList itself, the same list
                                // object that was just cleared and refilled, so the spinner shows
                                // exactly the titles collected above.
                                spnnerAdptr = new ArrayAdapter<>(mActivity,
                                        R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

                                spnnr.setAdapter(spnnerAdptr);
                                // setSelection is called before the listener is attached. The
                                // spinner still reports the selected row to the listener once it
                                // is laid out, and that is what sets off getExamType on the first
                                // load.
                                spnnr.setSelection(value);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String s = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(s);

                                        // idList and spnnerList are filled in the same loop, so
                                        // this position gives the Id of the title the user sees.
                                        selectedId = idList.get(position);

                                        // Loading the terms goes on to load the organisations and
                                        // then the current report, so changing the batch refreshes
                                        // everything that depends on it.
                                        getExamType();

                                        // The overall result section appears only once a batch has
                                        // been selected.
                                        llOverallResult.setVisibility(View.VISIBLE);


                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Fetches the exam types for orgGroupId. Only a statusCode of 1 with at least one type
     * installs a new ExamTypeAdapter and continues to getOrganisationList. Any other response
     * keeps the old term and organisation spinners, and the chain stops here.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getexamtype(orgGroupId
                                , "YOUR_API_KEY", userBean.getUserId(),
                                new Callback<ExamTypeResponse>() {
                                    @Override
                                    public void success(ExamTypeResponse orgGroupBatch, Response response) {

                                        if (orgGroupBatch.statusCode == 1) {


                                            // The report methods index examTypeLists by the term
                                            // spinner's position, so a new adapter is installed
                                            // only when there is at least one type to select.
                                            if (orgGroupBatch.examTypeLists.size() > 0) {
                                                examTypeAdapter = new ExamTypeAdapter(getActivity(), R.layout.spinner_rows_dashboard,
                                                        orgGroupBatch.examTypeLists);

                                                // Setting the adapter makes the term spinner select
                                                // its first row and fire its listener. The current
                                                // report can therefore be requested from here as
                                                // well as from the organisation listener that
                                                // getOrganisationList attaches next. The class and
                                                // division callbacks drop any reply whose
                                                // organisation no longer matches selectedOrgId.
                                                spnResultTerms.setAdapter(examTypeAdapter);

                                                getOrganisationList();

                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the organisations through the plain gson client rather than the header variant and
     * builds the organisation spinner with "-Select-" first. It preselects the user's own
     * organisation, and on each selection it stores selectedOrgId and reruns the report for the
     * current mode. The body is a plain List with no status field, so success is judged by HTTP
     * status 200 instead.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getOrganisationList(Long.parseLong(orgGroupId), Long.parseLong(common_methods.
                                getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> response, retrofit.client.Response response1) {
                                if (response1.getStatus() == 200) {
                                    // Both lists are cleared so that each reload starts fresh
                                    // instead of appending to the previous organisations.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                    organisationListResponse.sourceId = 0L;
                                    organisationListResponse.sourceTitle = "-Select-";
                                    organisationListResponse.sourceTypeId = 0L;
                                    organisationListResponse.sourceTypeTitle = "-Select-";
                                    organisationListResponseArrayList.add(organisationListResponse);
                                    // Adding after the placeholder moves every organisation up one
                                    // place: response index j becomes spinner position j + 1.
                                    organisationListResponseArrayList.addAll(response);
                                    int selectedPosition = 0;

                                    // This preselects the logged-in user's organisation. If no entry
                                    // matches, selectedPosition stays 0 and the placeholder is shown.
                                    // If ids repeat, the last match wins. getOrgId is parsed on every
                                    // pass, so a non-numeric value throws NumberFormatException.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (organisationListResponseArrayList.get(i).sourceId == Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId())) {
                                            selectedPosition = i;
                                        }
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_rows_dashboard, orgNameList);

                                    adapter.setDropDownViewResource(R.layout.spinner_rows_dashboard);
                                    // The same row layout is used for the closed view and the
                                    // drop-down.
                                    spnOrgnization.setAdapter(adapter);
                                    // The preselected position is applied before the listener is
                                    // attached. Once laid out, the spinner reports it, which sets
                                    // selectedOrgId and starts the first report for that
                                    // organisation.
                                    spnOrgnization.setSelection(selectedPosition);
                                    spnOrgnization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Choosing the placeholder sets selectedOrgId to 0,
                                            // and the report is still requested with that 0.
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            // In teacher mode the employee list is reloaded rather
                                            // than the report, because that list is fetched per
                                            // organisation and the chosen employee may not belong
                                            // to the new one.
                                            if (isClassWise)
                                                getResultSummaryClassWise();
                                            else if (isDivisionWise)
                                                getResultSummaryDivisionWise();
                                            else if (isTeacerWise)
                                                getEmployeelist();


                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown. It repeats the three activity
     * calls from onCreateView, so the activity ends up with this screen's title bar, drawer and
     * title settings whichever way the flag changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }


    /**
     * Requests the teacher report (fixed argument "4") for the current batch, term, organisation
     * and selectedEmployeeId. It groups the response per teacher into SectionModelForAssessement
     * rows, which two outer adapters display, each nesting a per-subject list. The inline progress
     * bar is shown first and hidden on every outcome below.
     */
    void getResultSummaryTeacherWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdTeacherWise.setVisibility(View.VISIBLE);

                // examTypeAdapter must already have been set by getExamType. If it is still null,
                // this dereference throws and the catch at the end shows the teacher no-data
                // state.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId,"0",
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId),
                        "0", "0", "YOUR_API_KEY", "4", userId,
                        String.valueOf(selectedEmployeeId), "0", new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {

                                // Only a non-empty teacherWiseSubjectList1s switches the view to
                                // the dashboard; an empty list goes to the no-data branch.
                                if (assessmentDashboardResponse.teacherWiseSubjectList1s.size() > 0) {
                                    llTeacherDashboard.setVisibility(View.VISIBLE);
                                    no_data_found_teacherWise.setVisibility(View.GONE);
                                    pdTeacherWise.setVisibility(View.GONE);
                                    // One section per teacher, holding that teacher's EmployeeId,
                                    // EmployeeName and subject list. Both adapters below share
                                    // this one list, so the left and right rows stay aligned.
                                    List<SectionModelForAssessement> allSampleData = new ArrayList<>();
                                    for (int i = 0; i < assessmentDashboardResponse.teacherWiseSubjectList1s.size(); i++) {
                                        allSampleData.add(new SectionModelForAssessement(assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).EmployeeId,
                                                assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).EmployeeName, assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).teacherWiseSubjectLists));
                                    }
                                    // adapter fills the non-scrollable name column and adapter1
                                    // fills the scrollable column of counts and per-teacher
                                    // totals.
                                    SectionRecyclerViewAdapterForAdmission adapter = new
                                            SectionRecyclerViewAdapterForAdmission(allSampleData);
                                    SectionRecyclerViewAdapterForAdmission1 adapter1 = new
                                            SectionRecyclerViewAdapterForAdmission1(allSampleData);

                                    rvNonScrollableTeacherWise.setAdapter(adapter);
                                    rvScrollableTeacherWise.setAdapter(adapter1);
                                } else {
                                    methods.isProgressHide();
                                    pdTeacherWise.setVisibility(View.GONE);
                                    llTeacherDashboard.setVisibility(View.GONE);
                                    no_data_found_teacherWise.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                pdTeacherWise.setVisibility(View.GONE);
                                llTeacherDashboard.setVisibility(View.GONE);
                                no_data_found_teacherWise.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdTeacherWise.setVisibility(View.GONE);
            llTeacherDashboard.setVisibility(View.GONE);
            no_data_found_teacherWise.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests the division report (fixed argument "2") and then redraws the bar chart, its legend
     * and the two division lists from the response. requestOrgId captures selectedOrgId when the
     * request is sent. If the user picks another organisation before the reply arrives, both
     * callbacks return early so that the older response cannot overwrite the newer view.
     */
    void getResultSummaryDivisionWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdDivisionWise.setVisibility(View.VISIBLE);
                final long requestOrgId = selectedOrgId;

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0",
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId),
                        "0", "0", "YOUR_API_KEY", "2", userId,
                        "0", "0", new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                                if (requestOrgId != selectedOrgId) return;
                                if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                                    txtViewGraph.setVisibility(View.VISIBLE);
                                    llGrapgicalView.setVisibility(View.VISIBLE);
                                    // The division list is replaced wholesale with this response
                                    // before any bars are built from it.
                                    divisionWiseArrayList.clear();
                                    divisionWiseArrayList.addAll(assessmentDashboardResponse.assessmentLists);
                                    llDivisionDashboard.setVisibility(View.VISIBLE);
                                    no_data_found_DivisionWise.setVisibility(View.GONE);
                                    // Old legend rows are removed first. Each division adds one
                                    // row below, so the legend holds one row per division in the
                                    // current response.
                                    llGrapgicalView.removeAllViews();

                                    // The chart's own legend is turned off because the
                                    // colour-matched rows in llGrapgicalView take its place.
                                    Legend legend = chart.getLegend();
                                    legend.setEnabled(false);
                                    List<IBarDataSet> barDataSets = new ArrayList<>();
                                    // Each division becomes one BarDataSet of five bars at x
                                    // positions 0 to 4, in the same order as the labels below:
                                    // R91_100, R81_90, R71_80, R61_70, Below_40. Float.parseFloat
                                    // needs each value to be numeric text; "12", for example,
                                    // becomes a bar of height 12.0.
                                    for (int i = 0; i < divisionWiseArrayList.size(); i++) {
                                        ArrayList<BarEntry> divisionList = new ArrayList<>();
                                        divisionList.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R91_100), 0));
                                        divisionList.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R81_90), 1));
                                        divisionList.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R71_80), 2));
                                        divisionList.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R61_70), 3));
                                        divisionList.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).Below_40), 4));
                                        BarDataSet barDataSet1 = new BarDataSet(divisionList, divisionWiseArrayList.get(i).ClassDivisionName);
                                        // A random colour is chosen for each division on every
                                        // load, so the colours change between refreshes. Each
                                        // channel is (int)(Math.random() * 255), which lies in
                                        // 0..254; a draw of 0.5, for example, gives 127. The same
                                        // int colours the bars, the legend text and the legend
                                        // swatch, which is what ties a legend row to its bars.
                                        int color = Color.rgb((int) (Math.random() * 255d), (int) (Math.random() * 255d), (int) (Math.random() * 255d));
                                        barDataSet1.setColor(color);
                                        // The row is inflated with a null parent, so the layout
                                        // parameters on the XML root are not applied. addView then
                                        // gives it LinearLayout's default parameters.
                                        View viewInflated = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                        AppCompatTextView textView = viewInflated.findViewById(R.id.txtName);
                                        View view = viewInflated.findViewById(R.id.viewBack);
                                        textView.setText(divisionWiseArrayList.get(i).ClassDivisionName);
                                        textView.setTextColor(color);
                                        textView.setTextSize(10);
                                        view.setBackgroundColor(color);
                                        llGrapgicalView.addView(viewInflated);

                                        barDataSets.add(barDataSet1);
                                    }

                                    // Category names for x positions 0 to 4. There must be one for
                                    // each of the five entries every dataset carries.
                                    List<String> labels = new ArrayList<String>();
                                    labels.add(">90");
                                    labels.add(">80");
                                    labels.add(">70");
                                    labels.add(">60");
                                    labels.add("<40");

                                    // This BarData constructor takes the x labels and the datasets
                                    // together. With several datasets, the bars for one label are
                                    // drawn side by side as a group, one bar per division.
                                    BarData data = new BarData(labels, barDataSets);
                                    chart.setData(data); // set the data and list of lables into chart


                                    XAxis xAxis = chart.getXAxis();
                                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                    // Animates the bars up from the axis over 5000 ms, which also
                                    // redraws the chart with the new data.
                                    chart.animateY(5000);
                                    // Both division adapters receive the batch, the term Id and
                                    // the organisation as they are at this moment, together with
                                    // the response list.
                                    assessementDivisionWiseAdapter = new AssessementDivisionWiseAdapter(assessmentDashboardResponse.assessmentLists, selectedId,
                                            examTypeAdapter.examTypeLists.get(spnResultTerms.
                                                    getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));


                                    assessementDivisionWiseAdapter1 = new AssessementDivisionWiseAdapter1(assessmentDashboardResponse.assessmentLists,
                                            userBean, selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.
                                            getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));

                                    rvNonScrollableDivisionWise.setAdapter(assessementDivisionWiseAdapter);
                                    rvScrollableDivisionWise.setAdapter(assessementDivisionWiseAdapter1);
                                    pdDivisionWise.setVisibility(View.GONE);
                                } else {
                                    txtViewGraph.setVisibility(View.GONE);
                                    llGrapgicalView.setVisibility(View.GONE);
                                    pdDivisionWise.setVisibility(View.GONE);
                                    llDivisionDashboard.setVisibility(View.GONE);
                                    no_data_found_DivisionWise.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                // errorType runs before the stale check, so an error is still
                                // reported for a superseded request even though its views are left
                                // alone.
                                if (requestOrgId != selectedOrgId) return;
                                txtViewGraph.setVisibility(View.GONE);
                                llGrapgicalView.setVisibility(View.GONE);
                                pdDivisionWise.setVisibility(View.GONE);
                                llDivisionDashboard.setVisibility(View.GONE);
                                no_data_found_DivisionWise.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only building and sending the request sits inside this try; both callbacks run
            // later, outside it. A throw here, such as examTypeAdapter still being null, shows the
            // division no-data state.
            e.printStackTrace();
            txtViewGraph.setVisibility(View.GONE);
            llGrapgicalView.setVisibility(View.GONE);
            pdDivisionWise.setVisibility(View.GONE);
            llDivisionDashboard.setVisibility(View.GONE);
            no_data_found_DivisionWise.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Class report (fixed argument "1"), following the same flow as the division loader. ClassName
     * labels the datasets and the legend rows, and ClassWiseAdapter and ClassAdapter1 fill the two
     * lists. Stale replies are dropped by the same requestOrgId check.
     */
    void getResultSummaryClassWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                pdClassWise.setVisibility(View.VISIBLE);
                final long requestOrgId = selectedOrgId;

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0",
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId),
                        "0", "0", "YOUR_API_KEY", "1", userId,
                        "0", "0", new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                                if (requestOrgId != selectedOrgId) return;

                                // The progress bar is hidden as soon as a current response arrives,
                                // before the list is checked.
                                pdClassWise.setVisibility(View.GONE);

                                if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                                    txtViewGraph.setVisibility(View.VISIBLE);
                                    llGrapgicalView.setVisibility(View.VISIBLE);
                                    // The class list is replaced wholesale with this response
                                    // before the chart is rebuilt from it.
                                    classWiseArrayList.clear();
                                    classWiseArrayList.addAll(assessmentDashboardResponse.assessmentLists);
                                    llGrapgicalView.removeAllViews();
                                    Legend legend = chart.getLegend();
                                    legend.setEnabled(false);
                                    List<IBarDataSet> barDataSets = new ArrayList<>();
                                    // Same five-bar layout as the division chart, with one dataset
                                    // per class. A response with three classes, for example, gives
                                    // three datasets and fifteen bars, drawn as five groups of
                                    // three.
                                    for (int i = 0; i < classWiseArrayList.size(); i++) {
                                        ArrayList<BarEntry> classList = new ArrayList<>();
                                        classList.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R91_100), 0));
                                        classList.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R81_90), 1));
                                        classList.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R71_80), 2));
                                        classList.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R61_70), 3));
                                        classList.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).Below_40), 4));

                                        BarDataSet barDataSet1 = new BarDataSet(classList, classWiseArrayList.get(i).ClassName);
                                        int color = Color.rgb((int) (Math.random() * 255d), (int) (Math.random() * 255d), (int) (Math.random() * 255d));
                                        barDataSet1.setColor(color);
                                        View viewInflated = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                        AppCompatTextView textView = viewInflated.findViewById(R.id.txtName);
                                        View view = viewInflated.findViewById(R.id.viewBack);
                                        textView.setText(classWiseArrayList.get(i).ClassName);
                                        textView.setTextColor(color);
                                        textView.setTextSize(10);
                                        view.setBackgroundColor(color);
                                        llGrapgicalView.addView(viewInflated);

                                        barDataSets.add(barDataSet1);
                                    }

                                    List<String> labels = new ArrayList<String>();
                                    labels.add(">90");
                                    labels.add(">80");
                                    labels.add(">70");
                                    labels.add(">60");
                                    labels.add("<40");

                                    BarData data = new BarData(labels, barDataSets);
                                    chart.setData(data); // set the data and list of lables into chart


                                    XAxis xAxis = chart.getXAxis();
                                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                    chart.animateY(5000);
                                    // The dashboard becomes visible only after the chart has been
                                    // filled.
                                    llClassDashboard.setVisibility(View.VISIBLE);
                                    no_data_found_ClassWise.setVisibility(View.GONE);

                                    // Both adapters wrap the response list itself rather than
                                    // classWiseArrayList; at this point the two hold the same
                                    // items.
                                    classAdapter = new ClassWiseAdapter(assessmentDashboardResponse.assessmentLists);
                                    classAdapter1 = new ClassAdapter1(assessmentDashboardResponse.assessmentLists);

                                    rvNonScrollableClassWise.setAdapter(classAdapter);
                                    rvScrollableClassWise.setAdapter(classAdapter1);
                                    pdClassWise.setVisibility(View.GONE);
                                } else {
                                    txtViewGraph.setVisibility(View.GONE);
                                    llGrapgicalView.setVisibility(View.GONE);
                                    pdClassWise.setVisibility(View.GONE);
                                    llClassDashboard.setVisibility(View.GONE);
                                    no_data_found_ClassWise.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                if (requestOrgId != selectedOrgId) return;

                                txtViewGraph.setVisibility(View.GONE);
                                llGrapgicalView.setVisibility(View.GONE);
                                pdClassWise.setVisibility(View.GONE);
                                llClassDashboard.setVisibility(View.GONE);
                                no_data_found_ClassWise.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // As in the division loader, the try covers only sending the request, and any throw
            // here shows the class no-data state.
            e.printStackTrace();
            txtViewGraph.setVisibility(View.GONE);
            llGrapgicalView.setVisibility(View.GONE);
            pdClassWise.setVisibility(View.GONE);
            llClassDashboard.setVisibility(View.GONE);
            no_data_found_ClassWise.setVisibility(View.VISIBLE);

        }
    }


    private void setupBarChartData(View view, List<AssessmentDashboardResponse.AssessmentList> assessmentLists, int i, String className) {


    }


    /**
     * Name column of the teacher report. Each row is one teacher from the shared section list and
     * holds a nested vertical list of that teacher's class-division and subject names, drawn by
     * StudentAttendanceGroupWiseAdapter1.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private TextView lblTeacherName;

            private RecyclerView itemRecyclerView;
            private LinearLayout llHeader;

            /**
             * This holder looks its views up with findViewById instead of ButterKnife.
             */
            public SectionViewHolder(View itemView) {

                super(itemView);
                lblTeacherName = itemView.findViewById(R.id.lblTeacherName);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                llHeader = itemView.findViewById(R.id.llHeader);

            }

        }

        private List<SectionModelForAssessement> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForAssessement> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;

        }

        @
                Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
            View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.row_ass_teacher_header, parentViewGroup, false);
            return new SectionViewHolder(view);
        }

        @
                Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, int pos) {

            // Visibility is set in both branches because holders are recycled. A holder that
            // showed the header at position 0 can be reused for a later row and must hide it
            // there.
            if (pos == 0) {
                sectionViewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.llHeader.setVisibility(View.GONE);
            }


            SectionModelForAssessement sectionModelForAssessement = expandableListTitle.get(pos);

            // Nested scrolling is switched off so the inner list does not scroll on its own; the
            // outer NestedScrollView moves the whole report. Each bind creates a new layout
            // manager and adapter, replacing whatever a recycled holder had.
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);


            StudentAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModelForAssessement.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);


        }

        @
                Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

    }

    /**
     * Count column of the teacher report. For each teacher it shows the nested subject rows with
     * their five range counts, drawn by StudentAttendanceGroupWiseAdapter11, plus a row of that
     * teacher's totals across all subjects.
     */
    public class SectionRecyclerViewAdapterForAdmission1 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission1.SectionViewHolder1> {

        class SectionViewHolder1 extends RecyclerView.ViewHolder {


            private RecyclerView itemRecyclerView;
            private LinearLayout llHeader;
            private AppCompatTextView txtToalNineOne, txtToalEightOne, txtTotalSevenOne, txtTotalSixOne, txtTotalFiveOne;

            public SectionViewHolder1(View itemView) {

                super(itemView);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                llHeader = itemView.findViewById(R.id.llHeader);
                txtToalNineOne = itemView.findViewById(R.id.txtToalNineOne);
                txtToalEightOne = itemView.findViewById(R.id.txtToalEightOne);
                txtTotalSevenOne = itemView.findViewById(R.id.txtTotalSevenOne);
                txtTotalSixOne = itemView.findViewById(R.id.txtTotalSixOne);
                txtTotalFiveOne = itemView.findViewById(R.id.txtTotalFiveOne);

            }

        }

        private List<SectionModelForAssessement> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission1(List<SectionModelForAssessement> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;

        }

        @
                Override
        public SectionViewHolder1 onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
            View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.row_assessement_header_right, parentViewGroup, false);
            return new SectionViewHolder1(view);
        }

        @
                Override
        public void onBindViewHolder(SectionViewHolder1 sectionViewHolder, int pos) {

            // Set in both branches for the same recycling reason as in the name column, so that
            // only the first row shows the header.
            if (pos == 0) {
                sectionViewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.llHeader.setVisibility(View.GONE);
            }


            SectionModelForAssessement sectionModelForAssessement = expandableListTitle.get(pos);

            // Same nested-list setup as the name column, so the rows of the two inner lists are
            // laid out in the same order.
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);

            // per-range totals over all subjects of this teacher
            int lNINEONE = 0, lEIGHTONE = 0, lSEVEN = 0, lSIX = 0, lFIVE = 0;
            // Each range is summed with Integer.parseInt, so every count must be whole-number
            // text; "3.0" or an empty string throws NumberFormatException during binding. For
            // example, two subjects with R91_100 of "3" and "5" give txtToalNineOne the text 8.
            // The totals are computed again on every bind.
            for (int i = 0; i < sectionModelForAssessement.getItemArrayList().size(); i++) {

                lNINEONE = lNINEONE + Integer.parseInt(sectionModelForAssessement.getItemArrayList().get(i).R91_100);
                lEIGHTONE = lEIGHTONE + Integer.parseInt(sectionModelForAssessement.getItemArrayList().get(i).R81_90);
                lSEVEN = lSEVEN + Integer.parseInt(sectionModelForAssessement.getItemArrayList().get(i).R71_80);
                lSIX = lSIX + Integer.parseInt(sectionModelForAssessement.getItemArrayList().get(i).R61_70);
                lFIVE = lFIVE + Integer.parseInt(sectionModelForAssessement.getItemArrayList().get(i).Below_40);

            }
            sectionViewHolder.txtToalNineOne.setText(String.valueOf(lNINEONE));
            sectionViewHolder.txtToalEightOne.setText(String.valueOf(lEIGHTONE));
            sectionViewHolder.txtTotalSevenOne.setText(String.valueOf(lSEVEN));
            sectionViewHolder.txtTotalSixOne.setText(String.valueOf(lSIX));
            sectionViewHolder.txtTotalFiveOne.setText(String.valueOf(lFIVE));


            // The section id of this teacher's row goes to the child adapter, which sends it as
            // the employee argument of each detail fragment it opens.
            StudentAttendanceGroupWiseAdapter11 itemRecyclerViewAdapter = new StudentAttendanceGroupWiseAdapter11(sectionModelForAssessement.getItemArrayList(), expandableListTitle.get(pos).getSectionId());
            sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);


        }

        @
                Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

    }

    /**
     * Shows one line per subject, joining the class-division name and the subject name with " - ".
     * For example, ClassDivisionName "VII-A" and SubjectName "Maths" give "VII-A - Maths".
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        String fromDate = "";
        List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> takeStudentAttendaceDashboardOrgGroupWises1) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises1;
        }

        @
                Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_ass_teacher_child_left, parent, false);
            return new ViewHolder(view);
        }

        @
                Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClassDivisionSubjectName.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassDivisionName + " - " + takeStudentAttendaceDashboardOrgGroupWise.SubjectName);

        }

        @
                Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClassDivisionSubjectName)
            AppCompatTextView txtClassDivisionSubjectName;


            /**
             * ButterKnife binds txtClassDivisionSubjectName from the row view passed in.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Shows the five range counts for one subject of a teacher and turns each count into a link to
     * AssessementDetailsFragment. The five listeners differ only in the range argument, "1" to
     * "5". That argument follows the cell order txtNineHund, txtEightyNine, txtSevenOne, txSixOne,
     * txtFiveOne, which show R91_100, R81_90, R71_80, R61_70 and Below_40.
     */
    class StudentAttendanceGroupWiseAdapter11 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter11.ViewHolder> {
        List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> takeStudentAttendaceDashboardOrgGroupWises;
        private String employeeId = "";

        public StudentAttendanceGroupWiseAdapter11(List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> takeStudentAttendaceDashboardOrgGroupWises, String employeeId) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.employeeId = employeeId;
        }

        @
                Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_assessement_child_right, parent, false);
            return new ViewHolder(view);
        }

        @
                Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The counts are shown as the text received; a null value appears as empty text.
            holder.txtNineHund.setText(takeStudentAttendaceDashboardOrgGroupWise.R91_100);
            holder.txtEightyNine.setText(takeStudentAttendaceDashboardOrgGroupWise.R81_90);
            holder.txtSevenOne.setText(takeStudentAttendaceDashboardOrgGroupWise.R71_80);
            holder.txSixOne.setText(takeStudentAttendaceDashboardOrgGroupWise.R61_70);
            holder.txtFiveOne.setText(takeStudentAttendaceDashboardOrgGroupWise.Below_40);

            // Here the class argument is fixed at "0", while the division and subject come from
            // this row. The fixed "41" differs from the "11" that ClassAdapter1 sends. The batch
            // and organisation come from the fragment's fields, and the term from the spinner at
            // click time, not at bind time. selectedOrgId fills two argument slots.
            holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, "0",
                            takeStudentAttendaceDashboardOrgGroupWises.get(position).DivisionId, employeeId
                            , takeStudentAttendaceDashboardOrgGroupWises.get(position).SubjectId
                            , "1", "41", String.valueOf(selectedOrgId),
                            examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

            // Same as the first cell, with range "2".
            holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, "0",
                            takeStudentAttendaceDashboardOrgGroupWises.get(position).DivisionId, employeeId
                            , takeStudentAttendaceDashboardOrgGroupWises.get(position).SubjectId
                            , "2", "41", String.valueOf(selectedOrgId),
                            examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });


            // Same as the first cell, with range "3".
            holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, "0",
                            takeStudentAttendaceDashboardOrgGroupWises.get(position).DivisionId, employeeId
                            , takeStudentAttendaceDashboardOrgGroupWises.get(position).SubjectId
                            , "3", "41", String.valueOf(selectedOrgId),
                            examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

            // Same as the first cell, with range "4".
            holder.txSixOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, "0",
                            takeStudentAttendaceDashboardOrgGroupWises.get(position).DivisionId, employeeId
                            , takeStudentAttendaceDashboardOrgGroupWises.get(position).SubjectId
                            , "4", "41", String.valueOf(selectedOrgId),
                            examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });


            // Same as the first cell, with range "5".
            holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, "0",
                            takeStudentAttendaceDashboardOrgGroupWises.get(position).DivisionId, employeeId
                            , takeStudentAttendaceDashboardOrgGroupWises.get(position).SubjectId
                            , "5", "41", String.valueOf(selectedOrgId),
                            examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

        }

        @
                Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * ButterKnife binds the five count cells; each listener in onBindViewHolder is tied to one
         * of them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }


    }


    /**
     * Name column of the class report. Each row shows a class name with a "Class" label, and only
     * the first row shows the header strip. Tapping the name opens
     * ResultAssesmentSubjectWiseDashboard for that class with the current batch, the term selected
     * at tap time, "0" and the current organisation.
     */
    class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ViewHolder> {
        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public ClassWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists1) {
            this.assessmentLists = assessmentLists1;
        }

        @
                Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_assessment_header, parent, false);
            return new ViewHolder(view);
        }

        @
                Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Set both ways because recycled holders keep their last visibility.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);

            }
            final AssessmentDashboardResponse.AssessmentList takeStudentAttendaceDashboardOrgGroupWise = assessmentLists.get(position);
            holder.txtHeaderValue.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassName);
            holder.txtHeaderName.setText("Class");

            holder.txtHeaderValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResultAssesmentSubjectWiseDashboard resultAssesmentSubjectWiseDashboard = new ResultAssesmentSubjectWiseDashboard();
                    resultAssesmentSubjectWiseDashboard.setArguments(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, takeStudentAttendaceDashboardOrgGroupWise.ClassId, "0", String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(resultAssesmentSubjectWiseDashboard, 3);
                }
            });

        }

        @
                Override
        public int getItemCount() {
            return assessmentLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            @BindView(R.id.txtHeaderValue)
            AppCompatTextView txtHeaderValue;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }


    }


    /**
     * Count column of the class report. Each row shows the five range counts for one class.
     * Tapping a count opens AssessementDetailsFragment for that row's class, division, employee
     * and subject, with the range "1" to "5" in cell order and the fixed "11" argument.
     */
    class ClassAdapter1 extends RecyclerView.Adapter<ClassAdapter1.ViewHolder> {
        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public ClassAdapter1(List<AssessmentDashboardResponse.AssessmentList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.assessmentLists = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @
                Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_assessement_child, parent, false);
            return new ViewHolder(view);
        }

        @
                Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Header visibility is set on every bind so that a recycled holder from position 0
            // does not carry its header into a later row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);

            }

            // The listeners look the row up again by the captured position instead of using this
            // local item. Both give the same entry because each load builds a new adapter rather
            // than changing assessmentLists after binding.
            final AssessmentDashboardResponse.AssessmentList takeStudentAttendaceDashboardOrgGroupWise = assessmentLists.get(position);

            holder.txtNineHund.setText(takeStudentAttendaceDashboardOrgGroupWise.R91_100);
            holder.txtEightyNine.setText(takeStudentAttendaceDashboardOrgGroupWise.R81_90);
            holder.txtSevenOne.setText(takeStudentAttendaceDashboardOrgGroupWise.R71_80);
            holder.txSixOne.setText(takeStudentAttendaceDashboardOrgGroupWise.R61_70);
            holder.txtFiveOne.setText(takeStudentAttendaceDashboardOrgGroupWise.Below_40);

            // Range "1" belongs to the R91_100 cell; the term is read from the spinner when the
            // cell is tapped.
            holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                            assessmentLists.get(position).DivisionId, assessmentLists.get(position).EmployeeId
                            , assessmentLists.get(position).SubjectId, "1", "11", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

            // Range "2" belongs to the R81_90 cell.
            holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                            assessmentLists.get(position).DivisionId, assessmentLists.get(position).EmployeeId
                            , assessmentLists.get(position).SubjectId, "2", "11", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });


            // Range "3" belongs to the R71_80 cell.
            holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                            assessmentLists.get(position).DivisionId, assessmentLists.get(position).EmployeeId
                            , assessmentLists.get(position).SubjectId, "3", "11", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

            // Range "4" belongs to the R61_70 cell.
            holder.txSixOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                            assessmentLists.get(position).DivisionId, assessmentLists.get(position).EmployeeId
                            , assessmentLists.get(position).SubjectId, "4", "11", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });


            // Range "5" belongs to the Below_40 cell.
            holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                    assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                            assessmentLists.get(position).DivisionId, assessmentLists.get(position).EmployeeId
                            , assessmentLists.get(position).SubjectId, "5", "11", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
                }
            });

        }

        @
                Override
        public int getItemCount() {
            return assessmentLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtRangeNine)
            AppCompatTextView txtRangeNine;
            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtRangeEight)
            AppCompatTextView txtRangeEight;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtRangeSevene)
            AppCompatTextView txtRangeSevene;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txtRangeSix)
            AppCompatTextView txtRangeSix;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtRangeFive)
            AppCompatTextView txtRangeFive;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }


    }


    /**
     * Term spinner adapter over the exam types from getExamType. It draws each row from Title
     * instead of the item's toString. The report methods read examTypeLists directly to get the Id
     * at the selected position.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private Context context;

        /**
         * The same list object passed to the ArrayAdapter constructor; getCount and getItem read
         * it directly.
         */
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;


        public ExamTypeAdapter(Context context, int resource, ArrayList<ExamTypeResponse.ExamTypeList> objects) {
            super(context, resource, objects);
            this.context = context;
            examTypeLists = objects;


        }

        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        @Override
        public long getItemId(int pos) {
            // Returns the position, so the spinner's id argument equals the position.
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast works only if the row layout's root is a TextView, which ArrayAdapter built
            // without a text field id requires anyway. The padding values are raw pixels in left,
            // top, right, bottom order, not dp, so the spacing varies with screen density.
            TextView v = (TextView) super.getView(position, convertView, parent);

            v.setTextColor(Color.BLACK);

            //Changing padding

            v.setPadding(10, 20, 10, 20);


            // Overwrites the text the base adapter set from toString with the exam type's Title.
            v.setText(examTypeLists.get(position).Title);

            return v;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Same treatment for the drop-down rows, with its own padding of 20, 10, 10, 20
            // pixels.
            TextView v = (TextView) super.getDropDownView(position, convertView, parent);

            v.setTextColor(Color.BLACK);

            //Changing padding

            v.setPadding(20, 10, 10, 20);

            v.setText(examTypeLists.get(position).Title);

            return v;
        }
    }


}
