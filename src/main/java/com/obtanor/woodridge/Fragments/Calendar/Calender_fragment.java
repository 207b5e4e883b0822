/*
 * Shows a month calendar grid and an event list for the logged-in user. onViewCreated builds the
 * cell labels for the current month and requests that month's events, and the previous and next
 * buttons move one shared Calendar by a month, rebuild the labels and request again.
 * get_Calenderdata caches the server's events in the local database, expands each event into one
 * copy per day it covers, and groups events by dd/MM/yyyy day so CalendarEventAdapter can draw
 * coloured dots under each day number. Tapping a grid cell filters the per-day copies through
 * setModelCalenderList into CalenderFragmentAdapter, which lists titles, date labels and remarks
 * and opens an event's detail screen on tap. noDaysInMonth, stringListMap and monthYear are shared
 * by reference with the grid adapter, so the fragment refills them before or while building each
 * new adapter; loadEvents separately refreshes a cached list of the user's events and only writes
 * to the database.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.MyEvents.MyEventDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.CustomGridview;
import com.obtanor.woodridge.Utils.HexValidator;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Calendar_Response_Table;
import com.obtanor.woodridge.response.Calendar_Response_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.MyEventList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Calender_fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned with findViewById in onViewCreated rather than by ButterKnife, and rewritten with
     * the "MMMM, yyyy" label each time the shown month changes; being static, it points at the
     * label of the most recently created view.
     */
    public static AppCompatTextView tvMonthAndYear;
    String timestamp = "0";
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.actvUpcomingEvents)
    LinearLayout actvUpcomingEvents;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.calendar_view)
    CalendarView calendar_view;
    @BindView(R.id.calendar_header)
    LinearLayout calendar_header;
    @BindView(R.id.calendar_grid)
    CustomGridview calendar_grid;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;
    HashSet<Calendar> hashDate = new HashSet<>();
    /**
     * Events exactly as the server returned them for the shown month, one entry per event;
     * listAllEventsOfMonth shows this list after every successful load.
     */
    List<Calendar_Response_Table> allEventsOfMonth = new ArrayList<>();
    /**
     * One copy of each event per day it covers, with FromDate rewritten as the covered day, a
     * dash, then the event's original start date; setModelCalenderList filters on the part before
     * the dash. These copies are kept only in memory, and the offline branch of get_Calenderdata
     * filters whatever the last successful load left here.
     */
    List<Calendar_Response_Table> allEventsOfDaysInMonth = new ArrayList<>();
    /**
     * Adapter of the event list below the grid; it is replaced with a new instance, not updated,
     * whenever the list content changes.
     */
    CalenderFragmentAdapter calenderFragmentAdapter;
    /**
     * Labels for the grid cells: one "0" per blank cell before day 1, then "1" up to the month's
     * length. The grid adapter holds this same list object, so refilling it in place changes what
     * the existing adapter binds.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();
    /**
     * Logged-in user read in onViewCreated; get_Calenderdata parses its source id and source type
     * id as longs, so it must be set before the first request is made.
     */
    Login_Response_Table userBean;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    @BindView(R.id.list_calender_items)
    RecyclerView rvEvents;
    @BindView(R.id.llEvents)
    LinearLayout llEvents;
    /**
     * Grid adapter; it stays null until the first successful calendar response, which is why both
     * month buttons check it before notifying.
     */
    private CalendarEventAdapter homeworkWeekAdapter;
    /**
     * Maps a dd/MM/yyyy day to every server event covering that day, so an event spanning several
     * days appears in the list of each of those days.
     */
    private Map<String, List<Calendar_Response_Table>> stringListMap = new HashMap<>();
    private String formDate = "";
    private String toDate = "";
    /**
     * The shown month as zero-padded MM/yyyy, so month 3 starts with "03/"; the grid uses it to
     * match map keys and to turn a tapped day number back into a full dd/MM/yyyy date.
     */
    private String monthYear = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.custom_calender, container, false);

        return view;
    }

    /**
     * Binds views, fills noDaysInMonth for the current month, starts both network loads and wires
     * the month buttons. The Calendar cal is pinned to day 1 here and captured by both listeners,
     * so every later month shift keeps it on the first of a month and its DAY_OF_WEEK is always
     * the weekday on which day 1 falls.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initUi and the loads below, since they all use the bound views; userBean
        // must also be read before get_Calenderdata parses its ids.
        ButterKnife.bind(this, view);
        tvMonthAndYear = (AppCompatTextView) view.findViewById(R.id.tvMonthAndYear);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        initUi(view);

        // The header month name uses the device's default locale, while the weekday name below
        // uses English so the fixed switch cases can match it.
        final DateFormat dateFormat = new SimpleDateFormat("MMMM, yyyy");
        final Calendar cal = Calendar.getInstance();
        tvMonthAndYear.setText(dateFormat.format(cal.getTime()));
        int day = 1;
        // Moving to the first of the month makes the weekday computed next the column under which
        // day 1 must sit.
        cal.set(Calendar.DAY_OF_MONTH, day);
        Date tempdate = cal.getTime();
        DateFormat sdf = new SimpleDateFormat("EEE", Locale.ENGLISH);
        int dateOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        String dayOfWeek = sdf.format(tempdate);
        Log.d("TAG", dayOfWeek);
        // getActualMaximum gives the real length of this month, so February yields 28 or 29
        // depending on the year.
        int numberOfDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Converts the English short weekday of day 1 into a count of leading blank cells for a
        // Sunday-first grid: Sunday needs none, Monday one, up to Saturday six. English short
        // names always hit one of the seven cases, so the -1 default adds no padding.
        switch (dayOfWeek) {
            case "Mon":
                day = 1;
                break;
            case "Tue":
                day = 2;
                break;
            case "Wed":
                day = 3;
                break;
            case "Thu":
                day = 4;
                break;
            case "Fri":
                day = 5;
                break;
            case "Sat":
                day = 6;
                break;
            case "Sun":
                day = 0;
                break;
            default:
                day = -1;
                break;
        }

        // Adds as many "0" placeholders as the count above; a count of 0 matches no case and adds
        // nothing. Example: a month starting on a Thursday gets four blanks, so day 1 lands in the
        // fifth column, and a 31-day month then fills 35 cells, exactly five rows of seven.
        switch (day) {
            case 1:
                noDaysInMonth.add("0");
                break;
            case 2:
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case 3:
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case 4:
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case 5:
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case 6:
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
        }

        // Appends the real day numbers as strings; the grid adapter treats every label other than
        // "0" as a day and parses it back to an int, so only digits may go into this list.
        for (int i = 1; i <= numberOfDays; i++) {
            noDaysInMonth.add(String.valueOf(i));

        }

        // Calendar.MONTH is zero-based, so the switch cases and the request below add one to get
        // the month number people use.
        int currentMonth = cal.get(Calendar.MONTH);
        int currentYear = cal.get(Calendar.YEAR);

        Log.e("TAG--", "" + currentMonth);

        // Builds unpadded year/month/day strings for the first and last day of the shown month;
        // month index 8 with 30 days gives year/9/1 and year/9/30.
        switch (currentMonth) {
            case 0:
                formDate =  currentYear+ "/" + 1 + "/" + 1;
                toDate = currentYear + "/" + 1 + "/" + numberOfDays;
                break;
            case 1:
                formDate = currentYear+ "/" + 2 + "/" + 1;
                toDate = currentYear + "/" + 2 + "/" + numberOfDays;
                break;
            case 2:
                formDate =currentYear+  "/" + 3 + "/" + 1;
                toDate = currentYear + "/" + 3 + "/" + numberOfDays;
                break;
            case 3:
                formDate =  currentYear+"/" + 4 + "/" + 1;
                toDate = currentYear + "/" + 4 + "/" + numberOfDays;
                break;
            case 4:
                formDate = currentYear+  "/" + 5 + "/" + 1;
                toDate = currentYear + "/" + 5 + "/" + numberOfDays;
                break;
            case 5:
                formDate =currentYear +   "/" + 6 + "/" + 1;
                toDate = currentYear + "/" + 6 + "/" + numberOfDays;
                break;
            case 6:
                formDate =  currentYear+"/" + 7 + "/" + 1;
                toDate = currentYear + "/" + 7 + "/" + numberOfDays;
                break;
            case 7:
                formDate =currentYear+   "/" + 8 + "/" + 1;
                toDate = currentYear + "/" + 8 + "/" + numberOfDays;
                break;
            case 8:
                formDate =  currentYear+"/" + 9 + "/" + 1;
                toDate = currentYear + "/" + 9 + "/" + numberOfDays;
                break;
            case 9:
                formDate =  currentYear+"/" + 10 + "/" + 1;
                toDate = currentYear + "/" + 10 + "/" + numberOfDays;
                break;
            case 10:
                formDate = currentYear+   "/" + 11 + "/" + 1;
                toDate = currentYear + "/" + 11 + "/" + numberOfDays;
                break;
            case 11:
                formDate =  currentYear+"/" + 12 + "/" + 1;
                toDate = currentYear + "/" + 12 + "/" + numberOfDays;
                break;
        }

        Log.e("TAG-DATE", formDate);
        Log.e("TAG-DATE", toDate);
        // Both loads go through Retrofit callbacks, so the two responses can arrive in either
        // order and neither waits for the other.
        loadEvents();
        // Requests the shown month by batch id, 1-based month and year; the grid adapter is only
        // created inside a successful response, so the grid stays empty until one arrives.
        get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(currentMonth + 1), String.valueOf(currentYear));

        // Moves one month forward. The old labels and dot map are cleared and the existing grid
        // adapter is notified; it shares both collections and RecyclerView rebinds on a later
        // layout pass, after the list below has been refilled, so the new day numbers show without
        // dots while the request is running.
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Adding a month to day 1 lands on day 1 of the next month, and December rolls
                // into January of the next year.
                cal.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(dateFormat.format(cal.getTime()));
                noDaysInMonth.clear();
                stringListMap.clear();
                if (homeworkWeekAdapter != null) homeworkWeekAdapter.notifyDataSetChanged();

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is how
                // getShortWeekdays indexes its array, so this yields the English short name of the
                // weekday of day 1.
                int dOfWforMonth = cal.get(Calendar.DAY_OF_WEEK);
                String dayOfWeekNew = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dOfWforMonth];
                int numberOfDaysMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same padding as in onViewCreated but keyed on the name directly; Sunday has no
                // case because it needs no blank cells.
                switch (dayOfWeekNew) {
                    case "Mon":
                        noDaysInMonth.add("0");
                        break;
                    case "Tue":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Wed":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Thu":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Fri":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Sat":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                }

                for (int i = 1; i <= numberOfDaysMonth; i++) {
                    noDaysInMonth.add(String.valueOf(i));

                }

                // Read again after the shift so the strings and the request below describe the new
                // month, including the new year after December.
                int currentMonth = cal.get(Calendar.MONTH);
                int currentYear = cal.get(Calendar.YEAR);

                Log.e("TAG--", "" + currentMonth);

                switch (currentMonth) {
                    case 0:
                        formDate =  currentYear+ "/" + 1 + "/" + 1;
                        toDate = currentYear + "/" + 1 + "/" + numberOfDaysMonth;
                        break;
                    case 1:
                        formDate = currentYear+ "/" + 2 + "/" + 1;
                        toDate = currentYear + "/" + 2 + "/" + numberOfDaysMonth;
                        break;
                    case 2:
                        formDate =currentYear+  "/" + 3 + "/" + 1;
                        toDate = currentYear + "/" + 3 + "/" + numberOfDaysMonth;
                        break;
                    case 3:
                        formDate =  currentYear+"/" + 4 + "/" + 1;
                        toDate = currentYear + "/" + 4 + "/" + numberOfDaysMonth;
                        break;
                    case 4:
                        formDate = currentYear+  "/" + 5 + "/" + 1;
                        toDate = currentYear + "/" + 5 + "/" + numberOfDaysMonth;
                        break;
                    case 5:
                        formDate =currentYear +   "/" + 6 + "/" + 1;
                        toDate = currentYear + "/" + 6 + "/" + numberOfDaysMonth;
                        break;
                    case 6:
                        formDate =  currentYear+"/" + 7 + "/" + 1;
                        toDate = currentYear + "/" + 7 + "/" + numberOfDaysMonth;
                        break;
                    case 7:
                        formDate =currentYear+   "/" + 8 + "/" + 1;
                        toDate = currentYear + "/" + 8 + "/" + numberOfDaysMonth;
                        break;
                    case 8:
                        formDate =  currentYear+"/" + 9 + "/" + 1;
                        toDate = currentYear + "/" + 9 + "/" + numberOfDaysMonth;
                        break;
                    case 9:
                        formDate =  currentYear+"/" + 10 + "/" + 1;
                        toDate = currentYear + "/" + 10 + "/" + numberOfDaysMonth;
                        break;
                    case 10:
                        formDate = currentYear+   "/" + 11 + "/" + 1;
                        toDate = currentYear + "/" + 11 + "/" + numberOfDaysMonth;
                        break;
                    case 11:
                        formDate =  currentYear+"/" + 12 + "/" + 1;
                        toDate = currentYear + "/" + 12 + "/" + numberOfDaysMonth;
                        break;
                }

                // Loads the new month from the server, or filters the in-memory day copies when
                // offline; the month is sent 1-based.
                get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(currentMonth + 1), String.valueOf(currentYear));
            }
        });

        // Moves one month back and rebuilds the labels the same way, going through a numeric blank
        // count as onViewCreated does; January rolls back to December of the previous year.
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cal.add(Calendar.MONTH, -1);
                tvMonthAndYear.setText(dateFormat.format(cal.getTime()));
                int dOfWforMonth = cal.get(Calendar.DAY_OF_WEEK);
                String dayOfWeekNew = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dOfWforMonth];
                Log.e("TAG--", dayOfWeekNew);

                noDaysInMonth.clear();
                stringListMap.clear();
                if (homeworkWeekAdapter != null) homeworkWeekAdapter.notifyDataSetChanged();
                int numberOfDaysMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                int numberDay = 0;
                switch (dayOfWeekNew) {
                    case "Mon":
                        numberDay = 1;
                        break;
                    case "Tue":
                        numberDay = 2;
                        break;
                    case "Wed":
                        numberDay = 3;
                        break;
                    case "Thu":
                        numberDay = 4;
                        break;
                    case "Fri":
                        numberDay = 5;
                        break;
                    case "Sat":
                        numberDay = 6;
                        break;
                    case "Sun":
                        numberDay = 0;
                        break;
                    default:
                        numberDay = -1;
                        break;
                }

                // Example: stepping back to a month whose day 1 is a Saturday gives six blanks,
                // and a 31-day month then needs 37 cells, spilling into a sixth row.
                switch (numberDay) {
                    case 1:
                        noDaysInMonth.add("0");
                        break;
                    case 2:
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case 3:
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case 4:
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case 5:
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case 6:
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                }

                for (int i = 1; i <= numberOfDaysMonth; i++) {
                    noDaysInMonth.add(String.valueOf(i));

                }

                int currentMonth = cal.get(Calendar.MONTH);
                int currentYear = cal.get(Calendar.YEAR);

                Log.e("TAG--", "" + currentMonth);

                switch (currentMonth) {
                    case 0:
                        formDate =  currentYear+ "/" + 1 + "/" + 1;
                        toDate = currentYear + "/" + 1 + "/" + numberOfDaysMonth;
                        break;
                    case 1:
                        formDate = currentYear+ "/" + 2 + "/" + 1;
                        toDate = currentYear + "/" + 2 + "/" + numberOfDaysMonth;
                        break;
                    case 2:
                        formDate =currentYear+  "/" + 3 + "/" + 1;
                        toDate = currentYear + "/" + 3 + "/" + numberOfDaysMonth;
                        break;
                    case 3:
                        formDate =  currentYear+"/" + 4 + "/" + 1;
                        toDate = currentYear + "/" + 4 + "/" + numberOfDaysMonth;
                        break;
                    case 4:
                        formDate = currentYear+  "/" + 5 + "/" + 1;
                        toDate = currentYear + "/" + 5 + "/" + numberOfDaysMonth;
                        break;
                    case 5:
                        formDate =currentYear +   "/" + 6 + "/" + 1;
                        toDate = currentYear + "/" + 6 + "/" + numberOfDaysMonth;
                        break;
                    case 6:
                        formDate =  currentYear+"/" + 7 + "/" + 1;
                        toDate = currentYear + "/" + 7 + "/" + numberOfDaysMonth;
                        break;
                    case 7:
                        formDate =currentYear+   "/" + 8 + "/" + 1;
                        toDate = currentYear + "/" + 8 + "/" + numberOfDaysMonth;
                        break;
                    case 8:
                        formDate =  currentYear+"/" + 9 + "/" + 1;
                        toDate = currentYear + "/" + 9 + "/" + numberOfDaysMonth;
                        break;
                    case 9:
                        formDate =  currentYear+"/" + 10 + "/" + 1;
                        toDate = currentYear + "/" + 10 + "/" + numberOfDaysMonth;
                        break;
                    case 10:
                        formDate = currentYear+   "/" + 11 + "/" + 1;
                        toDate = currentYear + "/" + 11 + "/" + numberOfDaysMonth;
                        break;
                    case 11:
                        formDate =  currentYear+"/" + 12 + "/" + 1;
                        toDate = currentYear + "/" + 12 + "/" + numberOfDaysMonth;
                        break;
                }

                get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(currentMonth + 1), String.valueOf(currentYear));
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets this screen's title through the activity's own setTitle overload; it runs from initUi
     * and again each time the fragment is shown after being hidden.
     */
    public void setHeader() {
        mActivity.setTitle("Calendar", 2);
    }

    /**
     * Gives the event list a vertical layout manager, which a RecyclerView needs before the
     * adapters set later can show rows, and starts with llEvents hidden.
     */
    public void initUi(View view) {
        setHeader();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvents.setLayoutManager(linearLayoutManager);

        llEvents.setVisibility(View.GONE);
        llEvents.setOnClickListener(this);
    }

    /**
     * Loads the events of one month and refreshes the grid and the list. Callers pass the batch
     * id, the 1-based month and the year as strings. Online it shows progress and calls the
     * calendar API with the user's source id and source type id; offline it only reads one cached
     * row for its week-off value and filters the in-memory day copies. Exceptions raised before
     * the callback runs, such as Long.parseLong failing on a non-numeric id, are caught and
     * printed.
     */
    public void get_Calenderdata(final Context context, String mParam1, final String mParam2, final String mParam3) {
        try {
            // Cached calendar rows are stored and queried under this user id.
            final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().getCalendarList(mParam1, mParam2, mParam3, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<Calendar_Response_Table>>() {
                    @Override
                    public void success(List<Calendar_Response_Table> list, Response response) {
                        // Deletes this user's cached rows for the month before the new ones are
                        // saved, so reloading a month does not duplicate them; the match is on
                        // month number and user only, so rows saved for the same month number in
                        // another year are removed too.
                        new Delete().from(Calendar_Response_Table.class)
                                .where(Calendar_Response_Table_Table.UserId.eq(userId))
                                .and(Calendar_Response_Table_Table.Month.eq(mParam2))
                                .query();
                        // Ends up holding the week-off value of the last event in the list, or
                        // stays empty when the list is null or empty.
                        String weekOff = "";
                        // Reset on every response so that listAllEventsOfMonth shows only the
                        // events of the requested month.
                        allEventsOfMonth.clear();
                        if (list != null && list.size() > 0) {
                            allEventsOfDaysInMonth.clear();
                            allEventsOfMonth.addAll(list);
                            // Each server event is saved as a fresh row stamped with the requested
                            // month and the user id, and separately expanded into unsaved per-day
                            // copies for the in-memory list.
                            for (int i = 0; i < list.size(); i++) {
                                weekOff = list.get(i).getWeekOffs();
                                Calendar_Response_Table calendar_response_table = new Calendar_Response_Table();
                                calendar_response_table.setTitle(list.get(i).getTitle());
                                calendar_response_table.setToDate(list.get(i).getToDate());
                                calendar_response_table.setWeekOffs(list.get(i).getWeekOffs());
                                calendar_response_table.setFromDate(list.get(i).getFromDate());
                                calendar_response_table.setIsEnrollment(list.get(i).getIsEnrollment());
                                calendar_response_table.setIsHoliday(list.get(i).getIsHoliday());
                                calendar_response_table.setIsCommonForAll(list.get(i).getIsCommonForAll());
                                calendar_response_table.setRemark(list.get(i).getRemark());
                                calendar_response_table.setEventScheduleId(list.get(i).getEventScheduleId());
                                calendar_response_table.setMonth(mParam2);
                                calendar_response_table.setHighlightColor(list.get(i).getHighlightColor());
                                calendar_response_table.setUserId(userId);
                                calendar_response_table.save();

                                // A one-day event gets a single copy whose FromDate is its start
                                // date twice, joined by a dash; the part before the dash is the
                                // day that setModelCalenderList compares.
                                if (list.get(i).getFromDate().equalsIgnoreCase(list.get(i).getToDate())) {
                                    Calendar_Response_Table calendar_response_table1 = new Calendar_Response_Table();
                                    calendar_response_table1.setTitle(list.get(i).getTitle());
                                    calendar_response_table1.setToDate(list.get(i).getToDate());
                                    calendar_response_table1.setWeekOffs(list.get(i).getWeekOffs());
                                    calendar_response_table1.setFromDate(list.get(i).getFromDate() + "-" + list.get(i).getFromDate());
                                    calendar_response_table1.setIsEnrollment(list.get(i).getIsEnrollment());
                                    calendar_response_table1.setIsHoliday(list.get(i).getIsHoliday());
                                    calendar_response_table1.setIsCommonForAll(list.get(i).getIsCommonForAll());
                                    calendar_response_table1.setRemark(list.get(i).getRemark());
                                    calendar_response_table1.setEventScheduleId(list.get(i).getEventScheduleId());
                                    calendar_response_table1.setMonth(mParam2);
                                    calendar_response_table1.setHighlightColor(list.get(i).getHighlightColor());
                                    calendar_response_table1.setUserId(userId);
                                    allEventsOfDaysInMonth.add(calendar_response_table1);
                                } else {
                                    // A longer event gets one copy per covered day: an event
                                    // running from day 28 to day 2 of the next month gives five
                                    // dd/MM/yyyy days from getDates and five copies, each prefixed
                                    // with its own day. If ToDate comes before FromDate, getDates
                                    // returns nothing and the event gets no copies.
                                    List<String> dateList = getDates(list.get(i).getFromDate(), list.get(i).getToDate());
                                    for (int j = 0; j < dateList.size(); j++) {
                                        Calendar_Response_Table calendar_response_table1 = new Calendar_Response_Table();
                                        calendar_response_table1.setTitle(list.get(i).getTitle());
                                        calendar_response_table1.setToDate(list.get(i).getToDate());
                                        calendar_response_table1.setWeekOffs(list.get(i).getWeekOffs());
                                        calendar_response_table1.setFromDate(dateList.get(j) + "-" + list.get(i).getFromDate());
                                        calendar_response_table1.setIsEnrollment(list.get(i).getIsEnrollment());
                                        calendar_response_table1.setIsHoliday(list.get(i).getIsHoliday());
                                        calendar_response_table1.setIsCommonForAll(list.get(i).getIsCommonForAll());
                                        calendar_response_table1.setRemark(list.get(i).getRemark());
                                        calendar_response_table1.setEventScheduleId(list.get(i).getEventScheduleId());
                                        calendar_response_table1.setMonth(mParam2);
                                        calendar_response_table1.setHighlightColor(list.get(i).getHighlightColor());
                                        calendar_response_table1.setUserId(userId);
                                        allEventsOfDaysInMonth.add(calendar_response_table1);
                                    }
                                }
                            }
                        }

                        //Set data if load from server
                        setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(mParam2) - 1, Integer.parseInt(mParam3)) + "/" + mParam2 + "/" + mParam3, 1, weekOff);

                        // When the requested month and year are the current ones, the list is
                        // filtered again to today's dd/MM/yyyy date, replacing the adapter set by
                        // the call above.
                        Calendar cal = Calendar.getInstance();
                        if (Integer.parseInt(mParam2) == cal.get(Calendar.MONTH) + 1) {
                            if (Integer.parseInt(mParam3) == cal.get(Calendar.YEAR)) {
                                DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                setModelCalenderList(df.format(cal.getTime()), 0, "");
                            }
                        }

                        // The dot map is rebuilt from the raw server events, not from the day
                        // copies, so each map value holds the original event objects.
                        stringListMap.clear();
                        if (list != null && list.size() > 0) {
                            // Zero-padded so it equals the MM/yyyy strings that SimpleDateFormat
                            // produces in the grid adapter; month 3 gives "03/" followed by the
                            // year, month 11 gives "11/" followed by the year.
                            if (Integer.parseInt(mParam2) < 10)
                                monthYear = "0" + mParam2 + "/" + mParam3;
                            else
                                monthYear = mParam2 + "/" + mParam3;

                            Log.e("MONTHYEAR--Class", monthYear);
                            for (int i = 0; i < list.size(); i++) {
                                // A one-day event is keyed by its own FromDate; a longer one is
                                // added under every day getDates returns, so a three-day event
                                // puts a dot on three cells, and duplicates of a day simply add
                                // more entries to its list.
                                if (list.get(i).getFromDate().equalsIgnoreCase(list.get(i).getToDate())) {
                                    if (stringListMap.containsKey(list.get(i).getFromDate())) {
                                        stringListMap.get(list.get(i).getFromDate()).add(list.get(i));
                                    } else {
                                        List<Calendar_Response_Table> array_list = new ArrayList<>();
                                        array_list.add(list.get(i));
                                        stringListMap.put(list.get(i).getFromDate(), array_list);
                                    }
                                } else {
                                    List<String> dateList = getDates(list.get(i).getFromDate(), list.get(i).getToDate());
                                    Log.e("####", "" + dateList.size());
                                    for (int j = 0; j < dateList.size(); j++) {
                                        Log.e("####", dateList.get(j));
                                        if (stringListMap.containsKey(dateList.get(j))) {
                                            stringListMap.get(dateList.get(j)).add(list.get(i));
                                        } else {
                                            List<Calendar_Response_Table> calendar_list = new ArrayList<>();
                                            calendar_list.add(list.get(i));
                                            stringListMap.put(dateList.get(j), calendar_list);
                                        }
                                    }
                                }
                            }

                            // Seven columns match the seven-day rows built into noDaysInMonth. A
                            // new adapter is created on every response, wrapping the same shared
                            // list and map; the empty-response branch below builds the same grid
                            // with an empty map, so only day numbers show.
                            GridLayoutManager sLayoutManager = new GridLayoutManager(getActivity(), 7);
                            homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap, monthYear);
                            rvCalendarMonthView.setLayoutManager(sLayoutManager);
                            rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                        } else {
                            GridLayoutManager sLayoutManager = new GridLayoutManager(getActivity(), 7);
                            homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap, monthYear);
                            rvCalendarMonthView.setLayoutManager(sLayoutManager);
                            rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                        }

                        // Runs last, so after every successful load the event list shows the whole
                        // month instead of the day chosen above; tapping a grid cell narrows it
                        // again.
                        listAllEventsOfMonth();
                        methods.isProgressHide();
                    }

                    // Hides progress and passes the Retrofit error to the activity; the grid, the
                    // lists and the cached rows stay as they were, since deleting only happens in
                    // success.
                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, the cache supplies only a week-off value: querySingle returns the first
                // cached row of this user whose FromDate equals the built day string, or null, in
                // which case "0" is passed on.
                Calendar_Response_Table calendar_response_table1 = new Select().from(Calendar_Response_Table.class)
                        .where(Calendar_Response_Table_Table.FromDate.eq(Common_Methods.getCurrentDay() + "/" + mParam2 + "/" + mParam3))
                        .and(Calendar_Response_Table_Table.UserId.eq(userId)).querySingle();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Filters whatever day copies are still in memory; no grid adapter is built on
                // this path.
                setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(mParam2) - 1, Integer.parseInt(mParam3)) + "/" + mParam2 + "/" + mParam3, 1, (calendar_response_table1 != null) ? calendar_response_table1.getWeekOffs() : "0");
                Calendar cal = Calendar.getInstance();
                if (Integer.parseInt(mParam2) == cal.get(Calendar.MONTH) + 1) {
                    if (Integer.parseInt(mParam3) == cal.get(Calendar.YEAR)) {
                        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                        setModelCalenderList(df.format(cal.getTime()), 0, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every day from the first date to the second, both included, as dd/MM/yyyy strings,
     * and an empty list when the second date is earlier. Both inputs must parse as dd/MM/yyyy: on
     * a parse failure the date stays null and Calendar.setTime throws a NullPointerException to
     * the caller.
     */
    private static List<String> getDates(String dateString1, String dateString2) {
        ArrayList<String> dates = new ArrayList<String>();
        DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Steps one calendar day at a time while cal1 is not after cal2, which makes the end date
        // inclusive; two equal dates give exactly one entry, and a month boundary is crossed by
        // Calendar itself.
        while (!cal1.after(cal2)) {
            dates.add(df1.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Returns end minus start in whole days, parsing both strings with the given SimpleDateFormat
     * pattern. The millisecond difference is divided by 86400000, the milliseconds in 24 hours,
     * and truncated toward zero, so 36 hours gives 1 and an end before the start gives a negative
     * count. A parse failure leaves a date null and the subtraction then throws a
     * NullPointerException.
     */
    public long Daybetween(String start, String end, String Format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Format);

        Date startDate = null;
        Date endDate = null;

        try {
            startDate = dateFormat.parse(start);
            endDate = dateFormat.parse(end);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long difference = (endDate.getTime() - startDate.getTime()) / 86400000;

        return difference;
    }

    /**
     * Shows in the event list the day copies whose date part equals todayPosition, ignoring case.
     * The match is a plain string comparison, so todayPosition must be dd/MM/yyyy with zero
     * padding to find anything. Each call builds a new CalenderFragmentAdapter over a new list,
     * leaving earlier lists untouched.
     */
    public void setModelCalenderList(String todayPosition, int type, String weekOff) {
        try {
            final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            List<Calendar_Response_Table> calendar_response_tables_new = new ArrayList<>();
            for (int i = 0; i < allEventsOfDaysInMonth.size(); i++) {
                // The text before the first dash is the covered day of a copy made in
                // get_Calenderdata; a tap on a blank grid cell asks for "00/" plus the month and
                // matches nothing.
                if (allEventsOfDaysInMonth.get(i).getFromDate().split("-")[0].equalsIgnoreCase(todayPosition)) {
                    calendar_response_tables_new.add(allEventsOfDaysInMonth.get(i));
                }
            }

            calenderFragmentAdapter = new CalenderFragmentAdapter(calendar_response_tables_new);
            rvEvents.setAdapter(calenderFragmentAdapter);
            // actvUpcomingEvents is hidden in both branches; only the no-data view depends on
            // whether any copy matched.
            if (calendar_response_tables_new.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
                actvUpcomingEvents.setVisibility(View.GONE);
            } else {
                actvUpcomingEvents.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Binds one grid cell per entry of the shared label list: blank for "0", otherwise the day
     * number plus one small coloured dot per event that the date map holds for that day. The list
     * and the map are the fragment's own objects, so the fragment's changes show on the next bind.
     * Tapping a cell asks the fragment to list that day's events.
     */
    public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.ViewHolder> {
        MainActivity mActivity;
        private Context mContex;
        private ArrayList<String> noOfDays;
        private Map<String, List<Calendar_Response_Table>> myDateListMap;
        private String monthYear;

        public CalendarEventAdapter(MainActivity mActivity, Context mContex, ArrayList<String> noDaysInMonth, Map<String, List<Calendar_Response_Table>> stringListMap, String monthYear) {
            this.mActivity = mActivity;
            this.noOfDays = noDaysInMonth;
            this.mContex = mContex;
            this.myDateListMap = stringListMap;
            this.monthYear = monthYear;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_calendar_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Recycled holders still carry the previous cell's dots, so all four dot rows are
            // emptied before any are added.
            holder.llDynamicView.removeAllViews();
            holder.llDynamicView1.removeAllViews();
            holder.llDynamicView2.removeAllViews();
            holder.llDynamicView3.removeAllViews();
            if (noOfDays.size() > 0) {
                final String strDate = noOfDays.get(position);
                final String finalStrDate = strDate;

                // The listener is set on every cell, blanks included. A label below 10 is
                // zero-padded, so "7" becomes "07/" plus monthYear, and a blank "0" becomes "00/"
                // plus monthYear, which no day copy matches, so tapping a blank shows the no-data
                // view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String firstDateDay = "";
                        if (Integer.parseInt(finalStrDate) < 10) {
                            firstDateDay = "0" + finalStrDate + "/" + monthYear;
                        } else
                            firstDateDay = finalStrDate + "/" + monthYear;

                        setModelCalenderList(firstDateDay, 0, "");
                    }
                });

                if (strDate.equalsIgnoreCase("0")) {
                    holder.txtDate.setText("");
                } else {
                    holder.txtDate.setText(strDate);
                    // The leading blanks put Sunday in column 0, so position % 7 == 0 colours
                    // Sunday dates red; other cells get back the default colours saved when the
                    // holder was created, because a recycled holder may still be red.
                    if (position % 7 == 0) {
                        holder.txtDate.setTextColor(mActivity.getResources().getColor(R.color.red));
                    } else {
                        holder.txtDate.setTextColor(holder.txtDateColors);
                    }

                    // Every map entry is checked for every cell: the key is parsed as dd/MM/yyyy
                    // and its MM/yyyy and day compared with this cell, so keys from a neighbouring
                    // month, which a long event can add, draw no dots here.
                    if (myDateListMap != null && myDateListMap.size() > 0) {
                        for (Map.Entry<String, List<Calendar_Response_Table>> entry : myDateListMap.entrySet()) {

                            Log.d("MAPMAP : ", "**************************************************");
                            Log.d("MAPMAP : ", entry.getKey());
                            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                            Date converted_date = null;
                            try {
                                converted_date = formatter.parse(entry.getKey());

                                String tempDate = strDate;
                                // Zero-pads the cell's day for logging; the comparison below is
                                // numeric, so the padding does not change the result.
                                if (Integer.parseInt(strDate) < 10) {
                                    tempDate = "0" + strDate;
                                }
                                Log.e("DATE", tempDate);
                                SimpleDateFormat dateFormat_new = new SimpleDateFormat("dd");
                                SimpleDateFormat dateFormat_month = new SimpleDateFormat("MM/yyyy");

                                String date_new = dateFormat_new.format(converted_date);
                                String date_month_year = dateFormat_month.format(converted_date);
                                Log.e("MONTHYEAR--Adapter", date_month_year);

                                if (date_month_year.equalsIgnoreCase(monthYear)) {
                                    if (Integer.parseInt(tempDate) == Integer.parseInt(date_new)) {

                                        // Adds one 10 by 10 pixel card per event on that day. An
                                        // empty or missing highlight colour leaves the card's
                                        // default background, a value without a leading # gets one
                                        // added before Color.parseColor, and the
                                        // IllegalArgumentException for a value it cannot parse is
                                        // printed and the card kept.
                                        for (int i = 0; i < entry.getValue().size(); i++) {
                                            CardView cardView = new CardView(mContex);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
                                            layoutParams.setMargins(2, 2, 2, 2);
                                            cardView.setLayoutParams(layoutParams);
                                            cardView.setRadius(10);
                                            String highlightColor = entry.getValue().get(i).getHighlightColor();
                                            if (highlightColor != null && !highlightColor.trim().equalsIgnoreCase("")) {
                                                highlightColor = highlightColor.trim();
                                                if (!highlightColor.startsWith("#")) {
                                                    highlightColor = "#" + highlightColor;
                                                }
                                                try {
                                                    cardView.setCardBackgroundColor(Color.parseColor(highlightColor));
                                                } catch (IllegalArgumentException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Dots fill up to six per row in the first three rows,
                                            // and the fourth row takes all the rest with no cap;
                                            // 14 events give rows of 6, 6 and 2, and 20 events
                                            // give 6, 6, 6 and 2.
                                            if (holder.llDynamicView.getChildCount() < 6) {
                                                holder.llDynamicView.addView(cardView);
                                            } else if (holder.llDynamicView1.getChildCount() < 6) {
                                                holder.llDynamicView1.addView(cardView);
                                            } else if (holder.llDynamicView2.getChildCount() < 6) {
                                                holder.llDynamicView2.addView(cardView);
                                            } else {
                                                holder.llDynamicView3.addView(cardView);
                                            }
                                        }
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

        }

        /**
         * One cell per label, blanks included, so the last grid row is full only when the count is
         * a multiple of seven.
         */
        @Override
        public int getItemCount() {
            return noOfDays.size();
        }

        /**
         * txtDateColors keeps the text colours the layout gave the date view, so onBindViewHolder
         * can undo the red Sunday colour when the holder is reused.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView txtDate;
            public View viewRight;
            public LinearLayout llDynamicView, llDynamicView1, llDynamicView2, llDynamicView3;
            public ColorStateList txtDateColors;

            public ViewHolder(View itemView) {
                super(itemView);
                llDynamicView = (LinearLayout) itemView.findViewById(R.id.llDynamicView);
                llDynamicView1 = (LinearLayout) itemView.findViewById(R.id.llDynamicView1);
                llDynamicView2 = (LinearLayout) itemView.findViewById(R.id.llDynamicView2);
                llDynamicView3 = (LinearLayout) itemView.findViewById(R.id.llDynamicView3);
                txtDate = (AppCompatTextView) itemView.findViewById(R.id.txtdate);
                txtDateColors = txtDate.getTextColors();
                viewRight = (View) itemView.findViewById(R.id.viewRight);
            }
        }
    }

    /**
     * Lists events with title, remark, a date label and two colour cards. It accepts both raw
     * server events and the dashed day copies, telling them apart by a dash in FromDate. Taps open
     * the detail screen through the fragment's mActivity.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public List<Calendar_Response_Table> list;
        MainActivity context;
        public Activity activity;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> list) {

            this.list = list;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_calendar_event, parent, false);

            return new CalenderFragmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder holder, final int position) {
            try {

                holder.actvName.setText(list.get(position).getTitle() + "");

                String strFinalDate = "";

                // Day copies hold "day-start" in FromDate, so index 1 is the original start date;
                // raw events have no dash. Either way the label is the start as dd/MM when it
                // equals ToDate, otherwise start, "To" and end on three lines.
                if (list.get(position).getFromDate().contains("-")) {
                    String fromDate[] = list.get(position).getFromDate().split("-");

                    if (fromDate[1].trim().equalsIgnoreCase(list.get(position).getToDate())) {
                        // Parsed with SDF_DD_SLASH_MM_SLASH_YYYY and formatted back as day and
                        // month only, dropping the year from the label.
                        Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate[1].trim());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
                        String formatedDate = sdf.format(d);

                        strFinalDate = formatedDate;
                    } else {

                        Date fd = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate[1].trim());
                        Date td = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getToDate().trim());
                        SimpleDateFormat sdf_new = new SimpleDateFormat("dd/MM");

                        String formatedFDate = sdf_new.format(fd);
                        String formatedToDate = sdf_new.format(td);
                        strFinalDate = formatedFDate + "\n" + "To" + "\n" + formatedToDate;
                    }
                } else {
                    if (list.get(position).getFromDate().trim().equalsIgnoreCase(list.get(position).getToDate())) {
                        Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getFromDate().trim());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
                        String formatedDate = sdf.format(d);

                        strFinalDate = formatedDate;
                    } else {
                        Date fd = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getFromDate().trim());
                        Date td = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getToDate().trim());
                        SimpleDateFormat sdf_new = new SimpleDateFormat("dd/MM");

                        String formatedFDate = sdf_new.format(fd);
                        String formatedToDate = sdf_new.format(td);
                        strFinalDate = formatedFDate + "\n" + "To" + "\n" + formatedToDate;
                    }
                }
                holder.actvDate.setText(strFinalDate);
                holder.actvRemarks.setText(list.get(position).getRemark());

                // Opens MyEventDetailFragment for this row's event schedule id; position is
                // captured when the row is bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
                    }
                });

                // The two colour cards get the highlight colour only when, after trimming and
                // adding a missing #, it passes HexValidator; every other outcome, including a
                // null or blank value or an exception, sets them transparent, so a recycled row
                // does not keep the previous event's colour.
                try {
                    String hexEnrol = list.get(position).getHighlightColor();
                    if (hexEnrol != null) {
                        if (hexEnrol.trim().length() > 0) {
                            hexEnrol = hexEnrol.trim();
                            if (!hexEnrol.startsWith("#")) {
                                hexEnrol = "#" + hexEnrol;
                            }
                            HexValidator hexValidatorEnrollment = new HexValidator();
                            if (hexValidatorEnrollment.validate(hexEnrol)) {
                                holder.rlTopColor.setCardBackgroundColor(Color.parseColor(hexEnrol));
                                holder.rlTopColorCard.setCardBackgroundColor(Color.parseColor(hexEnrol));
                            } else {
                                holder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                                holder.rlTopColorCard.setCardBackgroundColor(Color.TRANSPARENT);
                            }
                        } else {
                            holder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                            holder.rlTopColorCard.setCardBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        holder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                        holder.rlTopColorCard.setCardBackgroundColor(Color.TRANSPARENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.rlTopColor.setCardBackgroundColor(Color.TRANSPARENT);
                    holder.rlTopColorCard.setCardBackgroundColor(Color.TRANSPARENT);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }

    /**
     * ButterKnife binds the five row views by id when the holder is created, so the adapter can
     * use them directly in onBindViewHolder.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.actvName)
        AppCompatTextView actvName;
        @BindView(R.id.actvDate)
        AppCompatTextView actvDate;
        @BindView(R.id.rlTopColor)
        CardView rlTopColor;

        @BindView(R.id.rlTopColorCard)
        CardView rlTopColorCard;
        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;


        public CalenderFragmentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows every raw event of the month in the list. Unlike setModelCalenderList it also toggles
     * rvEvents itself: hidden together with showing the no-data view when the month has no events,
     * visible otherwise.
     */
    void listAllEventsOfMonth() {
        calenderFragmentAdapter = new CalenderFragmentAdapter(allEventsOfMonth);
        rvEvents.setAdapter(calenderFragmentAdapter);
        if (allEventsOfMonth.size() == 0) {
            actvUpcomingEvents.setVisibility(View.GONE);
            rvEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            actvUpcomingEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            rvEvents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When online, refreshes the cached event list for the user's batch, organisation, source id
     * and source type; the response only reaches the database. On a non-empty response the
     * matching cached rows are deleted first, so the cache holds only the latest list, while an
     * empty response keeps the old cache. The failure callback only hides the progress indicator.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(user.getBatchId(), user.getOrgId(), user.getUserSourceId(), user.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> myEventLists, Response response) {

                            SimpleDateFormat sdfMM = new SimpleDateFormat("M");
                            List<Integer> monthList = new ArrayList<Integer>();
                            if (myEventLists.size() > 0) {

                                new Delete().from(MyEventList.class)
                                        .where(MyEventList_Table.BatchId.eq(user.getBatchId()))
                                        .and(MyEventList_Table.OrgId.eq(user.getOrgId()))
                                        .and(MyEventList_Table.UserSourceId.eq(user.getUserSourceId()))
                                        .and(MyEventList_Table.UserId.eq(user.getUserId()))
                                        .and(MyEventList_Table.UserSourceTypeId.eq(user.getUserSourceTypeId()))
                                        .query();
                                for (int i = 0; i < myEventLists.size(); i++) {

                                    // Identity fields are set before each save so that the delete
                                    // query above finds these rows again on the next refresh.
                                    myEventLists.get(i).setUserSourceId(user.getUserSourceId());
                                    myEventLists.get(i).setUserSourceTypeId(user.getUserSourceTypeId());
                                    myEventLists.get(i).setUserId(user.getUserId());
                                    myEventLists.get(i).setBatchId(user.getBatchId());
                                    myEventLists.get(i).setOrgId(user.getOrgId());
                                    myEventLists.get(i).save();
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Restores this screen's title each time the fragment becomes visible again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }
}
