/*
 * Shows a student's attendance for one month as a seven-column calendar grid with previous and
 * next buttons, plus day counts and percentages. loadCalendar sets the leading blank cells and the
 * day list. It then requests a month-wise summary, which replaces the stored summary rows, and the
 * month's daily attendance. Daily rows are saved to the local DBFlow table and drawn through
 * NewAttendanceAdapter, and setCalendarData then reads the saved rows back to count each status
 * and fill the cards. The adapter reads blankSpace, noDaysInMonth and maxMonthDayForRview only
 * when the response arrives, so loadCalendar must set them first.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.NewAttendanceAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table_Table;
import com.obtanor.woodridge.response.StudentAttendance_Table;
import com.obtanor.woodridge.response.StudentAttendance_Table_Table;
import com.obtanor.woodridge.response.StudentYearlyCountResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttendanceFragment extends BaseFragment implements View.OnClickListener {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Days of the shown month for each status (absent, present, late arrival, early departure,
     * holiday), each as a Calendar parsed from a day/month/year string. setModelCalenderList
     * replaces them on each refresh, and the HashSet collapses repeated rows for the same day into
     * one.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    HashSet<Calendar> hashDate_HOLIDAY = new HashSet<>();
    /**
     * Day labels from "1" to the month's last day, rebuilt by loadCalendar and handed to the
     * adapter as the grid's date cells.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<String>();
    /**
     * Active batch of the logged-in user, or null if none is stored locally; it is passed to
     * getValidYear and getValidMonth.
     */
    Batch_List_Response batchBean;
    /**
     * Counts are taken from the sizes of the status sets in setModelCalenderList and shown by
     * setPresentAbsent.
     */
    int absent_days = 0;
    int present_days = 0;
    int la_days, ed_days;
    /**
     * Number of days in the month last loaded, e.g. 29 for February of a leap year; it is passed
     * to the adapter with the day list.
     */
    int maxMonthDayForRview = 0;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    @BindView(R.id.actvPresentPercentage)
    AppCompatTextView actvPresentPercentage;
    @BindView(R.id.actvAbsentPercentage)
    AppCompatTextView actvAbsentPercentage;
    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @BindView(R.id.actvEarlyDeparture)
    AppCompatTextView actvEarlyDeparture;
    @BindView(R.id.actvLateArrival)
    AppCompatTextView actvLateArrival;
    @BindView(R.id.cvPresent)
    CardView cvPresent;
    @BindView(R.id.cvAbsent)
    CardView cvAbsent;
    @BindView(R.id.cvPresentPercentage)
    CardView cvPresentPercentage;
    @BindView(R.id.cvHoliday)
    CardView cvHoliday;
    @BindView(R.id.cvEarlyDeaprture)
    CardView cvEarlyDeparture;
    @BindView(R.id.cvLateArrival)
    CardView cvLateArrival;
    @BindView(R.id.actvPresentCount)
    AppCompatTextView actvPresentCount;
    @BindView(R.id.actvTotalCount)
    AppCompatTextView actvTotalCount;

    private MainActivity mainActivity;
    private String mParam1;
    private String mParam2;

    /**
     * Empty cells before day 1 in a Sunday-first week, from 0 (the month starts on Sunday) to 6
     * (Saturday).
     */
    private int blankSpace = 0;

    public AttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AttendanceFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static AttendanceFragment newInstance(String param1, String param2) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was made with the empty constructor instead of newInstance, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The batch is looked up before loadCalendar runs, because loadCalendar passes it to
        // getValidYear.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM, yyyy");
        final Calendar calendar = Calendar.getInstance();
        // mainActivity is the context later given to the grid's layout manager and adapter.
        mainActivity = MainActivity.getInstance();
        tvMonthAndYear.setText(simpleDateFormat.format(calendar.getTime()));
        // Moving to day 1 makes every later weekday lookup give the month's first weekday, which
        // sets the grid offset. Adding whole months later keeps day 1, because every month has
        // one, so both buttons rely on this line.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date mDate = calendar.getTime();
        // The yearly present and total counts are fetched once per view, not per month.
        getStudentYearlyCount();
        DateFormat df1 = new SimpleDateFormat("EEE", Locale.ENGLISH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Date.getMonth is zero-based (0 for January); loadCalendar adds 1 before sending.
        int month = mDate.getMonth();
        String month_date = df1.format(mDate);
        Log.d("TAG", month_date);
        // getActualMaximum gives the real length of this month, 28 to 31.
        loadCalendar(month_date, calendar.getActualMaximum(calendar.DAY_OF_MONTH), month, mDate);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared calendar is moved in place, so repeated taps keep stepping. Adding a
                // month to December rolls into January of the next year.
                calendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(simpleDateFormat.format(calendar.getTime()));
                Date mdate = calendar.getTime();
                int mont = mdate.getMonth();
                // The "EEE" abbreviation must match the English labels in loadCalendar's switch.
                // English symbols are used so that a case matches under any default locale.
                SimpleDateFormat allDaysShot = new SimpleDateFormat("EEE", Locale.ENGLISH);
                String mon = allDaysShot.format(mdate);
                Log.d("TAG-----", mon);
                // Read after the move, so the day count belongs to the newly shown month.
                int numberMaximumDayInMonth = calendar.getActualMaximum(calendar.DAY_OF_MONTH);
                loadCalendar(mon, numberMaximumDayInMonth, mont, mdate);

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.add(Calendar.MONTH, -1);
                Date mdate = calendar.getTime();
                int mont = mdate.getMonth();
                tvMonthAndYear.setText(simpleDateFormat.format(calendar.getTime()));
                // The value is Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. This
                // matches the indexes of getShortWeekdays, where index 0 is empty, and gives "Sun"
                // to "Sat" for the switch in loadCalendar.
                int dayOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
                String dayString = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dayOfMonth];
                noDaysInMonth.clear();
                int numberMaximumDayInMonth = calendar.getActualMaximum(calendar.DAY_OF_MONTH);
                loadCalendar(dayString, numberMaximumDayInMonth, mont, mdate);
            }
        });
        // Sets the screen title and the drawer state once the view is ready.
        setHeader();
    }

    /**
     * Example: if the first of the month is a Wednesday, dayString is "Wed", blankSpace becomes 3
     * and the grid starts with three empty cells. A string that matches no case leaves blankSpace
     * at its previous value.
     */
    void loadCalendar(String dayString, int numberMaximumDayInMonth, int month, Date mDate) {
        switch (dayString) {
            case "Sun":
                blankSpace = 0;
                break;
            case "Mon":
                blankSpace = 1;
                break;
            case "Tue":
                blankSpace = 2;
                break;
            case "Wed":
                blankSpace = 3;
                break;
            case "Thu":
                blankSpace = 4;
                break;
            case "Fri":
                blankSpace = 5;
                break;
            case "Sat":
                blankSpace = 6;
                break;
        }

        // Cleared before refilling, so moving from a 31-day month to a 30-day month drops day 31.
        noDaysInMonth.clear();

        for (int i = 1; i <= numberMaximumDayInMonth; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }

        this.maxMonthDayForRview = numberMaximumDayInMonth;
        // Both requests run on every month change; the summary request takes no month, so it asks
        // for the same data each time.
        get_AttendanceMonthWise(common_methods.getLoginUser(mActivity).getBatchId(), common_methods.getLoginUser(mActivity).getAcademicId());
        // The month goes out one-based, e.g. 0 becomes "1" for January. The same month and year
        // strings are later used as keys in the local table.
        get_Attendance_of_Student("1", common_methods.getLoginUser(mActivity).getBatchId(), (month + 1) + "", getValidYear(mDate, batchBean) + "", common_methods.getLoginUser(mActivity).getAcademicId() + "");
    }

    public void setHeader() {
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
    }

    public void initComponent() {

        Date currentDate = new Date(System.currentTimeMillis());

        // A result of -1 skips the web request and shows only what is already stored for the
        // current month; any other value is zero-based and gets 1 added.
        int month = getValidMonth(currentDate, batchBean);

        if (month != -1) {
            get_Attendance_of_Student("1", common_methods.getLoginUser(mActivity).getBatchId(), (month + 1) + "", getValidYear(currentDate, batchBean) + "", common_methods.getLoginUser(mActivity).getAcademicId() + "");
        } else {
            int mMonth = currentDate.getMonth();
            int mYear = currentDate.getYear();
            int finalM_month = mMonth + 1;

            // Date.getYear() counts from 1900
            setCalendarData(finalM_month + "", mYear + 1900 + "");
            getCircleVisible();
        }
        get_AttendanceMonthWise(common_methods.getLoginUser(mActivity).getBatchId(), common_methods.getLoginUser(mActivity).getAcademicId());
    }

    public void setCalendarData(String monthose, String year) {
        // Reads a single stored row for the user, month and year, only to take its week-off and
        // holiday strings. With no row, "0" is passed, which getHolidaysCount and getHolidays both
        // treat as no holidays.
        StudentAttendance_Table studentAttendanceTable = new Select().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(StudentAttendance_Table_Table.month.eq(monthose)).and(StudentAttendance_Table_Table.year.eq(year)).querySingle();
        if (studentAttendanceTable != null) {
            // main_month 1 makes setModelCalenderList recount the month. The month string is
            // unpadded, e.g. "3", and must match what get_Attendance_of_Student saved.
            setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(monthose) - 1, Integer.parseInt(year)) + "/" + monthose + "/" + year, 1, studentAttendanceTable.getWeekOffs(), studentAttendanceTable.getHolidays());
        } else {
            setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(monthose) - 1, Integer.parseInt(year)) + "/" + monthose + "/" + year, 1, "0", "0");
        }
        Calendar calendar = Calendar.getInstance();
        // For the current month a second call follows with today's date and main_month 0;
        // setModelCalenderList does its counting only for main_month 1.
        if (Integer.parseInt(monthose) == (calendar.get(Calendar.MONTH) + 1) && Integer.parseInt(year) == calendar.get(Calendar.YEAR)) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
            String date = simpleDate.format(calendar.getTime());
            setModelCalenderList(date, 0, "", "");

        }
    }

    public void setModelCalenderList(String current_date, int main_month, String Weekoff, String holiday) {
        try {
            String userId = common_methods.getLoginUser(mActivity).getUserId();
            String mCurrentDate = current_date;
            // Only this branch counts. The month and year come from splitting current_date on "/",
            // so it must have the day/month/year shape built by setCalendarData; a shorter string
            // throws and is caught below.
            if (main_month == 1) {
                String mMonth = mCurrentDate.split("/")[1];
                String mYear = mCurrentDate.split("/")[2];
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar_temp = Calendar.getInstance();
                calendar_temp.set(Calendar.MONTH, (Integer.parseInt(mMonth) - 1));
                calendar_temp.set(Calendar.YEAR, Integer.parseInt(mYear));
                calendar_temp.set(Calendar.DATE, 1);
                List<String> date_array = new ArrayList<>();
                while ((calendar_temp.get(Calendar.MONTH) + 1) == (Integer.parseInt(mMonth))) {
                    date_array.add(simpleDateFormat.format(calendar_temp.getTime()));
                    calendar_temp.add(Calendar.DATE, 1);
                }

                // Reset before recounting, so values from the previous month do not carry over if
                // a query below throws.
                absent_days = 0;
                present_days = 0;
                la_days = 0;
                ed_days = 0;

                // The holiday count comes from the number of entries in the string, not from
                // parsed days. So "5,12,x" counts 3 here, while getHolidays keeps only 5 and 12.
                int getHolidaycount = getHolidaysCount(holiday);

                hashDate_absent.clear();
                // Each status set is rebuilt from the local table, and its size becomes the count;
                // e.g. 18 saved "P" rows on distinct days give present_days 18.
                hashDate_absent = getDaysWhichIwant(simpleDateFormat, userId, mMonth, mYear, "A");
                absent_days = hashDate_absent.size();

                hashDate_present.clear();
                hashDate_present = getDaysWhichIwant(simpleDateFormat, userId, mMonth, mYear, "P");
                present_days = hashDate_present.size();

                hashDate_LA.clear();
                hashDate_LA = getDaysWhichIwant(simpleDateFormat, userId, mMonth, mYear, "LA");
                la_days = hashDate_LA.size();

                hashDate_ED.clear();
                hashDate_ED = getDaysWhichIwant(simpleDateFormat, userId, mMonth, mYear, "ED");
                ed_days = hashDate_ED.size();

                // Holiday dates are built from the parsed day numbers; the holiday number shown on
                // the card comes from getHolidaysCount instead.
                hashDate_HOLIDAY = getHolidaysHashset(simpleDateFormat, getHolidays(holiday), mMonth, mYear);

                // The cards are updated only after all five sets are rebuilt.
                setPresentAbsent(absent_days, present_days, la_days, ed_days, getHolidaycount);

                Calendar cal = Calendar.getInstance();
                cal.setTime(simpleDateFormat.parse(current_date));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a comma-separated list of day numbers into integers. Null, "" and "0" give an empty
     * list, and each entry that fails parseInt, such as " 7" with a space, is printed and skipped.
     */
    public List<Integer> getHolidays(String holidayCheck) {
        List<Integer> HolidaysList = new ArrayList<>();
        try {
            if (holidayCheck != null) {
                if (!holidayCheck.equalsIgnoreCase("")) {
                    if (!holidayCheck.equalsIgnoreCase("0")) {
                        String[] arrValueLeaves;
                        if (holidayCheck.contains(",")) {
                            arrValueLeaves = holidayCheck.split(",");
                        } else {
                            arrValueLeaves = new String[]{holidayCheck};
                        }
                        for (int i = 0; i < arrValueLeaves.length; i++) {
                            try {
                                HolidaysList.add(Integer.parseInt(arrValueLeaves[i]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return HolidaysList;
    }

    /**
     * Each day number becomes a Calendar for that day of mMonthString/mYear. Parsing is lenient by
     * default, so day 31 with month "4" becomes the 1st of May. If parsing fails, the Calendar
     * keeps the current time and is still added.
     */
    public HashSet<Calendar> getHolidaysHashset(SimpleDateFormat simpleDateFormat, List<Integer> holidayDays, String mMonthString, String mYear) {
        HashSet<Calendar> calendarList = new HashSet<>();
        for (int i = 0; i < holidayDays.size(); i++) {
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(simpleDateFormat.parse(holidayDays.get(i) + "/" + mMonthString + "/" + mYear));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendarList.add(calendar);
        }
        return calendarList;
    }

    /**
     * Queries rows for one user, month, year and presence code ("P", "A", "LA" or "ED" in the
     * callers) and maps each non-empty day number to a Calendar. Equal dates collapse in the set,
     * so duplicate saved rows for a day count once.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat sdf_date_month_year, String userID, String month, String mYear, String status) {
        HashSet<Calendar> calendarList = new HashSet<>();
        List<StudentAttendance_Table> arrayStudentAttendance = new Select().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(userID)).and(StudentAttendance_Table_Table.month.eq(month)).and(StudentAttendance_Table_Table.year.eq(mYear)).and(StudentAttendance_Table_Table.Presence.eq(status)).queryList();
        for (StudentAttendance_Table attendance_Table : arrayStudentAttendance) {
            if (!attendance_Table.getDayNo().isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(sdf_date_month_year.parse(attendance_Table.getDayNo() + "/" + month + "/" + mYear));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendarList.add(calendar);
            }
        }
        return calendarList;
    }

    /**
     * Counts comma-separated entries without checking that they are numbers. Null, "" and "0" give
     * 0, "5" gives 1 and "5,12" gives 2; String.split drops trailing empty parts, so "5,12," also
     * gives 2.
     */
    public int getHolidaysCount(String holidaysString) {
        String[] arrValueHolidays = null;
        if (holidaysString != null) {

            if (holidaysString.equals("0")) {
                return 0;
            }

            if (!holidaysString.equalsIgnoreCase("")) {

                if (holidaysString.contains(",")) {
                    arrValueHolidays = holidaysString.split(",");
                } else {
                    arrValueHolidays = new String[]{holidaysString};
                }
            }

        } else {
            arrValueHolidays = null;
        }
        if (arrValueHolidays == null) {
            return 0;
        } else {
            return arrValueHolidays.length;
        }
    }


    //making the Present, Absent, Holiday and Percentage cards visible
    public void getCircleVisible() {
        cvPresent.setVisibility(View.VISIBLE);
        cvAbsent.setVisibility(View.VISIBLE);
        cvHoliday.setVisibility(View.VISIBLE);
        cvPresentPercentage.setVisibility(View.VISIBLE);
    }

    //getting Absent Present Days for Month
    public void get_Attendance_of_Student(String buisness_model, final String batchId, final String month, final String year, String academicId) {
        try {
            // Without a connection no request is sent and the cards are filled from stored rows
            // only; the grid adapter is left as it was.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The callback runs later. If another month is loaded before it returns, the
                // adapter uses the day list and offset of the month loaded last, while the saved
                // rows and counts use this request's month and year.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendance1(buisness_model, batchId, month, year, academicId, new Callback<List<StudentAttendance_Table>>() {
                    @Override
                    public void success(List<StudentAttendance_Table> studentAttendanceTableList, Response response) {
                        if (studentAttendanceTableList.size() > 0) {
                            final String mUserId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < studentAttendanceTableList.size(); i++) {
                                // Each row is copied into a new entity tagged with the user, month
                                // and year, so setCalendarData and getDaysWhichIwant can find it
                                // by those keys; the month string is the one sent, e.g. "3".
                                StudentAttendance_Table studentAttendance_table = new StudentAttendance_Table();
                                studentAttendance_table.setDayNo(studentAttendanceTableList.get(i).getDayNo());
                                studentAttendance_table.setPresence(studentAttendanceTableList.get(i).getPresence());
                                studentAttendance_table.setWeekOffs(studentAttendanceTableList.get(i).getWeekOffs());
                                studentAttendance_table.setHolidays(studentAttendanceTableList.get(i).getHolidays());
                                studentAttendance_table.setLogin_UserId(mUserId);
                                studentAttendance_table.setMonth(month);
                                studentAttendance_table.setYear(year);
                                studentAttendance_table.save();
                            }

                        }
                        // A 7-column grid puts one week per row, Sunday first, which matches
                        // blankSpace.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 7);
                        rvCalendarMonthView.setLayoutManager(gridLayoutManager);
                        NewAttendanceAdapter newAttendanceAdapter = new NewAttendanceAdapter(mainActivity, noDaysInMonth, blankSpace, maxMonthDayForRview, studentAttendanceTableList);
                        rvCalendarMonthView.setAdapter(newAttendanceAdapter);
                        methods.isProgressHide();
                        // Counts are recomputed from the local table after saving. The same call
                        // runs on failure and offline, so data stored by earlier fetches still
                        // fills the cards.
                        setCalendarData(month, year);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        setCalendarData(month, year);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCalendarData(month, year);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //setting Present Absent,Holiday Value
    public void setPresentAbsent(int absentdays, int mPresentPercentAge, int mLateArrival, int mEarlyDeparture, int mHoliday) {
        // The late-arrival and early-departure cards are shown or hidden together; both hide only
        // when both counts are 0.
        if (mEarlyDeparture == 0 && mLateArrival == 0) {
            cvEarlyDeparture.setVisibility(View.GONE);
            cvLateArrival.setVisibility(View.GONE);
        } else {
            cvEarlyDeparture.setVisibility(View.VISIBLE);
            cvLateArrival.setVisibility(View.VISIBLE);
        }

        String present_count = Integer.toString(mPresentPercentAge) == null ? "0" : Integer.toString(mPresentPercentAge);

        actvPresent.setText(present_count);
        actvAbsent.setText("" + absentdays);

        actvHoliday.setText("" + mHoliday);
        actvEarlyDeparture.setText("" + mEarlyDeparture);
        actvLateArrival.setText("" + mLateArrival);

        // Percentages use only present and absent days, leaving out late arrivals, early
        // departures and holidays. Example: 18 present and 2 absent give 90.00% and 10.00%, and
        // with neither both stay 0.00%. String.format uses the default locale, so the decimal
        // separator may be a comma.
        double mPrecentage = 0, mAbsenPrecentage = 0;
        if ((mPresentPercentAge + absentdays) > 0) {
            mPrecentage = ((double) mPresentPercentAge / (double) (mPresentPercentAge + absentdays)) * 100.0;
        }

        if ((mPresentPercentAge + absentdays) > 0) {
            mAbsenPrecentage = ((double) absentdays / (double) (mPresentPercentAge + absentdays)) * 100.0;
        }
        actvPresentPercentage.setText(String.format("%.2f", mPrecentage) + "%");
        actvAbsentPercentage.setText(String.format("%.2f", mAbsenPrecentage) + "%");
    }

    public void get_AttendanceMonthWise(final String batchId, String academicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(batchId, academicId, new Callback<List<StudentAttendanceMonth_Table>>() {
                    @Override
                    public void success(List<StudentAttendanceMonth_Table> studentAttendanceMonthTableList, Response response) {
                        final String mUserId = common_methods.getLoginUser(mActivity).getUserId();
                        // Deleting all of this user's summary rows before saving keeps only the
                        // latest response; on failure or offline the earlier rows stay.
                        new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(mUserId)).query();
                        for (int i = 0; i < studentAttendanceMonthTableList.size(); i++) {
                            StudentAttendanceMonth_Table studentAttendanceMonth_table = new StudentAttendanceMonth_Table();
                            studentAttendanceMonth_table.setAbsentCount(studentAttendanceMonthTableList.get(i).getAbsentCount());
                            studentAttendanceMonth_table.setAbsentDays(studentAttendanceMonthTableList.get(i).getAbsentDays());
                            studentAttendanceMonth_table.setAttendanceCount(studentAttendanceMonthTableList.get(i).getAttendanceCount());
                            studentAttendanceMonth_table.setAveragePresence(studentAttendanceMonthTableList.get(i).getAveragePresence());
                            studentAttendanceMonth_table.setForMonth(studentAttendanceMonthTableList.get(i).getForMonth());
                            studentAttendanceMonth_table.setForYear(studentAttendanceMonthTableList.get(i).getForYear());
                            studentAttendanceMonth_table.setForMonthInWord(studentAttendanceMonthTableList.get(i).getForMonthInWord());
                            studentAttendanceMonth_table.setPresentCount(studentAttendanceMonthTableList.get(i).getPresentCount());
                            studentAttendanceMonth_table.setTotalCount(studentAttendanceMonthTableList.get(i).getTotalCount());
                            studentAttendanceMonth_table.setLogin_UserId(mUserId);
                            studentAttendanceMonth_table.save();
                        }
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
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void getStudentYearlyCount() {
        try {
            // Unlike the other two requests, this one runs without a connectivity check or
            // progress indicator. Each text is set only when its field is non-null, so a missing
            // field keeps the layout's text.
            Login_Response_Table loginResponseBean = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getStudentYearlyCount(
                    loginResponseBean.getAcademicId(), loginResponseBean.getBatchId(), new Callback<StudentYearlyCountResponse>() {
                        @Override
                        public void success(StudentYearlyCountResponse studentYearlyCountResponse, Response response) {
                            if (studentYearlyCountResponse.PresentCount != null) {
                                actvPresentCount.setText(studentYearlyCountResponse.PresentCount);
                            }
                            if (studentYearlyCountResponse.TotalCount != null) {
                                actvTotalCount.setText(studentYearlyCountResponse.TotalCount);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    }
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and drawer state when this fragment is shown again after being
        // hidden.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the attendance list on top of this fragment when the view with id
        // calendar_date_display is clicked.
        if (view.getId() == R.id.calendar_date_display) {
            mActivity.pushFragmentDontIgnoreCurrent(new AttendanceListFragment(), 3);
        }
    }
}
