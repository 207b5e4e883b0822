/*
 * Shows a weekly timetable for either a class division or an employee entry, chosen with a radio
 * group and then a spinner. Each spinner is filled from a web request, and picking an entry
 * fetches that entry's timetable. The reply's rows are split into seven per-day lists, and the
 * reply's week-off string decides which day titles survive. A fresh fragment-state pager adapter
 * then shows one tab per surviving day. Student and employee data live in parallel fields read by
 * parallel adapter classes, and the title list must be rebuilt before the adapter is set, because
 * the adapter takes its page count and titles from it.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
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

import com.obtanor.woodridge.Fragments.emp_timetable.DaysListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TimeTableWeekOffModel;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.GetEmployeeListResponse;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTableResponse;
import com.obtanor.woodridge.response.studentTimeTable.DayWiseTimeTable;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps the per-day lists, titles and week-off tables as fields so the non-static inner pager
 * adapters can read them whenever the pager asks for a page. A reload clears and refills these
 * lists in place rather than replacing them.
 */
public class AdminTimeTable extends BaseFragment {
    /**
     * Shown in student mode. Its entries line up by position with classDivisionList from the last
     * successful getDivList reply.
     */
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;
    /**
     * Made visible, with the tabs and pager hidden, whenever a reply fails its status check or
     * brings no rows. The data paths in setTimeTableList and setTimeTableListForEmployee hide it
     * again.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Receives a new adapter on every timetable load. Its page count is the size of the title list
     * for the current mode.
     */
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    /**
     * Linked to vpTimeTable once in onViewCreated, so each new adapter's page titles become the
     * tab labels.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Its change listener is the only switch between student and employee modes. Student mode is
     * the starting state, because getDivList runs when the view is created.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    /**
     * Shown in employee mode and filled with the employee reply's sourceTitle values in reply
     * order.
     */
    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;

    /**
     * Set in onViewCreated from MainActivity.getInstance(). Every request and lifecycle callback
     * below uses it, so none of them may run before that assignment.
     */
    MainActivity mActivity;

    /**
     * Titles backing the division spinner's adapter. Position i holds the title of
     * classDivisionList entry i from the same reply, and the selection listener relies on that
     * match to read the right sourceId.
     */
    ArrayList<String> classList = new ArrayList<>();
    /**
     * Titles backing the employee spinner's adapter. Position i matches employeeLists entry i of
     * the reply that filled it, which the selection listener uses to pick a sourceId.
     */
    ArrayList<String> deptList = new ArrayList<>();

    /**
     * Set to "Student" or "Employee" by the radio listener and again by each spinner's selection
     * listener, so it names the kind of timetable most recently requested.
     */
    String sourceType="Student";

    /**
     * Student day lists, one entry per lecture row of the last reply. All seven always have the
     * same length and row order, because setTimeTableList adds to each of them once per row.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sundayList = new ArrayList<>();

    /**
     * Employee counterparts of the student day lists, filled once per row by
     * setTimeTableListForEmployee, so all seven keep the same length.
     */
    ArrayList<DayWiseTimeTable> mondayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayListEmp = new ArrayList<>();

    /**
     * Day codes of the student tabs in MON to SUN order, with week-off days left out.
     * ViewPagerAdapter reads the count, titles and page content from it; for example, a week off
     * of "Sunday" leaves MON to SAT, six tabs.
     */
    ArrayList<String> titleListForStudent=new ArrayList<>();
    /**
     * Day codes of the employee tabs, built the same way from the employee week-off table and read
     * by ViewPagerAdapterForEmp.
     */
    ArrayList<String> titleListForEmployee=new ArrayList<>();

    /**
     * Logged-in user read in onViewCreated. Its organisation, group, batch, user and source ids
     * are parsed with Long.parseLong for each request, so a non-numeric id throws
     * NumberFormatException at that call.
     */
    Login_Response_Table userBean;

