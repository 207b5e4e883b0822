/*
 * Shows a student's weekly timetable as one tab per day in a ViewPager, fetching it from the web
 * API and caching it per user in a local DBFlow table for offline use. onCreateView resets a
 * seven-entry week-off list (Monday at index 0 to Sunday at 6, all visible) and calls
 * getStudentTimeTableData. A successful, non-empty response replaces the user's cached rows, marks
 * the reported week-off days hidden, builds the tab titles and calls setTimeTableList. A failed
 * request or no connection calls setTimeTableList straight away. setTimeTableList reads the cached
 * rows back into seven per-day lists, and the adapter maps each tab title to one of those lists.
 */
package com.obtanor.woodridge.Fragments.stu_timetable;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.obtanor.woodridge.response.TimeTableWeekOffModel;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTableResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shared state ties the steps together: the week-off list decides which days get titles, titleList
 * decides page count and order, and the seven day lists hold what each page shows, so
 * setTimeTableList fills the day lists before it sets an adapter that reads them.
 */
public class StudentTimeTableFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.vpTimeTable) ViewPager vpTimeTable;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.tabs) TabLayout tabs;

    /**
     * One list per weekday, each holding one entry per cached lecture row with that row's lecture
     * number and its name for that day.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sunddayList = new ArrayList<>();

    /**
     * Tab titles as three-letter day codes, kept in Monday-to-Sunday order.
     */
    ArrayList<String> titleList = new ArrayList<>();

    /**
     * Seven entries, indexed Monday 0 to Sunday 6; the week-off parsing writes by these fixed
     * indexes, so the order added in onCreateView must stay. weekVisibleOrNot is a string, "true"
     * or "False", compared ignoring case.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList=new ArrayList<>();

    /**
     * Logged-in user whose ids are sent to the API and whose user id keys the cached rows; it must
     * be set before getStudentTimeTableData runs.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding comes before any use of tabs, vpTimeTable or llNoDataFound below, including the
        // synchronous offline path of getStudentTimeTableData.
        ButterKnife.bind(StudentTimeTableFragment.this, v);
        setTitle(R.string.header_stutimetable);

        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
        timeTableWeekOffModel.weekDay="MON";
        timeTableWeekOffModel.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel1=new TimeTableWeekOffModel();
        timeTableWeekOffModel1.weekDay="TUE";
        timeTableWeekOffModel1.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel2=new TimeTableWeekOffModel();
        timeTableWeekOffModel2.weekDay="WED";
        timeTableWeekOffModel2.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel3=new TimeTableWeekOffModel();
        timeTableWeekOffModel3.weekDay="THU";
        timeTableWeekOffModel3.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel4=new TimeTableWeekOffModel();
        timeTableWeekOffModel4.weekDay="FRI";
        timeTableWeekOffModel4.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel5=new TimeTableWeekOffModel();
        timeTableWeekOffModel5.weekDay="SAT";
        timeTableWeekOffModel5.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel6=new TimeTableWeekOffModel();
        timeTableWeekOffModel6.weekDay="SUN";
        timeTableWeekOffModel6.weekVisibleOrNot="true";

        // Clearing before adding keeps the week-off list at exactly seven entries when the view is
        // created again, which the fixed-index set calls in the response handler need.
        timeTableWeekOffModelArrayList.clear();
        titleList.clear();
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel1);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel6);

        // In the offline branch setTimeTableList runs synchronously and may already set the
        // adapter here; in the online branch the Retrofit callback sets it later.
        getStudentTimeTableData();



        tabs.setupWithViewPager(vpTimeTable);

        Log.e("TAG-", "" + day);

        // Maps Monday (2) to page 0 and Saturday (7) to page 5, so Thursday (5) gives page 3;
        // Sunday (1) gives -1, which ViewPager clamps to page 0. ViewPager ignores this call while
        // it has no adapter or no pages.
        vpTimeTable.setCurrentItem(day - 2);

        return v;
    }

    /**
     * Get Student TimeTable API & Request.....
     */
    public void getStudentTimeTableData() {

        // Offline skips the request and shows whatever rows an earlier success cached.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // Both callback methods hide this progress indicator before doing anything else.
            methods.isProgressShow(mActivity);

            // Each id goes through Long.parseLong, which throws NumberFormatException for a null
            // or non-numeric id before the request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentTimeTablev2(Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_TOKEN", new Callback<StudentTimeTableResponse>() {
                @Override
                public void success(StudentTimeTableResponse response, Response response2) {
                    methods.isProgressHide();

                    // Status 1 with at least one row counts as data; any other status or an empty
                    // list shows the no-data view without reading the cache.
                    if (response.statusCode == 1 && response.myTimeTableList.size() > 0) {
                        vpTimeTable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);

                        // Deleting this user's rows before saving makes the cache hold only the
                        // latest response, while rows of other users stay.
                        new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();

                        // Each response row is one lecture slot, with that slot's entry for every
                        // weekday stored as a separate column.
                        for (int i = 0; i < response.myTimeTableList.size(); i++) {
                            // *...................* SAVE TIMETABLE FOR OFFLINE USE *...................*//

                            EmployeeTimeTable_Table tablePojo = new EmployeeTimeTable_Table();
                            tablePojo.setLectureNo(response.myTimeTableList.get(i).lectureNumber);
                            tablePojo.setMonday(response.myTimeTableList.get(i).monday);
                            tablePojo.setTuesday(response.myTimeTableList.get(i).tuesday);
                            tablePojo.setWednesday(response.myTimeTableList.get(i).wednesday);
                            tablePojo.setThursday(response.myTimeTableList.get(i).thursday);
                            tablePojo.setFriday(response.myTimeTableList.get(i).friday);
                            tablePojo.setSaturday(response.myTimeTableList.get(i).saturday);
                            tablePojo.setSunday(response.myTimeTableList.get(i).sunday);
                            // The user id is the key that both the delete above and
                            // setTimeTableList filter on.
                            tablePojo.setUserId(userBean.getUserId());
                            tablePojo.save();
                        }

                        if(response.WeekOffs.contains(""))
                        {
                            // WeekOffs is split on commas into full day names; each piece is
                            // matched ignoring case and its entry replaced by a hidden one at the
                            // fixed index. Example: "Saturday,Sunday" sets indexes 5 and 6 to
                            // "False", so titleList later gets five titles, MON to FRI.
                            String[] strings=response.WeekOffs.split(",");
                            for(int i=0;i<strings.length;i++)
                            {
                                if(strings[i].equalsIgnoreCase("Sunday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel6=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel6.weekDay="SUN";
                                    timeTableWeekOffModel6.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel6);

                                }
                                else if(strings[i].equalsIgnoreCase("Monday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel.weekDay="MON";
                                    timeTableWeekOffModel.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);

                                }
                                else if(strings[i].equalsIgnoreCase("Tuesday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel1=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel1.weekDay="TUE";
                                    timeTableWeekOffModel1.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel1);

                                }
                                else if(strings[i].equalsIgnoreCase("Wednesday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel2=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel2.weekDay="WED";
                                    timeTableWeekOffModel2.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel2);

                                }
                                else if(strings[i].equalsIgnoreCase("Thursday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel3=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel3.weekDay="THU";
                                    timeTableWeekOffModel3.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel3);

                                }
                                else if(strings[i].equalsIgnoreCase("Friday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel4=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel4.weekDay="FRI";
                                    timeTableWeekOffModel4.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel4);

                                }
                                else if(strings[i].equalsIgnoreCase("Saturday"))
                                {
                                    TimeTableWeekOffModel timeTableWeekOffModel5=new TimeTableWeekOffModel();
                                    timeTableWeekOffModel5.weekDay="SAT";
                                    timeTableWeekOffModel5.weekVisibleOrNot="False";
                                    timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel5);

                                }
                            }
                        }
                        else
                        {
                            if(response.WeekOffs.equalsIgnoreCase("Sunday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel6=new TimeTableWeekOffModel();
                                timeTableWeekOffModel6.weekDay="SUN";
                                timeTableWeekOffModel6.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel6);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Monday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                                timeTableWeekOffModel.weekDay="MON";
                                timeTableWeekOffModel.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Tuesday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel1=new TimeTableWeekOffModel();
                                timeTableWeekOffModel1.weekDay="TUE";
                                timeTableWeekOffModel1.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel1);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Wednesday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel2=new TimeTableWeekOffModel();
                                timeTableWeekOffModel2.weekDay="WED";
                                timeTableWeekOffModel2.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel2);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Thursday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel3=new TimeTableWeekOffModel();
                                timeTableWeekOffModel3.weekDay="THU";
                                timeTableWeekOffModel3.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel3);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Friday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel4=new TimeTableWeekOffModel();
                                timeTableWeekOffModel4.weekDay="FRI";
                                timeTableWeekOffModel4.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel4);

                            }
                            else if(response.WeekOffs.equalsIgnoreCase("Saturday"))
                            {
                                TimeTableWeekOffModel timeTableWeekOffModel5=new TimeTableWeekOffModel();
                                timeTableWeekOffModel5.weekDay="SAT";
                                timeTableWeekOffModel5.weekVisibleOrNot="False";
                                timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel5);

                            }
                        }


                        // titleList is built only from days whose visibility flag is "true",
                        // ignoring case. The adapter's page count and the page-to-day lookup both
                        // depend on this list. It is cleared each time the view is created.
                        addVisibleDayTitles();

                        // Runs after the titles are built, so it finds titleList filled and does
                        // not add titles a second time.
                        setTimeTableList();

                    } else {
                        // Tabs are hidden here and shown again only by setTimeTableList when
                        // cached rows exist.
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // On failure the pager falls back to rows cached by an earlier successful
                    // call, or to the no-data view if there are none.
                    setTimeTableList();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // When there is no connection, the cached rows are shown instead. titleList is filled
            // from the week-off list when the pager is built.
            setTimeTableList();
        }
    }

    /** Adds a tab title for each day whose visibility flag is "true", ignoring case. */
    private void addVisibleDayTitles() {
        // Walks Monday to Sunday, so titles keep that order minus the hidden days. It appends
        // without clearing, so callers rely on titleList being empty beforehand.
        for (int j = 0; j < timeTableWeekOffModelArrayList.size(); j++) {
            if (timeTableWeekOffModelArrayList.get(j).weekVisibleOrNot.equalsIgnoreCase("true")) {
                titleList.add(timeTableWeekOffModelArrayList.get(j).weekDay);
            }
        }
    }

    void setTimeTableList() {

        // Reads back only the logged-in user's rows, in the order the query returns them.
        List<EmployeeTimeTable_Table> studentTimetablePojoList = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();

        // An empty cache shows the no-data view, on the success path as well as on the failure and
        // offline paths.
        if (studentTimetablePojoList != null && studentTimetablePojoList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            // The day lists are cleared first, so calling this method again does not double any
            // lecture.
            mondayList.clear();
            tuesdayList.clear();
            wednesdayList.clear();
            thursdayList.clear();
            fridayList.clear();
            saturdayList.clear();
            sunddayList.clear();

            // Without a fresh response, the titles come from the visible days in the week-off list.
            if (titleList.isEmpty()) {
                // On the offline and failure paths the week-off list still holds its seven visible
                // entries from onCreateView, so this adds MON to SUN.
                addVisibleDayTitles();
            }
            // Each row is fanned out into all seven day lists, so every list gets one entry per
            // row, carrying the row's lecture number.
            for (int i = 0; i < studentTimetablePojoList.size(); i++) {
                StudentTimeTable objDatum = new StudentTimeTable();
                objDatum.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum.setLectName(studentTimetablePojoList.get(i).getMonday());
                mondayList.add(objDatum);

                StudentTimeTable objDatum1 = new StudentTimeTable();
                objDatum1.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum1.setLectName(studentTimetablePojoList.get(i).getTuesday());
                tuesdayList.add(objDatum1);

                StudentTimeTable objDatum2 = new StudentTimeTable();
                objDatum2.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum2.setLectName(studentTimetablePojoList.get(i).getWednesday());
                wednesdayList.add(objDatum2);

                StudentTimeTable objDatum3 = new StudentTimeTable();
                objDatum3.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum3.setLectName(studentTimetablePojoList.get(i).getThursday());
                thursdayList.add(objDatum3);

                StudentTimeTable objDatum4 = new StudentTimeTable();
                objDatum4.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum4.setLectName(studentTimetablePojoList.get(i).getFriday());
                fridayList.add(objDatum4);

                StudentTimeTable objDatum5 = new StudentTimeTable();
                objDatum5.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum5.setLectName(studentTimetablePojoList.get(i).getSaturday());
                saturdayList.add(objDatum5);

                StudentTimeTable objDatum6 = new StudentTimeTable();
                objDatum6.setLectId(studentTimetablePojoList.get(i).getLectureNo());
                objDatum6.setLectName(studentTimetablePojoList.get(i).getSunday());
                sunddayList.add(objDatum6);
            }

            // A new adapter on each call makes the pager rebuild its pages from the refilled day
            // lists and the current titleList; getChildFragmentManager keeps the page fragments
            // under this fragment.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

            vpTimeTable.setAdapter(adapter);

            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            // Same day-to-page mapping as in onCreateView; this call takes effect because an
            // adapter is now set.
            vpTimeTable.setCurrentItem(day - 2);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the header when this fragment is shown or hidden by a fragment transaction,
        // since the title is otherwise set only in onCreateView.
        setTitle(R.string.header_stutimetable);
    }

    /**
     * Count, titles and the day list each page gets all read titleList by position, so titleList
     * and the day lists must be filled before the pager asks for a page.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls getItem whenever a page must be created, so each
            // call builds a new page fragment from the current lists.
            DaysListFragment itemManager = new DaysListFragment();

            // pages follow titleList, which leaves out the week-off days
            if (titleList.get(position).equalsIgnoreCase("MON")) {
                itemManager.setArgument(mondayList);

            } else if (titleList.get(position).equalsIgnoreCase("TUE")) {
                itemManager.setArgument(tuesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("WED")) {
                itemManager.setArgument(wednesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("THU")) {
                itemManager.setArgument(thursdayList);
            } else if (titleList.get(position).equalsIgnoreCase("FRI")) {
                itemManager.setArgument(fridayList);
            } else if (titleList.get(position).equalsIgnoreCase("SAT")) {
                itemManager.setArgument(saturdayList);
            }
            else if(titleList.get(position).equalsIgnoreCase("SUN"))
            {
                itemManager.setArgument(sunddayList);
            }
            return itemManager;
        }

        @Override
        public int getCount() {
            // An empty titleList gives a pager with no pages.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
