/*
 * Shows one class division's monthly attendance for the logged-in teacher. Once the view exists it
 * loads the active batch from the local database and asks the web API for the month's datewise
 * strength. From the reply it keeps the day list of the division whose name equals title, sets the
 * donut to the present percentage and redraws the calendar view. The prev and next buttons move
 * the shared calendar cursor by one month before fetching, and detetor tells the failure callback
 * which way to move it back. Per-day counts arrive later by local broadcast.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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

/**
 * Implements OnClickListener only for the month label; the prev and next buttons get their own
 * anonymous listeners in onViewCreated.
 */
public class DatewiseDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; its OrgGroupId and UserId become request parameters in
     * getdatewisedetail.
     */
    Login_Response_Table userBean;
    /**
     * Active batch of the logged-in user, or null when the query finds no row; initComponent skips
     * the first fetch when null, while the button handlers and getdatewisedetail read it directly.
     */
    Batch_List_Response batchBean;
    @BindView(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;
    @BindView(R.id.calendar_view1)
    CalendarView calendar_view1;
    @BindView(R.id.calendar_date_display)
    AppCompatTextView calendar_date_display;
    @BindView(R.id.tv_present_count)
    AppCompatTextView actvPresent;
    @BindView(R.id.tv_absent_count)
    AppCompatTextView actvAbsent;
    @BindView(R.id.tv_holiday_count)
    AppCompatTextView actvHoliday;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;
    @BindView(R.id.rl_holiday)
    RelativeLayout rl_holiday;
    @BindView(R.id.rl_absent)
    RelativeLayout rl_absent;
    @BindView(R.id.rl_present)
    RelativeLayout rl_present;
    String title;
    /**
     * Day entries of the matching division; replaced on each successful fetch and handed both to
     * the calendar view and to DateMonthList.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    int totPresent, totAbsent, totTotal;
    /**
     * Filled in setModelCalenderList from getDaysWhichIwant; the matching *_days counters below
     * hold their sizes.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hash_total = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    int absent_days = 0;
    int present_days = 0;
    int la_days = 0;
    int ed_days = 0;
    /**
     * Starts at the current 0-based month in initDateCal and is raised by each next press;
     * setCalendarData passes it plus one.
     */
    int currentMonthCounter = 0;
    int detetor = 0;// 0 default //1 next //2 prev
    /**
     * Pads to at least two digits, so a count of 7 is shown as "07".
     */
    NumberFormat f = new DecimalFormat("00");
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Parses the part of the batch start date before 'T'.
     */
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared month cursor: the prev and next handlers move it, its MONTH picks the month to fetch,
     * and setCalendarData formats it for the calendar.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootview = inflater.inflate(R.layout.fragment_datewise_detail, container, false);
        // Counts arrive by local broadcast under "DateWiseStrength_BR". It is registered here and
        // unregistered in onDestroyView, so each view holds one registration.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,
                new IntentFilter("DateWiseStrength_BR"));
        return rootview;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);

    }
    /**
     * Must run before the view is created: setHeader shows title, the success callback matches
     * divisions against it, and onClick passes catList on.
     */
    public void setArguments(String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
        this.title = title;
        this.catList = catList;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initComponent and the listener setup, which use the bound
        // views.
        ButterKnife.bind(this, view);
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId
                        .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        // The header is set first because initComponent may start the network request straight
        // away.
        setHeader();
        initComponent();
        // Moves the cursor back one month, then checks it against the batch; when
        // getValidMonthOfCurBatch gives -1, the month is added back and nothing is fetched.
        calendar_view1.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCircleInVisible();
                detetor = 2;
                int validatePosition = getValidMonth(getSelectedMonthDate(true), batchBean);
                Date date = new Date(calendar.getTimeInMillis());
                if (getValidMonthOfCurBatch(date, batchBean) != -1) {
                    if (validatePosition != -1) {
                        // The fetch uses the cursor's 0-based month, with isFirstTime false so
                        // setCalendarData keeps the cursor.
                        getdatewisedetail(calendar.get(Calendar.MONTH), false);
                    }
                } else {
                    calendar.add(Calendar.MONTH, 1);
                }
            }
        });
        // Mirror of the prev handler: moves forward, counts the step in currentMonthCounter and
        // moves back a month when getValidMonthOfCurBatch gives -1.
        calendar_view1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCircleInVisible();
                detetor = 1;
                currentMonthCounter++;
                int validDiff = getValidMonth(getSelectedMonthDate(false), batchBean);
                Date date = new Date(calendar.getTimeInMillis());
                if (getValidMonthOfCurBatch(date, batchBean) != -1) {
                    if (validDiff != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH), false);
                    }
                } else {
                    calendar.add(Calendar.MONTH, -1);
                }
            }
        });
    }
    /**
     * Side effect: moves the shared calendar one month before reading it. The format and parse
     * round trip drops the time of day, so 15:30 on a day becomes midnight of that day; a parse
     * failure returns null.
     */
    Date getSelectedMonthDate(boolean isPrev) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (isPrev) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        long dateInMili = calendar.getTimeInMillis();
        String dateString = df_dd_slash_mm_slash_yyyy.format(new Date(dateInMili));
        Date d = null;
        try {
            d = df_dd_slash_mm_slash_yyyy.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public void setHeader() {
        setTitle(title);
        // Also disables the activity's drawer while this screen is shown.
        mActivity.drawerdisable(true);
    }

    public void initComponent() {
        if (batchBean != null) {
            initDateCal();
        }
        // The month label listener is set even when no batch was found.
        calendar_date_display.setOnClickListener(this);
    }

    /**
     * The local calendar hides the field of the same name, so the shared cursor is not changed
     * here.
     */
    void initDateCal() {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        currentMonthCounter = calendar.get(Calendar.MONTH);
        // When not -1, the value returned by getValidMonth is used as the month index for the
        // first fetch.
        int validDiff = getValidMonth(date, batchBean);
        if (validDiff != -1)
            getdatewisedetail(validDiff, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title each time the fragment is shown again.
        if (!hidden) {
            setTitle(title);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.calendar_date_display) {
            DateMonthList dateMonthList = new DateMonthList();
            try {
                // The label text is passed as the month to open; if setArg throws ParseException
                // the new fragment is not pushed.
                dateMonthList.setArg(title, calendar_date_display.getText().toString(), catList);
                mActivity.pushFragmentDontIgnoreCurrent(dateMonthList, 3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void getCircleVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    public void getCircleInVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    /**
     * Expects selectedDate as dd/MM/yyyy: month and year are taken from the second and third slash
     * fields.
     */
    public void setModelCalenderList(String  selectedDate,int mnth) {

        try {

            String userId = Common_Methods.getLoginUser(mActivity).getUserId();

            String selectedYear = "";
            String selectedMonth = "";
            String date = "";


            selectedMonth = selectedDate.split("/")[1];
            selectedYear = selectedDate.split("/")[2];
            date = "2";

            Log.e("monthhh",selectedMonth);
            Log.e("Yearr",selectedYear);

            String pattern = "dd/MM/yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

            Calendar calender = Calendar.getInstance();
            calender.set(Calendar.MONTH, Integer.parseInt(selectedMonth) - 1);
            calender.set(Calendar.YEAR, Integer.parseInt(selectedYear));
            // The day is set to 2 - 1, so the walk starts on the first of the month; for a date in
            // March, the month index is set to 2 and the day to 1.
            calender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date) - 1);

            List<String> list = new ArrayList<>();
            // Adds one formatted date per day until the month rolls over, giving 30 entries for a
            // 30-day month.
            while (calender.get(Calendar.MONTH) + 1 == Integer.parseInt(selectedMonth)) {
                list.add(simpleDateFormat.format(calender.getTime()));
                calender.add(Calendar.DATE, +1);
            }

            // Counters are reset first so a failure further down never leaves the previous month's
            // values.
            absent_days = 0;
            present_days = 0;
            la_days = 0;
            ed_days = 0;
            hashDate_absent.clear();

            // getDaysWhichIwant returns a one-element set, so this and each count below comes out
            // as 1.
            hashDate_absent = getDaysWhichIwant(simpleDateFormat, userId, selectedMonth, selectedYear);
            absent_days = hashDate_absent.size();


            hashDate_present.clear();
            hashDate_present = getDaysWhichIwant(simpleDateFormat, userId, selectedMonth, selectedYear);
            present_days = hashDate_present.size();


            hashDate_LA.clear();
            hashDate_LA = getDaysWhichIwant(simpleDateFormat, userId, selectedMonth, selectedYear);
            hash_total = getDaysWhichIwant(simpleDateFormat, userId, selectedMonth, selectedYear);
            la_days = hashDate_LA.size();


            hashDate_ED.clear();
            hashDate_ED = getDaysWhichIwant(simpleDateFormat, userId, selectedMonth, selectedYear);
            ed_days = hashDate_ED.size();

            Calendar calMonth = Calendar.getInstance();
            // The calendar view is redrawn for the month of selectedDate using the current
            // catList.
            calMonth.setTime(simpleDateFormat.parse(selectedDate));
            calendar_view1.updateCalendar_new1(calMonth, "", catList);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new set holding the shared calendar object itself, so later moves of the cursor
     * show through every set that holds it.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat simpleDateFormat, String userId, String selectedMonth, String selectedYear) throws ParseException {
        HashSet<Calendar> hashDate_absent = new HashSet<>();
        Calendar cal_absent = calendar;
        hashDate_absent.add(cal_absent);
        return hashDate_absent;
    }

    /**
     * When today's date gets -1 from getValidMonthOfCurBatch and this is the first load, the
     * cursor jumps to the batch start date; otherwise the cursor is formatted as it stands. A
     * failed parse of the start date skips the redraw.
     */
    public void setCalendarData(boolean isFirstTime) {
        Date date = new Date(System.currentTimeMillis());
        if (getValidMonthOfCurBatch(date, batchBean) == -1) {
            try {
                String batch_startdate = batchBean.getFromDate().split("T")[0];
                Date batch_start_date = df_yyyy_hyphen_MM_hyphen_dd.parse(batch_startdate);
                if (isFirstTime)
                    calendar.setTime(batch_start_date);
                setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
        }
    }

    /**
     * selectedMonth is 0-based and is sent as selectedMonth + 1. The ids are parsed as longs from
     * the stored profile, batch and login user.
     */
    public void getdatewisedetail(int selectedMonth, boolean isFirstTime) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator stays up until one of the two callbacks hides it.
            methods.isProgressShow(mActivity);
            TeacherProfile profile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId
                            .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(
                    Long.parseLong(profile.getEmployeeId()),
                    Long.parseLong(batchBean.getId()),
                    selectedMonth + 1,
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()),
                    "TokenKey",
                    new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse response, Response response2) {
                            // Progress is hidden before parsing, so it also goes away when the
                            // reply is malformed.
                            methods.isProgressHide();
                            try {
                                // Picks the first division whose classDivision equals this
                                // fragment's title; if none matches, catList is left empty.
                                catList = new ArrayList<>();
                                for (int i = 0; i < response.attendanceClassDivisionList.size(); i++) {
                                    if (title.equals(response.attendanceClassDivisionList.get(i).classDivision)) {
                                        catList = response.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList;
                                        break;
                                    }
                                }
                                // Totals are summed over every day of the chosen division.
                                totPresent = totAbsent = 0;
                                for (int i = 0; i < catList.size(); i++) {
                                    totPresent = totPresent + catList.get(i).present;
                                    totAbsent = totAbsent + catList.get(i).absent;
                                }
                                // An empty or all-zero month sets the donut to 0 instead of
                                // dividing by zero. Otherwise, with 2 present and 1 absent, the
                                // result is 66.666… and is shown as 66.67. Formatting with
                                // Locale.US keeps a dot as the decimal separator so parseFloat
                                // accepts it.
                                if (totPresent + totAbsent > 0) {
                                    donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", (((double) totPresent / (double) (totPresent + totAbsent)) * 100))));
                                } else {
                                    donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", 0.0)));
                                }
                                // The calendar is redrawn only after a successful fetch, with the
                                // new catList in place.
                                setCalendarData(isFirstTime);
                            } catch (Exception ex) {
                                // malformed or incomplete response is ignored
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // undo the month change made by the prev/next button
                            if (detetor == 1) {
                                calendar.add(Calendar.MONTH, -1);
                            } else if (detetor == 2) {
                                calendar.add(Calendar.MONTH, 1);
                            }
                            methods.isProgressHide();
                            // The error is reported only after the cursor has been restored and
                            // the progress hidden.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Without a network nothing is requested and neither callback runs.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows the three count rows and writes the Present, Absent and Total extras, each padded to
     * two digits; a missing extra shows as "00". The Total extra is written to the holiday count
     * view.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("For").equals("Visible")) {
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
                actvPresent.setText("" + f.format(intent.getIntExtra("Present", 0)));
                actvAbsent.setText("" + f.format(intent.getIntExtra("Absent", 0)));
                actvHoliday.setText("" + f.format(intent.getIntExtra("Total", 0)));
            } else {
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
                actvPresent.setText("" + f.format(intent.getIntExtra("Present", 0)));
                actvAbsent.setText("" + f.format(intent.getIntExtra("Absent", 0)));
                actvHoliday.setText("" + f.format(intent.getIntExtra("Total", 0)));
            }
        }
    };
}
