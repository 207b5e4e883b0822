/*
 * Shows an employee's attendance in two linked views: a month grid with summary counts and a list
 * of day statuses, and a single-day panel with first-in, last-out, late, early and duration
 * values. Both views load data through the same getMyTimeSheet request for a whole month.
 * getEmployeeTimesheet fills timesheetList, the counts, the status list and the grid, while
 * getEmployeeTimesheetForDaily fills timesheetListForDaily and the day panel. The grid's month
 * lives in a Calendar local to onViewCreated and is changed by btnNext/btnPrevious. The day
 * panel's date lives in cal2 and is changed by btnNext2/btnPrevious2, which refetch only when the
 * day crosses into another month and otherwise read the cached list.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CalendarFragmentNew extends BaseFragment {

    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;

    @BindView(R.id.tvMonthAndYear2)
    AppCompatTextView tvMonthAndYear2;
    Date date;
    int monthMaxDays2;
    @BindView(R.id.btnNext2)
    AppCompatImageView btnNext2;
    @BindView(R.id.btnPrevious2)
    AppCompatImageView btnPrevious2;

    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvWeekOff)
    AppCompatTextView actvWeekOff;
    @BindView(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @BindView(R.id.actvLeave)
    AppCompatTextView actvLeave;
    @BindView(R.id.cardStatusView)
    CardView cardStatusView;

    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    /**
     * Date shown in the day panel, and the date each month response matches against when it fills
     * the day fields. onViewCreated briefly moves it to the current month's last day to build
     * toDate, then resets it to today.
     */
    Calendar cal2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.actvFirstIn)
    AppCompatTextView actvFirstIn;
    @BindView(R.id.actvLastOut)
    AppCompatTextView actvLastOut;
    @BindView(R.id.actvDuration)
    AppCompatTextView actvDuration;
    /**
     * Same day-first, slash-separated pattern the responses use for AttendanceDate, so
     * equalsIgnoreCase against a formatted cal2 picks that day's record.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM yyyy");
    @BindView(R.id.actvLateBy)
    AppCompatTextView actvLateBy;
    @BindView(R.id.actvEarlyBy)
    AppCompatTextView actvEarlyBy;


    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.rvStatusView)
    RecyclerView rvStatusView;
    MainActivity mainActivity;
    /**
     * Parallel lists: entry i of statusDateList is the AttendanceDate for entry i of statusList.
     * Both are cleared and refilled on each month response and handed to StatusViewAdapter.
     */
    ArrayList<String> statusDateList = new ArrayList<>();
    ArrayList<String> statusList = new ArrayList<>();

    /**
     * Day labels "1" to maxdays for the grid, rebuilt by loadCalendar. The grid adapter receives
     * this list and its size.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();

    /**
     * Records of the month shown in the grid, replaced on each getEmployeeTimesheet response.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList = new ArrayList<>();
    /**
     * Records of the month that contains cal2. The day buttons read it without a request while
     * cal2 stays in that month.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetListForDaily = new ArrayList<>();

    /**
     * Number of empty cells before day 1 in the seven-column grid, counting from Sunday; set by
     * loadCalendar.
     */
    int blankSpace = 0;
    /**
     * Bounds of the month held in timesheetListForDaily. The day buttons compare cal2's month
     * against the second hyphen-separated field of toDate to decide whether to refetch.
     */
    String toDate = "";
    String fromDate = "";

    public CalendarFragmentNew() {
        // Required empty public constructor
    }

    public static CalendarFragmentNew newInstance(String param1, String param2) {
        CalendarFragmentNew fragment = new CalendarFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.calendar_monthview_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Header pattern for the grid: full month name, a comma, then the year.
        final DateFormat format = new SimpleDateFormat("MMMM, yyyy");
        final Calendar calender = Calendar.getInstance();

        mainActivity = MainActivity.getInstance();

        tvMonthAndYear.setText(format.format(calender.getTime()));
        // Moved to the 1st so that date, and the weekday derived from it, give the cell where the
        // month starts in the grid.
        calender.set(Calendar.DATE, 1);
        Date date = calender.getTime();

        cal2 = Calendar.getInstance(); // locale-specific
        tvMonthAndYear2.setText(sdf0.format(cal2.getTime())); // get current date time with Calendar()

        // cal2 goes to the 1st and then to the month's last day (getActualMaximum, 28 to 31),
        // giving the current month's range for both requests.
        cal2.set(Calendar.DATE, 1);
        fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal2.getTime());
        monthMaxDays2 = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal2.set(Calendar.DAY_OF_MONTH, monthMaxDays2);
        toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal2.getTime());

        // Both requests cover the same month and both pass isCalendarView true, so each response
        // rebuilds the grid from whatever timesheetList holds when it arrives.
        getEmployeeTimesheet(fromDate, toDate, true, false);
        getEmployeeTimesheetForDaily(fromDate, toDate, true, false);

        // Reset to the current day so the day panel starts on today rather than on the month's
        // last day.
        cal2 = Calendar.getInstance(); // locale-specific

        // "EEE" is formatted in English, as loadCalendar only matches English short names.
        DateFormat newDateFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        int dd = calender.get(Calendar.DAY_OF_MONTH);
        String newDateIs = newDateFormat.format(date);
        Log.d("TAG", newDateIs);
        // The grid adapter is created in the response callbacks, which read noDaysInMonth and
        // blankSpace as this call leaves them.
        loadCalendar(newDateIs, calender.getActualMaximum(Calendar.DAY_OF_MONTH));

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Example: the previous click left calender on the month's last day, say the 31st.
                // Adding one month lands on the 30th, or on February's last day, because Calendar
                // clamps the day; it is then moved back to the 1st.
                calender.add(Calendar.MONTH, 1);
                calender.set(Calendar.DATE, 1);
                Date date = calender.getTime();
                tvMonthAndYear.setText(format.format(date));

                int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK);
                // getShortWeekdays is indexed by DAY_OF_WEEK (Sunday is 1, index 0 is empty). The
                // English locale yields the "Sun" to "Sat" names that loadCalendar's switch
                // matches.
                String day_string = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dayOfWeek];

                noDaysInMonth.clear();

                int maxdays = calender.getActualMaximum(Calendar.DAY_OF_MONTH);
                loadCalendar(day_string, maxdays);

                String monthFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calender.getTime());
                // Leaves calender on the month's last day once the range end is formatted. The
                // next click moves the month first and then resets the day to the 1st.
                calender.set(Calendar.DAY_OF_MONTH, maxdays);
                String monthToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calender.getTime());

                // Only the grid data is refetched; cal2 and the fromDate/toDate fields stay on
                // their own month. The day fields change only if the new month holds cal2's date.
                getEmployeeTimesheet(monthFromDate, monthToDate, true, false);

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Mirrors btnNext one month back, with the same clamp-then-reset. Stepping back
                // one month from a 31st lands on the 30th or on February's last day before moving
                // to the 1st.
                calender.add(Calendar.MONTH, -1);
                calender.set(Calendar.DATE, 1);
                Date date = calender.getTime();
                tvMonthAndYear.setText(format.format(date));

                int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK);
                String day_string = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dayOfWeek];

                noDaysInMonth.clear();

                int maxdays = calender.getActualMaximum(Calendar.DAY_OF_MONTH);
                loadCalendar(day_string, maxdays);

                String monthFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calender.getTime());
                calender.set(Calendar.DAY_OF_MONTH, maxdays);
                String monthToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calender.getTime());

                getEmployeeTimesheet(monthFromDate, monthToDate, true, false);

            }
        });

        btnPrevious2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the day panel back one day; cal2 moves independently of the grid's
                // Calendar.
                cal2.add(Calendar.DATE, -1);

                SimpleDateFormat s = new SimpleDateFormat("MM");

                // Compares two-digit months only, for example "03" against the "03" in toDate.
                // Stepping back from the 1st of a month gives a different month and triggers a
                // fetch. Crossing a year boundary also changes the month digits, so it triggers
                // one too.
                boolean isInCurrentMonth = s.format(cal2.getTime()).equalsIgnoreCase(toDate.split("-")[1]);

                if (!isInCurrentMonth) {
                    String newMonth = s.format(cal2.getTime());
                    int monthDays = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // Takes the year from cal2 and pads only the day as "01";
                    // monthDays is the actual length, for example 28, 29, 30 or 31.
                    fromDate = new SimpleDateFormat("yyyy").format(cal2.getTime()) + "-" + newMonth + "-" + "01";
                    // toDate reuses the year just written into fromDate, so both bounds name the
                    // same year and month.
                    toDate = fromDate.split("-")[0] + "-" + newMonth + "-" + monthDays;
                    tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                    // With isNextBtn false, the response ends by showing the month's last record,
                    // the day cal2 just stepped back to when the records come in date order.
                    getEmployeeTimesheetForDaily(fromDate, toDate, false, false);
                } else {
                    tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                    // Within the loaded month the panel reads the cache. Every matching record
                    // overwrites the fields, so the last match wins; with no match, the previous
                    // day's values stay on screen.
                    if (timesheetListForDaily.size() != 0) {
                        for (int i = 0; i < timesheetListForDaily.size(); i++) {
                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(i).AttendanceDate)) {
                                actvFirstIn.setText(timesheetListForDaily.get(i).FirstIn);
                                actvLastOut.setText(timesheetListForDaily.get(i).LastOut);
                                actvLateBy.setText(timesheetListForDaily.get(i).LateBy);
                                actvEarlyBy.setText(timesheetListForDaily.get(i).Earlyby);
                                actvDuration.setText(timesheetListForDaily.get(i).Duration);
                            }
                        }
                    }
                }
            }
        });
        btnNext2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Steps forward one day. Crossing into the next month refetches with isNextBtn
                // true, so the response's first record fills the panel.
                cal2.add(Calendar.DATE, 1);

                SimpleDateFormat s = new SimpleDateFormat("MM");

                boolean isInCurrentMonth = s.format(cal2.getTime()).equalsIgnoreCase(toDate.split("-")[1]);

                if (!isInCurrentMonth) {
                    String newMonth = s.format(cal2.getTime());
                    int monthDays = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
                    fromDate = new SimpleDateFormat("yyyy").format(cal2.getTime()) + "-" + newMonth + "-" + "01";
                    toDate = fromDate.split("-")[0] + "-" + newMonth + "-" + monthDays;
                    tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                    getEmployeeTimesheetForDaily(fromDate, toDate, false, true);
                } else {
                    // Same cache lookup as btnPrevious2, for a day still inside the loaded month.
                    tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                    if (timesheetListForDaily.size() != 0) {
                        for (int i = 0; i < timesheetListForDaily.size(); i++) {
                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(i).AttendanceDate)) {
                                actvFirstIn.setText(timesheetListForDaily.get(i).FirstIn);
                                actvLastOut.setText(timesheetListForDaily.get(i).LastOut);
                                actvLateBy.setText(timesheetListForDaily.get(i).LateBy);
                                actvEarlyBy.setText(timesheetListForDaily.get(i).Earlyby);
                                actvDuration.setText(timesheetListForDaily.get(i).Duration);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Turns the month's first weekday name into blankSpace and rebuilds noDaysInMonth as "1" to
     * maxdays. Example: a 30-day month starting on "Wed" gives blankSpace 3 and 30 labels, so the
     * grid needs 33 cells. A name outside the seven English cases leaves blankSpace at its
     * previous value.
     */
    void loadCalendar(String dayname, int maxdays) {
        switch (dayname) {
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

        // Cleared here as well, so repeated calls never append a second month's labels after the
        // first.
        noDaysInMonth.clear();
        for (int i = 1; i <= maxdays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }
    }

    /**
     * Requests the records between fromDate and toDate for the logged-in user. On statusCode 1 it
     * refreshes the counts, timesheetList, the day panel, the grid and the status list. The
     * parameters shadow the fromDate and toDate fields, which this method leaves unchanged.
     * isNextButton matters only when isCalendarView is false.
     */
    public void getEmployeeTimesheet(String fromDate, String toDate, boolean isCalendarView, boolean isNextButton) {

        try {
            // Offline, no request is made and a snackbar is shown. Online, the progress indicator
            // shown here is hidden in both success and failure.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginObj = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getMyTimeSheet(loginObj.getUserSourceId(), fromDate, loginObj.getOrgGroupId(), "0", toDate, "YOUR_API_TOKEN", loginObj.getUserId(), new Callback<EmployeeTimeSheetResponse>() {
                        @Override
                        public void success(EmployeeTimeSheetResponse employeeTimeSheetResponse, Response response) {
                            methods.isProgressHide();
                            // Any other statusCode leaves every view and list as it was, apart
                            // from hiding progress.
                            if (employeeTimeSheetResponse.statusCode == 1) {
                                // Each missing total is shown as "0" rather than left over from
                                // the previous month. TotalDays is the value put in actvLeave.
                                if (employeeTimeSheetResponse.TotalPresent != null) {
                                    actvPresent.setText(employeeTimeSheetResponse.TotalPresent);
                                } else {
                                    actvPresent.setText("0");
                                }
                                if (employeeTimeSheetResponse.TotalAbsent != null) {
                                    actvAbsent.setText(employeeTimeSheetResponse.TotalAbsent);
                                } else {
                                    actvAbsent.setText("0");
                                }
                                if (employeeTimeSheetResponse.TotalWeekOff != null) {
                                    actvWeekOff.setText(employeeTimeSheetResponse.TotalWeekOff);
                                } else {
                                    actvWeekOff.setText("0");
                                }
                                if (employeeTimeSheetResponse.TotalHolidays != null) {
                                    actvHoliday.setText(employeeTimeSheetResponse.TotalHolidays);
                                } else {
                                    actvHoliday.setText("0");
                                }
                                if (employeeTimeSheetResponse.TotalDays != null) {
                                    actvLeave.setText(employeeTimeSheetResponse.TotalDays);
                                } else {
                                    actvLeave.setText("0");
                                }

                                // Cleared before the copy, so a response without records leaves
                                // the grid with no records instead of the previous month's.
                                timesheetList.clear();

                                if (employeeTimeSheetResponse.myTimeSheetLists != null) {
                                    if (employeeTimeSheetResponse.myTimeSheetLists.size() > 0) {
                                        for (int i = 0; i < employeeTimeSheetResponse.myTimeSheetLists.size(); i++) {
                                            timesheetList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i));
                                        }

                                        // If the fetched month contains cal2's date, the day panel
                                        // shows that record; break keeps the first match.
                                        for (int i = 0; i < timesheetList.size(); i++) {
                                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetList.get(i).AttendanceDate)) {
                                                actvFirstIn.setText(timesheetList.get(i).FirstIn);
                                                actvLastOut.setText(timesheetList.get(i).LastOut);
                                                actvLateBy.setText(timesheetList.get(i).LateBy);
                                                actvEarlyBy.setText(timesheetList.get(i).Earlyby);
                                                actvDuration.setText(timesheetList.get(i).Duration);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // A new adapter is built on every response from the current
                                // noDaysInMonth and blankSpace. loadCalendar must therefore have
                                // run for the same month before the response arrives.
                                if (isCalendarView) {
                                    GridLayoutManager manager = new GridLayoutManager(mainActivity, 7);
                                    rvCalendarMonthView.setLayoutManager(manager);
                                    NewCalendarAdapter adapter = new NewCalendarAdapter(mainActivity, noDaysInMonth, blankSpace, noDaysInMonth.size(), timesheetList);
                                    rvCalendarMonthView.setAdapter(adapter);
                                } else {
                                    // With isCalendarView false this replaces the date match
                                    // above: the first record after a forward step, the last after
                                    // a backward one.
                                    if (isNextButton) {
                                        if (timesheetList.size() != 0) {
                                            actvFirstIn.setText(timesheetList.get(0).FirstIn);
                                            actvLastOut.setText(timesheetList.get(0).LastOut);
                                            actvLateBy.setText(timesheetList.get(0).LateBy);
                                            actvEarlyBy.setText(timesheetList.get(0).Earlyby);
                                            actvDuration.setText(timesheetList.get(0).Duration);
                                        }
                                    } else {
                                        if (timesheetList.size() != 0) {
                                            actvFirstIn.setText(timesheetList.get(timesheetList.size() - 1).FirstIn);
                                            actvLastOut.setText(timesheetList.get(timesheetList.size() - 1).LastOut);
                                            actvLateBy.setText(timesheetList.get(timesheetList.size() - 1).LateBy);
                                            actvEarlyBy.setText(timesheetList.get(timesheetList.size() - 1).Earlyby);
                                            actvDuration.setText(timesheetList.get(timesheetList.size() - 1).Duration);
                                        }
                                    }
                                }

                                // The status card is shown only when the month has records, and
                                // hidden otherwise.
                                if (employeeTimeSheetResponse.myTimeSheetLists != null && employeeTimeSheetResponse.myTimeSheetLists.size() > 0) {
                                    statusDateList.clear();
                                    statusList.clear();
                                    cardStatusView.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < employeeTimeSheetResponse.myTimeSheetLists.size(); i++) {
                                        // Only days before the current time are listed.
                                        // AttendanceDate parses to that day's midnight, so today's
                                        // record counts as past and later days of the month are
                                        // skipped.
                                        Date currentTime = Calendar.getInstance().getTime();
                                        System.out.println("Current time => " + currentTime);
                                        Date e2Date = null;

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            e2Date = sdf.parse(employeeTimeSheetResponse.myTimeSheetLists.get(i).AttendanceDate);
                                        } catch (ParseException e1) {
                                            e1.printStackTrace();
                                        }

                                        if (e2Date.before(currentTime)) {
                                            // A day is listed only when its PresentStatus is none
                                            // of the four codes H, P, A and W, compared ignoring
                                            // case. A day with one of those codes is only logged.
                                            if (!employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("H") && !employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("P") && !employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("A") && !employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("W")) {
                                                statusDateList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i).AttendanceDate);
                                                statusList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus);
                                            } else {
                                                Log.e("###", "Here");
                                            }
                                        }
                                    }
                                    // The status list gets a fresh adapter on each response, built
                                    // from the two refilled parallel lists.
                                    LinearLayoutManager manager1 = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
                                    rvStatusView.setLayoutManager(manager1);
                                    StatusViewAdapter adapter1 = new StatusViewAdapter(mainActivity, statusDateList, statusList);
                                    rvStatusView.setAdapter(adapter1);
                                } else {
                                    cardStatusView.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Errors go to the activity's errorType. No view or list is cleared,
                            // so the previous data stays on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as getEmployeeTimesheet, for the day panel. On statusCode 1 it replaces
     * timesheetListForDaily and fills the day fields, but leaves the counts, timesheetList and the
     * status list alone.
     */
    public void getEmployeeTimesheetForDaily(String fromDate, String toDate, boolean isCalendarView, boolean isNextBtn) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginObj = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getMyTimeSheet(loginObj.getUserSourceId(), fromDate, loginObj.getOrgGroupId(), "0", toDate, "YOUR_API_TOKEN", loginObj.getUserId(), new Callback<EmployeeTimeSheetResponse>() {
                        @Override
                        public void success(EmployeeTimeSheetResponse employeeTimeSheetResponse, Response response) {
                            methods.isProgressHide();
                            if (employeeTimeSheetResponse.statusCode == 1) {

                                // Cleared first, so a month without records leaves the cache
                                // empty. The day buttons then find no match and keep the old
                                // fields.
                                timesheetListForDaily.clear();

                                if (employeeTimeSheetResponse.myTimeSheetLists != null) {
                                    if (employeeTimeSheetResponse.myTimeSheetLists.size() > 0) {
                                        for (int i = 0; i < employeeTimeSheetResponse.myTimeSheetLists.size(); i++) {
                                            timesheetListForDaily.add(employeeTimeSheetResponse.myTimeSheetLists.get(i));
                                        }

                                        // Matches cal2's date, which on first load is today.
                                        for (int i = 0; i < timesheetListForDaily.size(); i++) {
                                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(i).AttendanceDate)) {
                                                actvFirstIn.setText(timesheetListForDaily.get(i).FirstIn);
                                                actvLastOut.setText(timesheetListForDaily.get(i).LastOut);
                                                actvLateBy.setText(timesheetListForDaily.get(i).LateBy);
                                                actvEarlyBy.setText(timesheetListForDaily.get(i).Earlyby);
                                                actvDuration.setText(timesheetListForDaily.get(i).Duration);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The grid here is built from timesheetList as it stands at this
                                // moment, not from this response's records.
                                if (isCalendarView) {
                                    GridLayoutManager manager = new GridLayoutManager(mainActivity, 7);
                                    rvCalendarMonthView.setLayoutManager(manager);
                                    NewCalendarAdapter adapter = new NewCalendarAdapter(mainActivity, noDaysInMonth, blankSpace, noDaysInMonth.size(), timesheetList);
                                    rvCalendarMonthView.setAdapter(adapter);
                                } else {
                                    // The day buttons call this with isCalendarView false.
                                    // isNextBtn true shows the new month's first record, false its
                                    // last.
                                    if (isNextBtn) {
                                        if (timesheetListForDaily.size() != 0) {
                                            actvFirstIn.setText(timesheetListForDaily.get(0).FirstIn);
                                            actvLastOut.setText(timesheetListForDaily.get(0).LastOut);
                                            actvLateBy.setText(timesheetListForDaily.get(0).LateBy);
                                            actvEarlyBy.setText(timesheetListForDaily.get(0).Earlyby);
                                            actvDuration.setText(timesheetListForDaily.get(0).Duration);
                                        }
                                    } else {
                                        if (timesheetListForDaily.size() != 0) {
                                            actvFirstIn.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).FirstIn);
                                            actvLastOut.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).LastOut);
                                            actvLateBy.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).LateBy);
                                            actvEarlyBy.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).Earlyby);
                                            actvDuration.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).Duration);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Same failure handling as the month request: progress is hidden, the
                            // error goes to errorType, and the cache keeps its previous month.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it passes false to mActivity.hideTitleBar.
        if (!hidden)
            mActivity.hideTitleBar(false);
    }
}