    /**
     * Seven-slot visibility tables indexed MON=0 to SUN=6. The week-off parsing writes into them
     * by these fixed indexes, so each must hold exactly seven entries in this order before any set
     * call.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForStudent=new ArrayList<>();
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForEmployee=new ArrayList<>();

    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public AdminTimeTable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout. Binding, user lookup and listeners wait for onViewCreated, when
     * the view tree exists.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_time_table, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of the bound views, since every @BindView field stays null
        // until this call.
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();

        // Read once here and reused by getDivList and both timetable requests.
        userBean = Common_Methods.getLoginUser(mActivity);

        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Monday is therefore 2,
        // and dayPos - 2 gives 0 for Monday through 5 for Saturday, and -1 for Sunday.
        int dayPos= calendar.get(Calendar.DAY_OF_WEEK);

        // Linking the tabs to the pager once is enough. The tab layout follows the pager's later
        // adapter changes and takes its labels from getPageTitle.
        tabs.setupWithViewPager(vpTimeTable);

        Log.e("TAG-",""+dayPos);
        vpTimeTable.setCurrentItem(dayPos - 2);

        //Add week days visibility true false based on class division week off
        TimeTableWeekOffModel timeTableWeekOffModelMonday=new TimeTableWeekOffModel();
        timeTableWeekOffModelMonday.weekDay="MON";
        timeTableWeekOffModelMonday.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelTue=new TimeTableWeekOffModel();
        timeTableWeekOffModelTue.weekDay="TUE";
        timeTableWeekOffModelTue.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelWed=new TimeTableWeekOffModel();
        timeTableWeekOffModelWed.weekDay="WED";
        timeTableWeekOffModelWed.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelThu=new TimeTableWeekOffModel();
        timeTableWeekOffModelThu.weekDay="THU";
        timeTableWeekOffModelThu.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelFri=new TimeTableWeekOffModel();
        timeTableWeekOffModelFri.weekDay="FRI";
        timeTableWeekOffModelFri.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelSat=new TimeTableWeekOffModel();
        timeTableWeekOffModelSat.weekDay="SAT";
        timeTableWeekOffModelSat.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModelSun=new TimeTableWeekOffModel();
        timeTableWeekOffModelSun.weekDay="SUN";
        timeTableWeekOffModelSun.weekVisibleOrNot="true";


        // The same seven model objects go into both lists. Later loads clear each list and fill it
        // with new objects, and set replaces entries rather than editing them, so a change in one
        // list never shows in the other.
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelMonday);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelTue);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelWed);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelThu);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelFri);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelSat);
        timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModelSun);

        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelMonday);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelTue);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelWed);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelThu);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelFri);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelSat);
        timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModelSun);

        // Starts student mode at once, without waiting for the radio group. The division spinner's
        // selection callback then loads the first division's timetable.
        getDivList();

        // RadioGroup reports only a change of the checked button, so tapping the mode that is
        // already selected triggers no reload.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioStudent) {
                    // Switching to student hides the employee spinner and requests the division
                    // list again. The new spinner adapter then triggers a timetable load for its
                    // first entry.
                    spnnerDeptList.setVisibility(View.GONE);
                    spnnerClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    getDivList();
                    sourceType = "Student";
                } else if (checkedId == R.id.radioEmployee) {
                    // Switching to employee hides the division spinner and requests the employee
                    // list again, which replaces deptList and the spinner adapter.
                    spnnerDeptList.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    sourceType = "Employee";
                    getEmployeelist();
                }
            }
        });
    }

    /**
     * Fetches employee entries for the user's organisation and fills the employee spinner with
     * their titles. On selection, it requests that entry's timetable by sourceId. Any exception
     * thrown while building the request, such as a non-numeric id in Long.parseLong, is caught
     * below and only printed.
     */
    void getEmployeelist() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployeeList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), 0L, "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                            @Override
                            public void success(final GetEmployeeListResponse getEmployeeListResponse, Response response) {

                                // When the status is not 1, nothing on screen changes and the
                                // spinner keeps its earlier adapter.
                                if (getEmployeeListResponse.statusCode == 1) {
                                    if (getEmployeeListResponse.employeeLists != null) {
                                        // Cleared before refilling, so titles from an earlier
                                        // reply cannot stay in front of the new ones and shift
                                        // positions away from employeeLists.
                                        deptList.clear();

                                        if (getEmployeeListResponse.employeeLists.size() > 0) {
                                            for (int i = 0; i < getEmployeeListResponse.employeeLists.size(); i++) {
                                                deptList.add(getEmployeeListResponse.employeeLists.get(i).sourceTitle);
                                            }

                                            // A new adapter over deptList is set each time.
                                            // Setting it selects position 0, and the spinner
                                            // reports that selection, so the first employee's
                                            // timetable loads without a tap.
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, deptList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spnnerDeptList.setAdapter(adapter);

                                            // Captures this reply's list, so the reported position
                                            // indexes the same reply the titles came from.
                                            spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    sourceType="Employee";
                                                    // sourceId is turned into text here and parsed back
                                                    // to a long in getEmployeeTimeTable.
                                                    getEmployeeTimeTable(String.valueOf(getEmployeeListResponse.employeeLists.get(position).sourceId));
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });

                                        }
                                    }
                                }

                                // Reached on every success path, whatever the status, so the
                                // isProgressShow call above is always paired with a hide.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });

            } else {
                // Without a connection no request is made, and the spinner and pager keep what
                // they already showed.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the user's class divisions, lists their titles in the division spinner, and wires
     * selection to getStudentTimeTableData with the chosen division's sourceId. It has no try
     * block, so a parse failure of a user id propagates to the caller.
     */
    public void getDivList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_PASSWORD",
                    Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(final GetClassDivisionListResponse listResponseList, Response response) {
                            // Status 1 with at least one division fills the spinner. Any other
                            // status, or an empty list, shows the no-data panel and hides the tabs
                            // and pager.
                            if (listResponseList.statusCode == 1) {
                                if (listResponseList.classDivisionList.size() > 0) {
                                    // Cleared before refilling so spinner positions match
                                    // classDivisionList positions of this reply only.
                                    classList.clear();

                                    for (int i = 0; i < listResponseList.classDivisionList.size(); i++) {
                                        classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                    }

                                    // Setting a new adapter selects position 0, and the listener
                                    // below then requests that division's timetable without a tap.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, classList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(adapter);

                                    // The listener captures this reply, so position i reads
                                    // sourceId from entry i, the same entry whose title sits at
                                    // position i of classList.
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            sourceType = "Student";
                                            getStudentTimeTableData(listResponseList.classDivisionList.get(position).sourceId);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                            // Hides progress on every success path, whether or not the spinner was
                            // filled.
                            methods.isProgressHide();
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
     * Runs when a fragment transaction shows or hides this fragment. Only on becoming visible does
     * it set the "Time Table" title and the title bar, so the activity matches this screen each
     * time it is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Time Table", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sets the same title on first creation, when onHiddenChanged has not fired. mActivity is
     * already set because onViewCreated runs before this callback.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Time Table", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Requests the timetable of one division, rebuilds the student week-off table and tab titles
     * from the reply, then hands the rows to setTimeTableList, which builds the pager.
     */
    public void getStudentTimeTableData(long selClassId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyTimeTableStudentWisev2(selClassId, Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD",
                    new Callback<StudentTimeTableDivisionWiseResponse>() {
                        @Override
                        public void success(final StudentTimeTableDivisionWiseResponse response, Response response2) {

                            // Hidden before the status checks, so every success path clears the
                            // progress.
                            methods.isProgressHide();

                            if (response.statusCode == 1) {
                                // Only a non-empty row list rebuilds the tabs. Otherwise the
                                // no-data panel replaces them, and the previous day lists stay in
                                // their fields.
                                if (response.MyTimeTableStudentWiseList.size() > 0) {
                                    vpTimeTable.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    // Start again from all days visible before applying this division's week offs
                                    timeTableWeekOffModelArrayListForStudent.clear();
                                    addAllDaysVisible(timeTableWeekOffModelArrayListForStudent);

                                    // Weekoffs is split on commas, and each token is compared
                                    // whole and case-insensitively with the English day names. A
                                    // token that matches none, such as one with a surrounding
                                    // space, changes nothing. For example, "Saturday,Sunday" sets
                                    // slots 5 and 6 to "False" and leaves five tabs.
                                    if(response.Weekoffs.contains("")){
                                        String[] weekOffDaysArray=response.Weekoffs.split(",");
                                        for (int i=0;i<weekOffDaysArray.length;i++){
                                            if(weekOffDaysArray[i].equalsIgnoreCase("Sunday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="SUN";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                // Each match replaces the slot with a new model
                                                // instead of editing the old one. The index must
                                                // follow the MON=0 to SUN=6 order that
                                                // addAllDaysVisible builds.
                                                timeTableWeekOffModelArrayListForStudent.set(6,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Monday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="MON";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(0,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Tuesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="TUE";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(1,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Wednesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="WED";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(2,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Thursday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="THU";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(3,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Friday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="FRI";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(4,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Saturday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="SAT";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(5,timeTableWeekOffModel);
                                            }
                                        }

                                    }else{
                                        if(response.Weekoffs.equalsIgnoreCase("Sunday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="SUN";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(6,timeTableWeekOffModel);
                                        }else if(response.Weekoffs.equalsIgnoreCase("Monday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="MON";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(0,timeTableWeekOffModel);
                                        }
                                        else if(response.Weekoffs.equalsIgnoreCase("Tuesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="TUE";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(1,timeTableWeekOffModel);
                                        }else if(response.Weekoffs.equalsIgnoreCase("Wednesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="WED";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(2,timeTableWeekOffModel);
                                        }else if(response.Weekoffs.equalsIgnoreCase("Thursday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="THU";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(3,timeTableWeekOffModel);
                                        }else if(response.Weekoffs.equalsIgnoreCase("Friday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="FRI";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(4,timeTableWeekOffModel);
                                        }else if(response.Weekoffs.equalsIgnoreCase("Saturday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="SAT";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForStudent.set(5,timeTableWeekOffModel);
                                        }
                                    }

                                    // Titles are cleared and rebuilt from the slots still marked
                                    // "true", in MON to SUN order. Slots set to "False" fail this
                                    // case-insensitive test and are left out. This must finish
                                    // before setTimeTableList sets the adapter, which reads the
                                    // list for its count and titles.
                                    titleListForStudent.clear();
                                    for(int i=0;i<timeTableWeekOffModelArrayListForStudent.size();i++){
                                        if(timeTableWeekOffModelArrayListForStudent.get(i).weekVisibleOrNot.equalsIgnoreCase("true")){
                                            titleListForStudent.add(timeTableWeekOffModelArrayListForStudent.get(i).weekDay);
                                        }
                                    }

                                    // The list is known to be non-empty here, so setTimeTableList
                                    // takes its data path and installs a new adapter.
                                    setTimeTableList(response.MyTimeTableStudentWiseList);

                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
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
     * Turns the row-per-lecture reply into seven column lists, one per weekday, then installs a
     * new ViewPagerAdapter. For example, rows for lectures 1 and 2 give each day list two entries,
     * lecture 1 then 2, each holding that row's name for the day. Days hidden by week offs are
     * still filled; they just have no tab.
     */
    void setTimeTableList(List<StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList> myTimeTableStudentWiseLists) {
        if (myTimeTableStudentWiseLists != null) {
            if (myTimeTableStudentWiseLists.size() > 0) {

                llNoDataFound.setVisibility(View.GONE);
                tabs.setVisibility(View.VISIBLE);
                vpTimeTable.setVisibility(View.VISIBLE);

                // Clearing first keeps exactly one entry per row of this reply. Without it, a
                // second load would append to the first and repeat lectures.
                mondayList.clear();
                tuesdayList.clear();
                wednesdayList.clear();
                thursdayList.clear();
                fridayList.clear();
                saturdayList.clear();
                sundayList.clear();

                for (int i = 0; i < myTimeTableStudentWiseLists.size(); i++) {

                    // Each row adds one entry to every day list whatever that day's value is, so
                    // all seven lists end with the reply's length and order.
                    StudentTimeTable monday = new StudentTimeTable();
                    monday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    monday.setLectName(myTimeTableStudentWiseLists.get(i).monday);
                    mondayList.add(monday);

                    StudentTimeTable tuesday = new StudentTimeTable();
                    tuesday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    tuesday.setLectName(myTimeTableStudentWiseLists.get(i).tuesday);
                    tuesdayList.add(tuesday);

                    StudentTimeTable wednesday = new StudentTimeTable();
                    wednesday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    wednesday.setLectName(myTimeTableStudentWiseLists.get(i).wednesday);
                    wednesdayList.add(wednesday);

                    StudentTimeTable thursday = new StudentTimeTable();
                    thursday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    thursday.setLectName(myTimeTableStudentWiseLists.get(i).thursday);
                    thursdayList.add(thursday);

                    StudentTimeTable friday = new StudentTimeTable();
                    friday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    friday.setLectName(myTimeTableStudentWiseLists.get(i).friday);
                    fridayList.add(friday);

                    StudentTimeTable saturday = new StudentTimeTable();
                    saturday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    saturday.setLectName(myTimeTableStudentWiseLists.get(i).saturday);
                    saturdayList.add(saturday);

                    StudentTimeTable sunday = new StudentTimeTable();
                    sunday.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                    sunday.setLectName(myTimeTableStudentWiseLists.get(i).sunday);
                    sundayList.add(sunday);
                }

                // A new adapter is created for every load, so the pager drops its old pages and
                // asks for count and titles again from the freshly rebuilt title list. The adapter
                // is built on this fragment's child manager, so the pages belong to this screen.
                ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                vpTimeTable.setAdapter(adapter);
                Calendar calendar = Calendar.getInstance();
                int dayPos = calendar.get(Calendar.DAY_OF_WEEK);

                // With the adapter set, dayPos - 2 picks the starting page: 0 on Monday, 5 on
                // Saturday. On Sunday it is -1, and ViewPager clamps an index below 0 to the first
                // page and one past the end to the last.
                vpTimeTable.setCurrentItem(dayPos - 2);

            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.GONE);
                vpTimeTable.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same flow as getStudentTimeTableData for one employee entry. sString is parsed
     * as the entry id, the reply's WeekOffs sets the employee week-off table and titles, and
     * setTimeTableListForEmployee builds the pager. A non-numeric sString throws
     * NumberFormatException before any request is made.
     */
    public void getEmployeeTimeTable(String sString) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTablev2(Long.parseLong(sString), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD",
                    new Callback<EmployeeTimeTableResponse>() {
                        @Override
                        public void success(EmployeeTimeTableResponse response, Response response2) {

                            // Hidden before the status checks, so every success path clears the
                            // progress.
                            methods.isProgressHide();

                            if (response.statusCode == 1) {
                                if (response.myTimeTableList.size() > 0) {
                                    // Both the week-off table and the titles are cleared, so after
                                    // the refill the table holds exactly the seven slots that the
                                    // fixed-index set calls below expect.
                                    timeTableWeekOffModelArrayListForEmployee.clear();
                                    titleListForEmployee.clear();

                                    // Start again from all days visible before applying this employee's week offs
                                    addAllDaysVisible(timeTableWeekOffModelArrayListForEmployee);

                                    // Parsed like the student week offs: comma-separated tokens,
                                    // whole-word case-insensitive matches, and each matched day's
                                    // slot set to "False". For example, "Friday" alone marks slot
                                    // 4, leaving six tabs without FRI.
                                    if(response.WeekOffs.contains("")){
                                        String[] weekOffDaysArray=response.WeekOffs.split(",");
                                        for (int i=0;i<weekOffDaysArray.length;i++){
                                            if(weekOffDaysArray[i].equalsIgnoreCase("Sunday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="SUN";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(6,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Monday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="MON";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(0,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Tuesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="TUE";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(1,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Wednesday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="WED";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(2,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Thursday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="THU";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(3,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Friday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="FRI";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(4,timeTableWeekOffModel);
                                            }else if(weekOffDaysArray[i].equalsIgnoreCase("Saturday")){
                                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay="SAT";
                                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(5,timeTableWeekOffModel);
                                            }
                                        }

                                    }else{
                                        if(response.WeekOffs.equalsIgnoreCase("Sunday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="SUN";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(6,timeTableWeekOffModel);
                                        }else if(response.WeekOffs.equalsIgnoreCase("Monday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="MON";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(0,timeTableWeekOffModel);
                                        }
                                        else if(response.WeekOffs.equalsIgnoreCase("Tuesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="TUE";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(1,timeTableWeekOffModel);
                                        }else if(response.WeekOffs.equalsIgnoreCase("Wednesday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="WED";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(2,timeTableWeekOffModel);
                                        }else if(response.WeekOffs.equalsIgnoreCase("Thursday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="THU";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(3,timeTableWeekOffModel);
                                        }else if(response.WeekOffs.equalsIgnoreCase("Friday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="FRI";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(4,timeTableWeekOffModel);
                                        }else if(response.WeekOffs.equalsIgnoreCase("Saturday")){
                                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay="SAT";
                                            timeTableWeekOffModel.weekVisibleOrNot="False";
                                            timeTableWeekOffModelArrayListForEmployee.set(5,timeTableWeekOffModel);
                                        }
                                    }


                                    // Collects the codes of slots still marked "true", in MON to
                                    // SUN order, before setTimeTableListForEmployee sets the
                                    // adapter that reads them.
                                    for(int i=0;i<timeTableWeekOffModelArrayListForEmployee.size();i++){
                                        if(timeTableWeekOffModelArrayListForEmployee.get(i).weekVisibleOrNot.equalsIgnoreCase("true")){
                                            titleListForEmployee.add(timeTableWeekOffModelArrayListForEmployee.get(i).weekDay);
                                        }
                                    }
                                    // Receives a non-empty list here, so the pager is rebuilt with
                                    // the titles just collected.
                                    setTimeTableListForEmployee(response.myTimeTableList);


                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failed request also replaces the tabs with the no-data panel, so
                            // an earlier employee's timetable does not stay on screen.
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Splits the employee rows into the seven DayWiseTimeTable lists and installs a new
     * ViewPagerAdapterForEmp. The day lists are cleared before the null and empty checks, so a
     * null or empty list leaves them empty and shows the no-data panel.
     */
    void setTimeTableListForEmployee(List<EmployeeTimeTableResponse.MyTimeTableList> myTimeTableLists) {

        mondayListEmp.clear();
        tuesdayListEmp.clear();
        wednesdayListEmp.clear();
        thursdayListEmp.clear();
        fridayListEmp.clear();
        saturdayListEmp.clear();
        sundayListEmp.clear();

        if (myTimeTableLists != null) {
            if (myTimeTableLists.size() > 0) {

                llNoDataFound.setVisibility(View.GONE);
                tabs.setVisibility(View.VISIBLE);
                vpTimeTable.setVisibility(View.VISIBLE);

                for (int i = 0; i < myTimeTableLists.size(); i++) {
                    // Each row adds one entry to every day list, copying lectureNumber and that
                    // day's value into lactureName, so all seven lists stay the same length.
                    DayWiseTimeTable monday = new DayWiseTimeTable();
                    monday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    monday.lactureName = myTimeTableLists.get(i).monday;
                    mondayListEmp.add(monday);

                    DayWiseTimeTable tuesday = new DayWiseTimeTable();
                    tuesday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    tuesday.lactureName = myTimeTableLists.get(i).tuesday;
                    tuesdayListEmp.add(tuesday);

                    DayWiseTimeTable wednesday = new DayWiseTimeTable();
                    wednesday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    wednesday.lactureName = myTimeTableLists.get(i).wednesday;
                    wednesdayListEmp.add(wednesday);

                    DayWiseTimeTable thursday = new DayWiseTimeTable();
                    thursday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    thursday.lactureName = myTimeTableLists.get(i).thursday;
                    thursdayListEmp.add(thursday);

                    DayWiseTimeTable friday = new DayWiseTimeTable();
                    friday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    friday.lactureName = myTimeTableLists.get(i).friday;
                    fridayListEmp.add(friday);

                    DayWiseTimeTable saturday = new DayWiseTimeTable();
                    saturday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    saturday.lactureName = myTimeTableLists.get(i).saturday;
                    saturdayListEmp.add(saturday);

                    DayWiseTimeTable sunday = new DayWiseTimeTable();
                    sunday.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                    sunday.lactureName = myTimeTableLists.get(i).sunday;
                    sundayListEmp.add(sunday);
                }
                // Built on the child fragment manager, like the student adapter, so a new adapter
                // per load makes the pager ask again for count and titles.
                ViewPagerAdapterForEmp adapter = new ViewPagerAdapterForEmp(getChildFragmentManager());
                vpTimeTable.setAdapter(adapter);

                Calendar calendar = Calendar.getInstance();
                int dayPos = calendar.get(Calendar.DAY_OF_WEEK);

                // Uses the same weekday-to-page offset and clamping as the student path.
                vpTimeTable.setCurrentItem(dayPos - 2);

            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.GONE);
                vpTimeTable.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /** Adds the seven days, MON to SUN, each visible. */
    private static void addAllDaysVisible(ArrayList<TimeTableWeekOffModel> days) {
        // The order of this array fixes the slot indexes that the week-off parsing writes to: MON
        // is 0 and SUN is 6. The method only appends, so callers clear the list first to end up
        // with seven entries.
        for (String weekDay : new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"}) {
            TimeTableWeekOffModel dayModel = new TimeTableWeekOffModel();
            dayModel.weekDay = weekDay;
            dayModel.weekVisibleOrNot = "true";
            days.add(dayModel);
        }
    }

    /**
     * Pager for employee mode. The page count, the titles and each page's content all come from
     * titleListForEmployee at the same position.
     */
    class ViewPagerAdapterForEmp extends FragmentStatePagerAdapter {

        public ViewPagerAdapterForEmp(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }

        /**
         * Creates a new fragment on each call and gives it the day list whose code sits at this
         * position in titleListForEmployee. Titles are only ever the seven codes set in this
         * class, so one branch matches. For example, with FRI off, position 4 is SAT and gets
         * saturdayListEmp.
         */
        @Override
        public Fragment getItem(int position) {
            DaysListFragment daysListFragment = new DaysListFragment();

            if (titleListForEmployee.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayListEmp);
            }

            return daysListFragment;
        }

        /**
         * The pager expects this count to stay as it was unless the adapter is notified or
         * replaced. The reload path rebuilds the title list and replaces the adapter in the same
         * callback.
         */
        @Override
        public int getCount() {
            return titleListForEmployee.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels are the three-letter day codes themselves.
            return titleListForEmployee.get(position);
        }
    }



    /**
     * Pager for student mode. It mirrors ViewPagerAdapterForEmp, but uses the stu_timetable
     * DaysListFragment, the student day lists and titleListForStudent.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }

        /**
         * Mirrors the employee lookup using the student lists. For example, with Sunday off,
         * positions 0 to 5 map to MON through SAT and each gets the matching StudentTimeTable
         * list.
         */
        @Override
        public Fragment getItem(int position) {
            com.obtanor.woodridge.Fragments.stu_timetable.DaysListFragment daysListFragment = new com.obtanor.woodridge.Fragments.stu_timetable.DaysListFragment();

            if (titleListForStudent.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayList);
            }

            return daysListFragment;
        }

        @Override
        public int getCount() {
            // Tracks titleListForStudent, so week-off days shrink the pager. The list is rebuilt
            // only just before a new adapter replaces this one.
            return titleListForStudent.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the stored day code, which the tab layout shows as the label.
            return titleListForStudent.get(position);
        }
    }
}
