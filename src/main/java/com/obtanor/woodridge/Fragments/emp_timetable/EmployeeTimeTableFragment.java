package com.obtanor.woodridge.Fragments.emp_timetable;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.TimeTableWeekOffModel;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTableResponse;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.obtanor.woodridge.response.studentTimeTable.DayWiseTimeTable;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeTableFragment extends BaseFragment {

    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;
    Login_Response_Table userBean;
    ArrayList<DayWiseTimeTable> mondayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<String>();
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();

    public EmployeeTimeTableFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);

        ButterKnife.bind(this, v);

        setTitle(R.string.header_emptimetable);

        int dayOfWeek=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        TimeTableWeekOffModel timeTableWeekOffModel1=new TimeTableWeekOffModel();
        timeTableWeekOffModel1.weekDay="MON";
        timeTableWeekOffModel1.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel2=new TimeTableWeekOffModel();
        timeTableWeekOffModel2.weekDay="TUE";
        timeTableWeekOffModel2.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel3=new TimeTableWeekOffModel();
        timeTableWeekOffModel3.weekDay="WED";
        timeTableWeekOffModel3.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel4=new TimeTableWeekOffModel();
        timeTableWeekOffModel4.weekDay="THU";
        timeTableWeekOffModel4.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel5=new TimeTableWeekOffModel();
        timeTableWeekOffModel5.weekDay="FRI";
        timeTableWeekOffModel5.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel6=new TimeTableWeekOffModel();
        timeTableWeekOffModel6.weekDay="SAT";
        timeTableWeekOffModel6.weekVisibleOrNot="true";

        TimeTableWeekOffModel timeTableWeekOffModel7=new TimeTableWeekOffModel();
        timeTableWeekOffModel7.weekDay="SUN";
        timeTableWeekOffModel7.weekVisibleOrNot="true";

        timeTableWeekOffModelArrayList.clear();
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel1);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel6);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel7);

        getEmployeeTimeTable();
        tabs.setupWithViewPager(vpTimeTable);

        // DAY_OF_WEEK is 1 for Sunday, so Monday maps to the first tab
        vpTimeTable.setCurrentItem(dayOfWeek-2);

        return v;
    }

    public void getEmployeeTimeTable()
    {
        if(ConnectionUtil.isInternetAvailable(mActivity))
        {

            methods.isProgressShow(mActivity);
            TeacherProfile teacherProfile=new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getEmployeeTimeTablev2(Long.parseLong(teacherProfile.getEmployeeId()),Long.parseLong(userBean.getOrgId()),Long.parseLong(userBean.getBatchId()),Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getUserId()),"YOUR_API_SECRET",getTimeTableRequest);


        }
        else{
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setVisibleDayTitles();
            setTimeTableList();
        }
    }

    // only days that are not week offs get a tab
    private void setVisibleDayTitles()
    {
        titleList.clear();
        for (int dayIndex=0;dayIndex<timeTableWeekOffModelArrayList.size();dayIndex++)
        {
            if (timeTableWeekOffModelArrayList.get(dayIndex).weekVisibleOrNot.equalsIgnoreCase("true"))
            {
                titleList.add(timeTableWeekOffModelArrayList.get(dayIndex).weekDay);
            }
        }
    }

    Callback<EmployeeTimeTableResponse> getTimeTableRequest=new Callback<EmployeeTimeTableResponse>() {
        @Override
        public void success(EmployeeTimeTableResponse employeeTimeTableResponse, Response response) {
            methods.isProgressHide();
            if (employeeTimeTableResponse.statusCode==1&&employeeTimeTableResponse.myTimeTableList.size()>0)
            {
                new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();

                for (int i=0;i<employeeTimeTableResponse.myTimeTableList.size();i++)
                {
                    EmployeeTimeTable_Table employeeTimeTable_table=new EmployeeTimeTable_Table();

                    employeeTimeTable_table.setLectureNo(employeeTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                    employeeTimeTable_table.setMonday(employeeTimeTableResponse.myTimeTableList.get(i).monday);
                    employeeTimeTable_table.setTuesday(employeeTimeTableResponse.myTimeTableList.get(i).tuesday);
                    employeeTimeTable_table.setWednesday(employeeTimeTableResponse.myTimeTableList.get(i).wednesday);
                    employeeTimeTable_table.setThursday(employeeTimeTableResponse.myTimeTableList.get(i).thursday);
                    employeeTimeTable_table.setFriday(employeeTimeTableResponse.myTimeTableList.get(i).friday);
                    employeeTimeTable_table.setSaturday(employeeTimeTableResponse.myTimeTableList.get(i).saturday);
                    employeeTimeTable_table.setSunday(employeeTimeTableResponse.myTimeTableList.get(i).sunday);
                    employeeTimeTable_table.setUserId(userBean.getUserId());
                    employeeTimeTable_table.save();
                }

                if (employeeTimeTableResponse.WeekOffs.contains(""))
                {
                    String[] weekOffDays=employeeTimeTableResponse.WeekOffs.split(",");

                    for (int weekOffIndex=0;weekOffIndex<weekOffDays.length;weekOffIndex++)
                    {
                        if (weekOffDays[weekOffIndex].equalsIgnoreCase("Sunday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="SUN";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel);
                        }
                        else  if (weekOffDays[weekOffIndex].equalsIgnoreCase("Monday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="MON";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);
                        }
                        else if (weekOffDays[weekOffIndex].equalsIgnoreCase("Tuesday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="TUE";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel);
                        }
                        else if (weekOffDays[weekOffIndex].equalsIgnoreCase("Wednesday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="WED";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel);
                        }
                        else if (weekOffDays[weekOffIndex].equalsIgnoreCase("Thursday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="THU";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel);
                        }
                        else if (weekOffDays[weekOffIndex].equalsIgnoreCase("Friday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="FRI";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel);
                        }
                        else if (weekOffDays[weekOffIndex].equalsIgnoreCase("Saturday"))
                        {
                            TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                            timeTableWeekOffModel.weekDay="SAT";
                            timeTableWeekOffModel.weekVisibleOrNot="False";
                            timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel);
                        }
                    }
                }
                else {
                    if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="SUN";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(6,timeTableWeekOffModel);
                    }
                    else  if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="MON";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(0,timeTableWeekOffModel);
                    }
                    else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="TUE";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(1,timeTableWeekOffModel);
                    }
                    else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="WED";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(2,timeTableWeekOffModel);
                    }
                    else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="THU";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(3,timeTableWeekOffModel);
                    }
                    else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="FRI";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(4,timeTableWeekOffModel);
                    }
                    else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday"))
                    {
                        TimeTableWeekOffModel timeTableWeekOffModel=new TimeTableWeekOffModel();
                        timeTableWeekOffModel.weekDay="SAT";
                        timeTableWeekOffModel.weekVisibleOrNot="False";
                        timeTableWeekOffModelArrayList.set(5,timeTableWeekOffModel);
                    }

                }

                setVisibleDayTitles();
                setTimeTableList();

            }
            else {
                llNoDataFound.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.GONE);
                vpTimeTable.setVisibility(View.GONE);
            }

        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    };

    void setTimeTableList()
    {
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        sundayList.clear();

        List<EmployeeTimeTable_Table> employeeTimeTable_tableList=new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();

        if (employeeTimeTable_tableList!=null&&employeeTimeTable_tableList.size()>0)
        {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            for (int rowIndex=0;rowIndex<employeeTimeTable_tableList.size();rowIndex++)
            {
                DayWiseTimeTable mondayTimeTable=new DayWiseTimeTable();
                mondayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                mondayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getMonday();
                mondayList.add(mondayTimeTable);

                DayWiseTimeTable tuesdayTimeTable=new DayWiseTimeTable();
                tuesdayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                tuesdayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getTuesday();
                tuesdayList.add(tuesdayTimeTable);

                DayWiseTimeTable wednesdayTimeTable=new DayWiseTimeTable();
                wednesdayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                wednesdayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getWednesday();
                wednesdayList.add(wednesdayTimeTable);

                DayWiseTimeTable thursDayTimeTable=new DayWiseTimeTable();
                thursDayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                thursDayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getThursday();
                thursdayList.add(thursDayTimeTable);

                DayWiseTimeTable fridayTimeTable=new DayWiseTimeTable();
                fridayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                fridayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getFriday();
                fridayList.add(fridayTimeTable);

                DayWiseTimeTable saturdayTimeTable=new DayWiseTimeTable();
                saturdayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                saturdayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getSaturday();
                saturdayList.add(saturdayTimeTable);

                DayWiseTimeTable sundayTimeTable=new DayWiseTimeTable();
                sundayTimeTable.lectureNumber=employeeTimeTable_tableList.get(rowIndex).getLectureNo();
                sundayTimeTable.lactureName=employeeTimeTable_tableList.get(rowIndex).getSunday();
                sundayList.add(sundayTimeTable);


            }

              ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        vpTimeTable.setAdapter(adapter);

        int dayOfWeek=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            vpTimeTable.setCurrentItem(dayOfWeek-2);

        }
        else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);

    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            DaysListFragment fragment = new DaysListFragment();
            // pages follow the visible tab titles, which skip week offs
            if (titleList.get(position).equalsIgnoreCase("MON"))
            {
                  fragment.setArgument(mondayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("TUE"))
            {
                fragment.setArgument(tuesdayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("WED"))
            {
                fragment.setArgument(wednesdayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("THU"))
            {
                fragment.setArgument(thursdayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("FRI"))
            {
                fragment.setArgument(fridayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("SAT"))
            {
                fragment.setArgument(saturdayList);
            }
            else if (titleList.get(position).equalsIgnoreCase("SUN"))
            {
                fragment.setArgument(sundayList);
            }


            return fragment;
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
