/*
 * Drives a cascading filter screen for searching classwork and homework records, then hands the
 * matching records to a list fragment. The radio group switches between two modes that share one
 * subject, class and division chain. In teacher mode the chain runs teacher, organization,
 * subject, class, division; in organization mode it runs organization, teacher, subject, class,
 * division. Each level is filled by its own request to the same drop-down endpoint, and each
 * spinner listener either fetches the next level for a real choice or resets every later level to
 * a lone "--All--" entry with ID "0". The selected* fields hold each level's current ID, and the
 * search button reads them, with the two date fields, to build the final query.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.attendanceDashboard.CWHWSearchListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CWHWSearchDataResponse;
import com.obtanor.woodridge.response.CWHWSearchResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on the inherited methods helper for the progress indicator, snackbars and date
 * conversion. mActivity is set in onViewCreated, so no request or reset method may run before the
 * view has been created and bound.
 */
public class CWHWSearchFragment extends BaseFragment {

    /**
     * All view fields are injected by ButterKnife.bind in onViewCreated and are null before it.
     * spnTeacherList and spnOrgList are filled only in teacher mode, and the two ForOrg spinners
     * only in organization mode. spnSubject, spnClass and spnDivision are shared by both modes.
     */
    @BindView(R.id.radioTeacher)
    RadioButton radioTeacher;
    @BindView(R.id.radioOrganization)
    RadioButton radioOrganization;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnOrgList)
    Spinner spnOrgList;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.spnOrgListForOrg)
    Spinner spnOrgListForOrg;
    @BindView(R.id.spnTeacherListForOrg)
    Spinner spnTeacherListForOrg;
    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;
    @BindView(R.id.llOrgWise)
    LinearLayout llOrgWise;

    /**
     * Each list of response objects is paired with a list of titles built from it in the same
     * order, so one spinner position indexes both. Once a level has been filled or reset, index 0
     * holds the "--All--" sentinel with ID "0", and any server rows follow it.
     */
    ArrayList<CWHWSearchResponse.ClassList> classListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.TeacherList> teacherListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.TeacherList> teacherListArrayListForOrg = new ArrayList<>();
    ArrayList<CWHWSearchResponse.DivisionList> divisionListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.SubjectList> subjectListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayListForOrg = new ArrayList<>();

    /**
     * These title lists are passed straight to ArrayAdapter, which works on the list it is given.
     * Clearing and refilling one therefore changes what an attached adapter holds. Each fill or
     * reset also installs a new adapter, so the spinner is rebuilt either way.
     */
    ArrayList<String> classNameList = new ArrayList<>();
    ArrayList<String> teacherNameList = new ArrayList<>();
    ArrayList<String> teacherNameListForOrg = new ArrayList<>();
    ArrayList<String> divisionNameList = new ArrayList<>();
    ArrayList<String> subjectNameList = new ArrayList<>();
    ArrayList<String> orgnizationNameList = new ArrayList<>();
    ArrayList<String> orgnizationNameListForOrg = new ArrayList<>();

    /**
     * Current ID for each filter level. "0" is the sentinel's ID, so before any choice every level
     * means all. Teacher mode reads the plain teacher and organization pair, and organization mode
     * reads the ForOrg pair. The subject, class and division IDs are written by whichever mode's
     * chain last selected them.
     */
    private String selectedTeacherId = "0";
    private String selectedTeacherIdForOrg = "0";
    private String selectedOrgnizationId = "0";
    private String selectedOrgnizationIdForOrg = "0";
    private String selectedSubjectId = "0";
    private String selectedClassId = "0";
    private String selectedDivisionId = "0";

    /**
     * Both are assigned in onViewCreated. The request methods call Common_Methods.getLoginUser
     * again for each field they send instead of reading userBean.
     */
    MainActivity mActivity;
    Login_Response_Table userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation only; binding and all wiring wait for onViewCreated, where the inflated view
        // is available.
        return inflater.inflate(R.layout.fragment_cwhw, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields, since the listeners and
        // setDefaultDataForTeacher below all touch bound spinners.
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        // The logged-in user supplies the group, organization, user and source IDs used in the
        // drop-down and search requests.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The teacher request is asynchronous, so the synchronous reset on the next call finishes
        // first. The organization, subject, class and division spinners show "--All--" before the
        // teacher list arrives and fills spnTeacherList.
        callTeacherList();

        setDefaultDataForTeacher();

        // Switching mode shows that mode's container, refetches its first level and resets the
        // later levels. The other mode's selected IDs stay as they were. They do no harm because
        // callSearchDataList and the chain requests read only the fields belonging to the checked
        // mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioTeacher){
                    llTeacherWise.setVisibility(View.VISIBLE);
                    llOrgWise.setVisibility(View.GONE);
                    callTeacherList();
                    setDefaultDataForTeacher();
                }else if(checkedId == R.id.radioOrganization){
                    llTeacherWise.setVisibility(View.GONE);
                    llOrgWise.setVisibility(View.VISIBLE);
                    callOrganizationListForOrg();

                    setDefaultDataFororganizationForOrg();
                }
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields open the inherited picker on tap. The search step below only
                // requires that each field is non-empty.
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From date is checked before To date, so when both are empty only the From
                // message appears. The search request is sent only when both fields hold text.
                if(acetFromDate.getText().toString().equalsIgnoreCase("")){
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                }else if(acetToDate.getText().toString().equalsIgnoreCase("")){
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                }else {
                    callSearchDataList();
                }
            }
        });
    }

    /**
     * Builds the final search from the checked mode's teacher and organization IDs plus the
     * subject, class and division IDs, converting both dates with the inherited convertDateFormat.
     * With no choices made, every ID sent is "0". The request also carries the user's group batch
     * ID and user ID, read fresh from the stored login.
     */
    void callSearchDataList(){

        String empId = "0";
        String organizationTypeId = "0";
        // The radio state alone decides which pair is sent. A teacher chosen earlier in the other
        // mode never reaches the query.
        if(radioTeacher.isChecked()){
            empId = selectedTeacherId;
            organizationTypeId = selectedOrgnizationId;
        }else {
            empId = selectedTeacherIdForOrg;
            organizationTypeId = selectedOrgnizationIdForOrg;
        }

        // When offline, no request is made and only a snackbar appears, so the form keeps its
        // current selections.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Every request method shows progress before its call and hides it first thing in both
            // callbacks, so success and failure paths both close the indicator.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassWorkHomeWorkSearch(selectedClassId,
                    selectedDivisionId,
                    empId,
                    methods.convertDateFormat(acetFromDate.getText().toString()),
                    Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                    organizationTypeId,
                    selectedSubjectId,
                    methods.convertDateFormat(acetToDate.getText().toString()),
                    "YOUR_VALIDATION_KEY",
                    Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CWHWSearchDataResponse>() {
                @Override
                public void success(CWHWSearchDataResponse cWHWSearchDataResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 counts as success. The result list is then handed to a new
                    // CWHWSearchListFragment, which is pushed on top of this one. Any other code
                    // shows the generic error string.
                    if(cWHWSearchDataResponse.statusCode == 1){
                        CWHWSearchListFragment fragment = new CWHWSearchListFragment();
                        fragment.setArguments(cWHWSearchDataResponse.classWorkHomeWorkSearchLists);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }else {
                        methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Transport and HTTP failures are passed to the activity's errorType for
                    // reporting. The form is left unchanged, so the user can retry the search.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Second level of organization mode. It asks the drop-down endpoint for teachers of the
     * organization chosen in spnOrgListForOrg, sending search type "2" and the logged-in user's
     * group ID. A real teacher choice then moves on to subjects, and "--All--" resets subject,
     * class and division. The local organizationType, orgId and userTypeId values are all "0".
     */
    void callTeacherListForOrg(){
        String organizationType = "0";
        String orgId = "0";
        String userTypeId = "0";
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    organizationType,
                    "0",
                    "2",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    selectedOrgnizationIdForOrg,
                    "0",
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    // Progress is hidden even when detached. The callback then stops if the
                    // fragment has lost its activity, because the adapter below needs
                    // getActivity() as its context.
                    if (getActivity() == null) {
                        return;
                    }
                    // Clearing both lists before refilling keeps repeated fetches from stacking
                    // duplicate rows and keeps the two lists aligned by index.
                    teacherListArrayListForOrg.clear();
                    teacherNameListForOrg.clear();

                    // The sentinel is added before the server rows so position 0 always means all.
                    // If teacherLists is empty, the spinner shows only "--All--".
                    CWHWSearchResponse.TeacherList objTemp = new CWHWSearchResponse.TeacherList();
                    objTemp.EmployeeId = "0";
                    objTemp.EmployeeTitle = "--All--";
                    teacherListArrayListForOrg.add(objTemp);

                    if(cWHWSearchResponse.teacherLists.size() > 0){
                        teacherListArrayListForOrg.addAll(cWHWSearchResponse.teacherLists);
                    }

                    // Titles are copied in list order, so spinner position i always refers to
                    // element i of teacherListArrayListForOrg.
                    for(int i = 0; i < teacherListArrayListForOrg.size(); i++){
                        teacherNameListForOrg.add(teacherListArrayListForOrg.get(i).EmployeeTitle);
                    }

                    ArrayAdapter<String> teacherListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, teacherNameListForOrg);
                    teacherListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnTeacherListForOrg.setAdapter(teacherListAdapter);
                    // A new listener is attached on each fetch. It reads the list field when a
                    // selection happens, so it maps positions against the current contents.
                    // Example: the server returns teachers A and B, the list becomes [--All--, A,
                    // B], and choosing position 2 sets selectedTeacherIdForOrg to B's EmployeeId
                    // and calls callSubjectList.
                    spnTeacherListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedTeacherIdForOrg = teacherListArrayListForOrg.get(position).EmployeeId;

                            // The sentinel's ID "0" marks the all choice. Only the levels below
                            // the teacher are reset, and the teacher spinner keeps its list.
                            if(selectedTeacherIdForOrg.equalsIgnoreCase("0")){
                                setDefaultDataForTeacherForOrganization();
                            }else {
                                callSubjectList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * First level of teacher mode. Teachers are requested with the logged-in user's group and
     * organization IDs and search type "1". It is called at start-up and again each time the
     * teacher radio button is checked, and each call replaces spnTeacherList's adapter and
     * listener.
     */
    void callTeacherList(){
        String organizationType = "0";
        String orgId = "0";
        String userTypeId = "0";
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    organizationType,
                    "0",
                    "1",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    "0",
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    // The same detachment guard as the other drop-down callbacks: no adapter is
                    // built without an activity context.
                    if (getActivity() == null) {
                        return;
                    }
                    teacherListArrayList.clear();
                    teacherNameList.clear();

                    CWHWSearchResponse.TeacherList objTemp = new CWHWSearchResponse.TeacherList();
                    objTemp.EmployeeId = "0";
                    objTemp.EmployeeTitle = "--All--";
                    teacherListArrayList.add(objTemp);

                    // Server teachers follow the sentinel, so a response with no teachers leaves
                    // only "--All--" to pick.
                    if(cWHWSearchResponse.teacherLists.size() > 0){
                        teacherListArrayList.addAll(cWHWSearchResponse.teacherLists);
                    }

                    for(int i = 0; i < teacherListArrayList.size(); i++){
                        teacherNameList.add(teacherListArrayList.get(i).EmployeeTitle);
                    }

                    ArrayAdapter<String> teacherListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, teacherNameList);
                    teacherListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnTeacherList.setAdapter(teacherListAdapter);
                    spnTeacherList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Example: with list [--All--, A], position 1 gives A's EmployeeId and
                            // fetches A's organizations, while position 0 gives "0".
                            selectedTeacherId = teacherListArrayList.get(position).EmployeeId;

                            // "--All--" empties the organization lists before the reset rebuilds
                            // them with only the sentinel. The reset also rebuilds subject, class
                            // and division, so nothing from an earlier teacher remains choosable.
                            if(selectedTeacherId.equalsIgnoreCase("0")){
                                orgnizationNameList.clear();
                                organizationListArrayList.clear();

                                setDefaultDataForTeacher();
                            }else {
                                callOrganizationList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * First level of organization mode. Unlike the other drop-down requests, it sends the
     * logged-in user's source ID in the second and last positions and the user ID in the eighth,
     * alongside search type "2". It is called each time the organization radio button is checked.
     */
    void callOrganizationListForOrg(){
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    "0",
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    "2",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    "0",
                    "YOUR_VALIDATION_KEY",
                    Common_Methods.getLoginUser(mActivity).getUserId(),
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(), new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    if (getActivity() == null) {
                        return;
                    }

                    // Both organization-mode lists are rebuilt from scratch, so switching modes
                    // back and forth does not accumulate entries.
                    organizationListArrayListForOrg.clear();
                    orgnizationNameListForOrg.clear();

                    CWHWSearchResponse.OrganizationList objTemp = new CWHWSearchResponse.OrganizationList();
                    objTemp.OrgId = "0";
                    objTemp.OrganizationTitle = "--All--";
                    organizationListArrayListForOrg.add(objTemp);

                    // Server organizations follow the sentinel, so an empty response leaves only
                    // "--All--" in spnOrgListForOrg.
                    if(cWHWSearchResponse.OrganizationList.size() > 0){
                        organizationListArrayListForOrg.addAll(cWHWSearchResponse.OrganizationList);
                    }

                    for(int i = 0; i < organizationListArrayListForOrg.size(); i++){
                        orgnizationNameListForOrg.add(organizationListArrayListForOrg.get(i).OrganizationTitle);
                    }

                    ArrayAdapter<String> orgListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameListForOrg);
                    orgListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnOrgListForOrg.setAdapter(orgListAdapter);
                    spnOrgListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Example: with list [--All--, X, Y], position 1 stores X's OrgId and
                            // loads X's teachers. Position 0 stores "0", clears the teacher lists
                            // and resets teacher, subject, class and division, while
                            // spnOrgListForOrg keeps its own list.
                            selectedOrgnizationIdForOrg = organizationListArrayListForOrg.get(position).OrgId;

                            if(selectedOrgnizationIdForOrg.equalsIgnoreCase("0")){
                                teacherNameListForOrg.clear();
                                teacherListArrayListForOrg.clear();

                                setDefaultDataFororganizationForOrg();
                            }else {
                                callTeacherListForOrg();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Second level of teacher mode. It sends selectedTeacherId with search type "1" and the user's
     * group and organization IDs, fills spnOrgList, and chains to callSubjectList when a real
     * organization is picked. It is only reached from the teacher listener with a non-"0" teacher.
     */
    void callOrganizationList(){
        String userTypeId = "0";
        String orgId = "0";
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    "0",
                    selectedTeacherId,
                    "1",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    "0",
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    if (getActivity() == null) {
                        return;
                    }

                    // The clear and sentinel steps match the other fills, so spnOrgList always
                    // starts with "--All--" at position 0.
                    organizationListArrayList.clear();
                    orgnizationNameList.clear();

                    CWHWSearchResponse.OrganizationList objTemp = new CWHWSearchResponse.OrganizationList();
                    objTemp.OrgId = "0";
                    objTemp.OrganizationTitle = "--All--";
                    organizationListArrayList.add(objTemp);

                    if(cWHWSearchResponse.OrganizationList.size() > 0){
                        organizationListArrayList.addAll(cWHWSearchResponse.OrganizationList);
                    }

                    for(int i = 0; i < organizationListArrayList.size(); i++){
                        orgnizationNameList.add(organizationListArrayList.get(i).OrganizationTitle);
                    }

                    ArrayAdapter<String> orgListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameList);
                    orgListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnOrgList.setAdapter(orgListAdapter);
                    spnOrgList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The ID is taken from organizationListArrayList at the same position,
                            // which holds because orgnizationNameList was built from it in order.
                            selectedOrgnizationId = organizationListArrayList.get(position).OrgId;

                            // "--All--" empties the subject lists and resets subject, class and
                            // division. A real organization fetches subjects for the current
                            // teacher and organization.
                            if(selectedOrgnizationId.equalsIgnoreCase("0")){
                                subjectNameList.clear();
                                subjectListArrayList.clear();

                                setDefaultDataFromOrganization();
                            }else {
                                callSubjectList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shared third level. What it sends depends on the mode checked at call time: teacher mode
     * sends "1" with selectedTeacherId and selectedOrgnizationId, and organization mode sends "2"
     * with the ForOrg pair. Example: in teacher mode with teacher 7 and organization 3, the
     * request carries employee 7, search type 1 and organization 3. The values assigned before the
     * if are replaced on both branches.
     */
    void callSubjectList(){
        String organizationType = "0";
        String userTypeId = "0";
        String orgId = "0";
        String searchType = "2";
        String orgIdForRequest = selectedOrgnizationIdForOrg;
        String empIdForRequest = selectedTeacherIdForOrg;

        if(radioTeacher.isChecked()){
            searchType = "1";
            orgIdForRequest = selectedOrgnizationId;
            empIdForRequest = selectedTeacherId;
        }else {
            searchType = "2";
            orgIdForRequest = selectedOrgnizationIdForOrg;
            empIdForRequest = selectedTeacherIdForOrg;
        }

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    organizationType,
                    empIdForRequest,
                    searchType,
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    orgIdForRequest,
                    "0",
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    if (getActivity() == null) {
                        return;
                    }

                    subjectListArrayList.clear();
                    subjectNameList.clear();

                    CWHWSearchResponse.SubjectList objTemp = new CWHWSearchResponse.SubjectList();
                    objTemp.SubjectId = "0";
                    objTemp.SubjectName = "--All--";
                    subjectListArrayList.add(objTemp);

                    // Subjects follow the sentinel, so an empty subject response still leaves a
                    // valid all choice.
                    if(cWHWSearchResponse.subjectLists.size() > 0){
                        subjectListArrayList.addAll(cWHWSearchResponse.subjectLists);
                    }

                    for(int i = 0; i < subjectListArrayList.size(); i++){
                        subjectNameList.add(subjectListArrayList.get(i).SubjectName);
                    }

                    ArrayAdapter<String> subjectListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
                    subjectListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnSubject.setAdapter(subjectListAdapter);
                    // The listener is shared by both modes because spnSubject is shared. It writes
                    // selectedSubjectId, which callClassList, calldivisionList and the search all
                    // read.
                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedSubjectId = subjectListArrayList.get(position).SubjectId;

                            // Subject "--All--" empties the class lists and resets class and
                            // division. A real subject fetches classes for it.
                            if(selectedSubjectId.equalsIgnoreCase("0")){
                                classNameList.clear();
                                classListArrayList.clear();

                                setDefaultDataFromClass();
                            }else {
                                callClassList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fourth level. It uses the same mode switch as callSubjectList and also passes
     * selectedSubjectId in the sixth position, where the earlier levels send "0", so the class
     * request carries the chosen subject. It is only reached from the subject listener with a
     * non-"0" subject.
     */
    void callClassList(){
        String organizationType = "0";
        String userTypeId = "0";
        String orgId = "0";
        String searchType = "1";
        String orgIdForRequest = selectedOrgnizationId;
        String empIdForRequest = selectedTeacherId;
        if(radioTeacher.isChecked()){
            searchType = "1";
            orgIdForRequest = selectedOrgnizationId;
            empIdForRequest = selectedTeacherId;
        }else {
            searchType = "2";
            orgIdForRequest = selectedOrgnizationIdForOrg;
            empIdForRequest = selectedTeacherIdForOrg;
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    organizationType,
                    empIdForRequest,
                    searchType,
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    orgIdForRequest,
                    selectedSubjectId,
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    if (getActivity() == null) {
                        return;
                    }

                    // Rebuilding from empty keeps classNameList and classListArrayList aligned by
                    // index for the listener below.
                    classListArrayList.clear();
                    classNameList.clear();

                    CWHWSearchResponse.ClassList objTemp = new CWHWSearchResponse.ClassList();
                    objTemp.ClassId = "0";
                    objTemp.ClassTitle = "--All--";
                    classListArrayList.add(objTemp);

                    if(cWHWSearchResponse.classLists.size() > 0){
                        classListArrayList.addAll(cWHWSearchResponse.classLists);
                    }

                    for(int i = 0; i < classListArrayList.size(); i++){
                        classNameList.add(classListArrayList.get(i).ClassTitle);
                    }

                    ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
                    classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnClass.setAdapter(classListAdapter);
                    spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedClassId = classListArrayList.get(position).ClassId;

                            // Class "--All--" empties the division lists and resets only division.
                            // A real class fetches its divisions.
                            if(selectedClassId.equalsIgnoreCase("0")){
                                divisionNameList.clear();
                                divisionListArrayList.clear();

                                setDefaultDataFromDivision();
                            }else {
                                calldivisionList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Last level. It puts selectedClassId in the first position, where every other drop-down call
     * sends "0", and also passes selectedSubjectId, so the request carries every choice made above
     * it.
     */
    void calldivisionList(){
        String userTypeId = "0";
        String orgId = "0";
        String searchType = "1";
        String orgIdForRequest = selectedOrgnizationId;
        String empIdForRequest = selectedTeacherId;
        if(radioTeacher.isChecked()){
            searchType = "1";
            orgIdForRequest = selectedOrgnizationId;

            // "All" organizations falls back to the logged-in user's organization
            if(orgIdForRequest.equalsIgnoreCase("0")){
                orgIdForRequest = Common_Methods.getLoginUser(mActivity).getOrgId();
            }

            empIdForRequest = selectedTeacherId;
        }else {
            // Organization mode applies no fallback: selectedOrgnizationIdForOrg is sent as is,
            // and the teacher step already required a real organization.
            searchType = "2";
            orgIdForRequest = selectedOrgnizationIdForOrg;
            empIdForRequest = selectedTeacherIdForOrg;
        }

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    selectedClassId,
                    empIdForRequest,
                    searchType,
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    orgIdForRequest,
                    selectedSubjectId,
                    "YOUR_VALIDATION_KEY",
                    userTypeId,
                    orgId, new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    if (getActivity() == null) {
                        return;
                    }

                    divisionListArrayList.clear();
                    divisionNameList.clear();

                    CWHWSearchResponse.DivisionList objTemp = new CWHWSearchResponse.DivisionList();
                    objTemp.DivisionId = "0";
                    objTemp.DivisionTitle = "--All--";
                    divisionListArrayList.add(objTemp);

                    if(cWHWSearchResponse.divisionLists.size() > 0){
                        divisionListArrayList.addAll(cWHWSearchResponse.divisionLists);
                    }

                    for(int i = 0; i < divisionListArrayList.size(); i++){
                        divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
                    }

                    ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
                    divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnDivision.setAdapter(divisionListAdapter);
                    spnDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Division ends the chain, so a selection only records its ID and
                            // starts no further request. The sentinel's ID "0" at position 0 means
                            // all divisions.
                            selectedDivisionId = divisionListArrayList.get(position).DivisionId;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Resets every level below the organization in organization mode. Teacher-for-org, subject,
     * division and class each get a new adapter holding only "--All--". spnOrgListForOrg is left
     * alone, so it can run before the organization fetch returns. It uses getActivity() as adapter
     * context, so it must run while the fragment is attached.
     */
    public void setDefaultDataFororganizationForOrg(){
        teacherListArrayListForOrg.clear();
        teacherNameListForOrg.clear();

        subjectNameList.clear();
        subjectListArrayList.clear();

        divisionNameList.clear();
        divisionListArrayList.clear();

        classNameList.clear();
        classListArrayList.clear();

        CWHWSearchResponse.TeacherList objTemp = new CWHWSearchResponse.TeacherList();
        objTemp.EmployeeId = "0";
        objTemp.EmployeeTitle = "--All--";
        teacherListArrayListForOrg.add(objTemp);

        // Each of these loops runs once, since its list holds only the sentinel just added.
        for(int i = 0; i < teacherListArrayListForOrg.size(); i++){
            teacherNameListForOrg.add(teacherListArrayListForOrg.get(i).EmployeeTitle);
        }

        ArrayAdapter<String> teacherListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, teacherNameListForOrg);
        teacherListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        // The new adapter has no server rows. Any listener attached earlier still reads
        // teacherListArrayListForOrg, whose only element now has ID "0", so a later selection
        // there resolves to the all branch.
        spnTeacherListForOrg.setAdapter(teacherListAdapter);

        CWHWSearchResponse.SubjectList subObjTemp = new CWHWSearchResponse.SubjectList();
        subObjTemp.SubjectId = "0";
        subObjTemp.SubjectName = "--All--";
        subjectListArrayList.add(subObjTemp);

        for(int i = 0; i < subjectListArrayList.size(); i++){
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }

        ArrayAdapter<String> subjectListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectListAdapter);

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);

        CWHWSearchResponse.ClassList objClass = new CWHWSearchResponse.ClassList();
        objClass.ClassId = "0";
        objClass.ClassTitle = "--All--";
        classListArrayList.add(objClass);

        for(int i = 0; i < classListArrayList.size(); i++){
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(classListAdapter);
    }

    /**
     * Runs when the organization-mode teacher is "--All--". It resets subject, division and class
     * but leaves both organization-mode spinners as they are. Its body matches
     * setDefaultDataFromOrganization, which covers the same step in teacher mode.
     */
    public void setDefaultDataForTeacherForOrganization(){
        subjectNameList.clear();
        subjectListArrayList.clear();

        divisionNameList.clear();
        divisionListArrayList.clear();

        classNameList.clear();
        classListArrayList.clear();

        CWHWSearchResponse.SubjectList subObjTemp = new CWHWSearchResponse.SubjectList();
        subObjTemp.SubjectId = "0";
        subObjTemp.SubjectName = "--All--";
        subjectListArrayList.add(subObjTemp);

        for(int i = 0; i < subjectListArrayList.size(); i++){
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }

        ArrayAdapter<String> subjectListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectListAdapter);

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);

        CWHWSearchResponse.ClassList objClass = new CWHWSearchResponse.ClassList();
        objClass.ClassId = "0";
        objClass.ClassTitle = "--All--";
        classListArrayList.add(objClass);

        for(int i = 0; i < classListArrayList.size(); i++){
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(classListAdapter);
    }

    /**
     * Teacher-mode counterpart of setDefaultDataFororganizationForOrg. It resets organization,
     * subject, division and class while leaving spnTeacherList alone, so it can run before or
     * after the teacher list has loaded.
     */
    public void setDefaultDataForTeacher(){
        organizationListArrayList.clear();
        orgnizationNameList.clear();

        subjectNameList.clear();
        subjectListArrayList.clear();

        divisionNameList.clear();
        divisionListArrayList.clear();

        classNameList.clear();
        classListArrayList.clear();

        CWHWSearchResponse.OrganizationList objTemp = new CWHWSearchResponse.OrganizationList();
        objTemp.OrgId = "0";
        objTemp.OrganizationTitle = "--All--";
        // After this, spnOrgList offers only "--All--" until a real teacher is picked and
        // callOrganizationList fills it.
        organizationListArrayList.add(objTemp);

        for(int i = 0; i < organizationListArrayList.size(); i++){
            orgnizationNameList.add(organizationListArrayList.get(i).OrganizationTitle);
        }

        ArrayAdapter<String> orgListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameList);
        orgListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnOrgList.setAdapter(orgListAdapter);

        CWHWSearchResponse.SubjectList subObjTemp = new CWHWSearchResponse.SubjectList();
        subObjTemp.SubjectId = "0";
        subObjTemp.SubjectName = "--All--";
        subjectListArrayList.add(subObjTemp);

        for(int i = 0; i < subjectListArrayList.size(); i++){
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }

        ArrayAdapter<String> subjectListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectListAdapter);

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);

        CWHWSearchResponse.ClassList objClass = new CWHWSearchResponse.ClassList();
        objClass.ClassId = "0";
        objClass.ClassTitle = "--All--";
        classListArrayList.add(objClass);

        for(int i = 0; i < classListArrayList.size(); i++){
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(classListAdapter);
    }

    /**
     * Runs when the teacher-mode organization is "--All--". It resets the three shared levels
     * below it: subject, division and class.
     */
    public void setDefaultDataFromOrganization(){
        subjectNameList.clear();
        subjectListArrayList.clear();

        divisionNameList.clear();
        divisionListArrayList.clear();

        classNameList.clear();
        classListArrayList.clear();

        CWHWSearchResponse.SubjectList subObjTemp = new CWHWSearchResponse.SubjectList();
        subObjTemp.SubjectId = "0";
        subObjTemp.SubjectName = "--All--";
        subjectListArrayList.add(subObjTemp);

        for(int i = 0; i < subjectListArrayList.size(); i++){
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }

        ArrayAdapter<String> subjectListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectListAdapter);

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);

        CWHWSearchResponse.ClassList objClass = new CWHWSearchResponse.ClassList();
        objClass.ClassId = "0";
        objClass.ClassTitle = "--All--";
        classListArrayList.add(objClass);

        for(int i = 0; i < classListArrayList.size(); i++){
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(classListAdapter);
    }

    /**
     * Runs when the subject choice is "--All--". It resets the class and division levels below it
     * and leaves spnSubject's list in place.
     */
    public void setDefaultDataFromClass(){
        divisionNameList.clear();
        divisionListArrayList.clear();

        classNameList.clear();
        classListArrayList.clear();

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);

        CWHWSearchResponse.ClassList objClass = new CWHWSearchResponse.ClassList();
        objClass.ClassId = "0";
        objClass.ClassTitle = "--All--";
        classListArrayList.add(objClass);

        for(int i = 0; i < classListArrayList.size(); i++){
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> classListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        classListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(classListAdapter);
    }

    /**
     * Runs when the class choice is "--All--". Division is the only level below class, so only it
     * is rebuilt.
     */
    public void setDefaultDataFromDivision(){
        divisionNameList.clear();
        divisionListArrayList.clear();

        CWHWSearchResponse.DivisionList divObjTemp = new CWHWSearchResponse.DivisionList();
        divObjTemp.DivisionId = "0";
        divObjTemp.DivisionTitle = "--All--";
        divisionListArrayList.add(divObjTemp);

        for(int i = 0; i < divisionListArrayList.size(); i++){
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }

        ArrayAdapter<String> divisionListAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionListAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionListAdapter);
    }

    /**
     * onHiddenChanged fires only when the fragment is shown or hidden. Each time the fragment
     * becomes visible it restores this screen's title and title bar, and the spinners and
     * selections keep their state. The first title is set in onActivityCreated instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden){
            mActivity.setTitle("Classwork/Homework Search", 2);
            mActivity.hideTitleBar(false);
        }

    }

    /**
     * mActivity is already assigned here, because onViewCreated runs before onActivityCreated in
     * the fragment lifecycle.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Classwork/Homework Search", 2);
        mActivity.hideTitleBar(false);
    }
}
