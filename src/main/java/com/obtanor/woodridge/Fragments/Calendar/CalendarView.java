/*
 * Draws a month calendar as a 42-cell grid under a header holding the month title, previous and
 * next buttons and seven weekday labels, and reports month steps and day taps through broadcasts.
 * The attribute constructors inflate the layout, read the title format, hide the controls and wire
 * the buttons, so nothing shows until one of the update methods builds the cells and makes the
 * controls visible. The Next and Prev buttons move the shared currentDate by one month only while
 * that month stays within the logged-in user's active batch, and then broadcast the new month and
 * year; they do not rebuild the grid themselves. Two inner adapters style each cell: one marks
 * event days and handles tap selection, the other colours attendance, holiday and week-off days.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Holds one displayed month in currentDate, which the button listeners change and the update
 * methods read when they build the grid and the title.
 */
public class CalendarView extends LinearLayout {
    // for logging
    private static final String LOGTAG = "Calendar View";

    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    // date format
    private String dateFormat;
    /**
     * Parses the date part of the batch from and to strings in getValidMonthOfCurBatch, so the
     * text left after cutting at "T" must match yyyy-MM-dd.
     */
    protected DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    // current displayed month
    private Calendar currentDate = Calendar.getInstance();

    //event handling
    private EventHandler eventHandler = null;

    // internal components
    private LinearLayout header;
    /**
     * These views and the weekday labels below stay null until assignUiElements runs, which only
     * the two attribute constructors cause.
     */
    private ImageView btnPrev;
    private ImageView btnNext;
    private TextView txtDate;
    private GridView grid;

    // seven days of week
    private TextView sun;
    private TextView mon;
    private TextView tue;
    private TextView wed;
    private TextView thu;
    private TextView fri;
    private TextView sat;

    private static final String PREFRENCES_NAME = "myprefrences";

    MainActivity mainActivity;

    int i = 0;
    private boolean check = false;


    /**
     * Unlike the two attribute constructors, this one skips initControl, so no layout is inflated,
     * no views are assigned and no click handlers are set.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }


    /**
     * Load control xml layout
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the parent makes the layout's views its children, which is
        // what lets findViewById in assignUiElements find them, so this must come before that
        // call.
        inflater.inflate(R.layout.control_calendar, this);

        currentDate = Calendar.getInstance();
        // load the date format from the xml attributes
        loadDateFormat(attrs);
        assignUiElements();
        // The controls start hidden and stay hidden until updateCalendar or updateCalendar_new
        // calls visibility(true).
        visibility(false);
        // Needs the views assigned just above; the batch query inside runs once here, so the
        // listeners work with the batch that was active at construction.
        assignClickHandlers();
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Index 0 is the first attribute of the CalendarView styleable; an unset attribute gives
        // null and the default "MMM yyyy" is used, which SimpleDateFormat renders as the short
        // month name and four-digit year.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            // Returning the TypedArray in finally releases it even when reading the attribute
            // throws.
            ta.recycle();
        }
    }
    /**
     * Shows or hides the header, both buttons, the title and the grid together; the seven weekday
     * labels are not changed here.
     */
    private void visibility(boolean a){
        header.setVisibility(a ? View.VISIBLE: View.GONE);
        btnPrev.setVisibility(a ? View.VISIBLE: View.GONE);
        btnNext.setVisibility(a ? View.VISIBLE: View.GONE);
        txtDate.setVisibility(a ? View.VISIBLE: View.GONE);
        grid.setVisibility(a ? View.VISIBLE: View.GONE);
    }

    /**
     * Assign UI elements
     */
    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        header = (LinearLayout)findViewById(R.id.calendar_header);
        btnPrev = (ImageView)findViewById(R.id.calendar_prev_button);
        btnNext = (ImageView)findViewById(R.id.calendar_next_button);
        txtDate = (TextView)findViewById(R.id.calendar_date_display);
        sun = (TextView)findViewById(R.id.sun);
        mon = (TextView)findViewById(R.id.mon);
        tue = (TextView)findViewById(R.id.tue);
        wed = (TextView)findViewById(R.id.wed);
        thu = (TextView)findViewById(R.id.thu);
        fri = (TextView)findViewById(R.id.fri);
        sat = (TextView)findViewById(R.id.sat);
        grid = (GridView)findViewById(R.id.calendar_grid);
    }
    /**
     * Sets all seven weekday labels to the same dark colour, which clears any highlight made by
     * setDaysOff(int).
     */
    private void setDaysOff(){
        sun.setTextColor(Color.parseColor("#222222"));
        mon.setTextColor(Color.parseColor("#222222"));
        tue.setTextColor(Color.parseColor("#222222"));
        wed.setTextColor(Color.parseColor("#222222"));
        thu.setTextColor(Color.parseColor("#222222"));
        fri.setTextColor(Color.parseColor("#222222"));
        sat.setTextColor(Color.parseColor("#222222"));

    }
    /**
     * Highlights one weekday label, 0 for Sunday through 6 for Saturday, the same order as the
     * Sunday-first grid columns; any other value changes nothing.
     */
    private void setDaysOff(int n){
        switch(n){
            case 0:
                sun.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 1:
                mon.setTextColor(Color.parseColor("#FFFFCC"));

                break;
            case 2:
                tue.setTextColor(Color.parseColor("#FFFFCC"));

                break;
            case 3:
                wed.setTextColor(Color.parseColor("#FFFFCC"));

                break;
            case 4:
                thu.setTextColor(Color.parseColor("#FFFFCC"));

                break;
            case 5:
                fri.setTextColor(Color.parseColor("#FFFFCC"));

                break;
            case 6:
                sat.setTextColor(Color.parseColor("#FFFFCC"));

                break;

        }

    }

    /**
     * Assign click handlers
     */
    private void assignClickHandlers() {
        // add one month and refresh UI
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add rolls the year, so a step past the last month lands in the first
                // month of the next year.
                currentDate.add(Calendar.MONTH, 1);
                int mm = currentDate.get(Calendar.MONTH)+1;
                int yyyy = currentDate.get(Calendar.YEAR);
                Intent calender_Intent = new Intent("Calender_fragment_updatingList");
                calender_Intent.putExtra("selected_month",""+mm);
                calender_Intent.putExtra("selected_year",""+yyyy);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(calender_Intent);
            }
        });

        //sub one month and refresh UI
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from the first month rolls to the last month of the previous year.
                currentDate.add(Calendar.MONTH, -1);
                int mm = currentDate.get(Calendar.MONTH)+1;
                int yyyy = currentDate.get(Calendar.YEAR);
                Intent calender_Intent = new Intent("Calender_fragment_updatingList");
                calender_Intent.putExtra("selected_month",""+mm);
                calender_Intent.putExtra("selected_year",""+yyyy);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(calender_Intent);
            }
        });

        // active batch of the logged-in user
        Batch_List_Response batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(MainActivity.mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        // Replaces the Next listener set above, so only this one runs. Moves one month forward and
        // broadcasts the list update only when the month is kept.
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentDate is moved before the check because getValidMonthOfCurBatch reads the
                // moved date; the else branch puts it back when the check fails.
                currentDate.add(Calendar.MONTH, 1);

                // The extras carry the month 1-based as text, so a 0-based month index of 0 goes
                // out as "1", with the four-digit year alongside.
                int mm = currentDate.get(Calendar.MONTH)+1;
                int yyyy = currentDate.get(Calendar.YEAR);
                Intent calender_Intent = new Intent("Calender_fragment_updatingList");
                calender_Intent.putExtra("selected_month",""+mm);
                calender_Intent.putExtra("selected_year",""+yyyy);

                // batchBean was read once at construction and is captured here; when no active
                // batch was found it is null, the check returns -1, and every step forward is
                // undone.
                Date date = new Date(currentDate.getTimeInMillis());
                //Loading valid Months of current batch
                int validMonths = getValidMonthOfCurBatch(date, batchBean);
                // Only -1 means rejected; the first month returns index 0 and still passes, which
                // is why the test is != -1 and not > 0.
                if(validMonths!=-1) {
                    // The list update is sent first and the attendance broadcast second, both with
                    // the same month and year strings.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(calender_Intent);
                    //Send broadcast to view the attendance
                    Intent snd_batch_Intent = new Intent("AttendanceFragment_BR");
                    snd_batch_Intent.putExtra("selected_month", "" + mm);
                    snd_batch_Intent.putExtra("selected_year", "" + yyyy);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(snd_batch_Intent);
                }else{
                    // The month is outside the active batch, so the step is undone and no list
                    // update is sent.
                    currentDate.add(Calendar.MONTH, -1);
                }

            }
        });

        //sub one month and refresh UI
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moved first for the same reason as in the Next listener: the batch check below
                // reads the new month.
                currentDate.add(Calendar.MONTH, -1);

                int mm = currentDate.get(Calendar.MONTH)+1;
                int yyyy = currentDate.get(Calendar.YEAR);
                Intent calender_Intent = new Intent("Calender_fragment_updatingList");
                calender_Intent.putExtra("selected_month",""+mm);
                calender_Intent.putExtra("selected_year",""+yyyy);

                Date date = new Date(currentDate.getTimeInMillis());
                //Loading valid Months of current batch
                int validMonths = getValidMonthOfCurBatch(date, batchBean);
                // A pass sends the same pair of broadcasts as the Next listener, list update
                // first.
                if(validMonths!=-1) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(calender_Intent);
                    //Send broadcast to view the attendance
                    Intent snd_batch_Intent = new Intent("AttendanceFragment_BR");
                    snd_batch_Intent.putExtra("selected_month", "" + mm);
                    snd_batch_Intent.putExtra("selected_year", "" + yyyy);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(snd_batch_Intent);

                }else{
                    // Undoes the step back so currentDate stays on the last month that passed the
                    // check.
                    currentDate.add(Calendar.MONTH, 1);
                }
            }
        });
    }

    /**
     * Returns the 0-based month of date when its month lies within the months of the batch start
     * and end dates, and -1 otherwise. Any failure also returns -1: a null batch, a missing date, or a
     * date that does not parse as yyyy-MM-dd. Only the part before "T" is parsed, so the day
     * boundaries are midnight.
     */
    int getValidMonthOfCurBatch(Date date, Batch_List_Response batchBean){
        // Stays -1 unless the range check passes, so any exception thrown before then falls
        // through to the -1 return.
        int month = -1;
        try{
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            Calendar cal3 = Calendar.getInstance();
            cal3.add(Calendar.MONTH, 1);
            int currentMonth =cal3.get(cal3.MONTH);

            // Keeps the text before the first "T", dropping any time part; a value without "T" is
            // used whole, and a null value throws and ends in -1.
            String sd = (batchBean.getFromDate().split("T")[0]);
            Log.e("sd",sd);
            String ed = (batchBean.getToDate().split("T")[0]);
            Log.e("ed",ed);

            String sdate1 = sd;
            // parse throws ParseException when the text does not start with a yyyy-MM-dd date,
            // which the catch below turns into -1.
            Date startDate = df_yyyy_hyphen_MM_hyphen_dd.parse(sdate1);

            String sdate2 = ed;
            Date endDate = df_yyyy_hyphen_MM_hyphen_dd.parse(sdate2);

            cal1.setTime(startDate);
            cal2.setTime(endDate);
            cal3.setTime(date);
            // The comparison is by month, so a month partly inside the batch is accepted.
            int m1 = cal1.get(Calendar.YEAR) * 12 + cal1.get(Calendar.MONTH);
            int m2 = cal2.get(Calendar.YEAR) * 12 + cal2.get(Calendar.MONTH);
            int m3 = cal3.get(Calendar.YEAR) * 12 + cal3.get(Calendar.MONTH);
            // Months are counted as year * 12 + month index; a batch from month index 10 of year Y
            // to month index 1 of year Y+1 gives m1 = 12Y+10 and m2 = 12Y+13, so month index 11 of
            // year Y (12Y+11) passes while month index 2 of year Y+1 (12Y+14) fails.
            if((m1 <= m3) && (m3 <= m2)){
                // Returns the 0-based month, 0 to 11, of the checked date, not a count of months.
                month =cal3.get(cal3.MONTH);

            }

        }catch (Exception e) { e.printStackTrace(); }
        return month;
    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar() {
        // Builds the grid with no event days, keeps the current month and passes an empty week-off
        // string, so the adapter marks no week-off columns.
        updateCalendar(null, null, "");
    }

    /**
     * Rebuilds the grid for the month of cal, or of currentDate when cal is null, marking days
     * found in events with a dot and treating weekOffs as comma-separated column numbers; any
     * exception is printed, not thrown.
     */
    public void updateCalendar(HashSet<Calendar> events, Calendar cal, String weekOffs) {
        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();
            if (cal != null) {
                // A fresh instance takes cal's time, so later month steps on currentDate do not
                // change the caller's Calendar.
                currentDate = Calendar.getInstance();
                currentDate.setTime(cal.getTime());
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so prevDays counts back to the
            // Sunday on or before the first; a month whose first is a Wednesday gives 4 - 1 = 3
            // leading days from the previous month.
            int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            calendar.add(Calendar.DAY_OF_MONTH, -prevDays);
            // 42 cells always reach past the month's end, since at most 6 leading days plus 31
            // days is 37; the remaining cells are days of the following month.
            while (cells.size() < DAYS_COUNT) {
                // create a new cell
                Calendar mCalendar = Calendar.getInstance();
                // Each cell gets its own Calendar copy because calendar itself keeps moving one
                // day per pass.
                mCalendar.setTime(calendar.getTime());
                cells.add(mCalendar);
                calendar.add(Calendar.DATE, 1);
            }
            calendar.add(Calendar.DATE, -1);
            // update grid
            grid.setAdapter(new CalendarAdapter(getContext(), cells, events, currentDate, weekOffs));
            // update title
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // The title shows the displayed month in the format loaded from the XML attribute or
            // the default.
            txtDate.setText(sdf.format(currentDate.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same Sunday-first 42-cell layout as updateCalendar, but styles cells from
     * attendance, holiday and week-off data through CalendarAdapter_new; any of the sets may be
     * null and is then skipped by the adapter.
     */
    public void updateCalendar_new(HashSet<Calendar> absentDays, HashSet<Calendar> presentDays, HashSet<Calendar> laDays, HashSet<Calendar> edDays, Calendar cal, String weekOffs, HashSet<Calendar> holidaysHashSet) {
        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();
            if (cal != null) {
                currentDate = Calendar.getInstance();
                currentDate.setTime(cal.getTime());
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            calendar.add(Calendar.DAY_OF_MONTH, -prevDays);
            // Fills 42 cells exactly as updateCalendar does, each a separate Calendar copy.
            while (cells.size() < DAYS_COUNT) {
                // create a new cell
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(calendar.getTime());
                cells.add(mCalendar);
                calendar.add(Calendar.DATE, 1);
            }
            calendar.add(Calendar.DATE, -1);
            // update grid
            grid.setAdapter(new CalendarAdapter_new(getContext(), cells, absentDays, presentDays, laDays, edDays, currentDate, weekOffs, holidaysHashSet));
            // update title
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // Sets the title from the displayed month, as updateCalendar does.
            txtDate.setText(sdf.format(currentDate.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * Assign event handler to be passed needed events
     */
    public void setEventHandler(EventHandler eventHandler)
    {
        // Replaces any handler set earlier; passing null clears it.
        this.eventHandler = eventHandler;
    }

    /**
     *
     * This interface defines what events to be handled
     *
     */
    public interface EventHandler
    {
        void onDayLongPress(Date date);
    }

    /**
     * Sends a global broadcast through the Activity, not a LocalBroadcastManager one like the
     * month messages, with only the action and no extras; failures are printed, not thrown.
     */
    public void sendBroadCast(String intent_Filter_id,Activity ctx){
        try{
            Intent intent = new Intent(intent_Filter_id);
            ctx.sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adapter for calendar days
     */
    private class CalendarAdapter_new extends ArrayAdapter<Calendar> {
        private LayoutInflater inflater;
        /**
         * Holds the displayed month passed in by the view, not the real current day; monthT and
         * yearT below are taken from it.
         */
        Calendar today;
        /**
         * Replaced in the constructor by the real current time, which getView uses to find today's
         * cell.
         */
        Calendar currentDate = Calendar.getInstance();
        int dayT = 0,  monthT = 0, yearT = 0;
        /**
         * The real current month, 1-based.
         */
        int monthC;
        String weekOffs = "";
        Calendar selectedDate;
        String[] arrWeekOffs = null;
        /**
         * Week-off column numbers parsed from weekOffs; getView tests each cell position against
         * them.
         */
        List<Integer> listWO = new ArrayList<>();
        int month = 0, selPosition = -1;
        /**
         * Each set is matched in getView by comparing day, month and year fields rather than by
         * contains, since Calendar equality would also compare the time of day.
         */
        private HashSet<Calendar> absentDays = new HashSet<>();
        private HashSet<Calendar> presentDays = new HashSet<>();
        private HashSet<Calendar> laDays = new HashSet<>();
        private HashSet<Calendar> edDays = new HashSet<>();
        private HashSet<Calendar> holidaysHashSet = new HashSet<>();


        public CalendarAdapter_new(Context context, ArrayList<Calendar> objects, HashSet<Calendar> absentDays, HashSet<Calendar> presentDays, HashSet<Calendar> laDays, HashSet<Calendar> edDays, Calendar today, String weekOffs, HashSet<Calendar> holidaysHashSet) {
            super(context, R.layout.control_calendar_day, objects);
            this.absentDays = absentDays;
            this.presentDays = presentDays;
            this.laDays = laDays;
            this.edDays = edDays;
            this.holidaysHashSet = holidaysHashSet;
            // get layout inflater for inflating custom views
            this.inflater = LayoutInflater.from(context);
            this.today = today;
            // dayT, monthT and yearT hold the displayed month's day, 1-based month and year.
            this.dayT = today.get(Calendar.DATE);
            this.monthT = today.get(Calendar.MONTH)+1;
            this.yearT = today.get(Calendar.YEAR);
            currentDate = Calendar.getInstance();
            monthC = Calendar.getInstance().get(Calendar.MONTH)+1;

            this.weekOffs = weekOffs;
            // A null or empty weekOffs leaves listWO empty, so no column is coloured as a
            // week-off.
            if(weekOffs!=null){
                try{
                    if (!weekOffs.equalsIgnoreCase("")) {
                        // Splits on commas, so "0,6" gives columns 0 and 6; a value without a
                        // comma is taken as a single entry.
                        if(weekOffs.contains(","))
                            arrWeekOffs = weekOffs.split(",");
                        else{
                            arrWeekOffs = new String[1];
                            arrWeekOffs[0] = weekOffs;
                        }
                        for(int i = 0;i<arrWeekOffs.length;i++){
                            try{
                                // An entry that fails to parse, for example " 6" with a leading
                                // space, is skipped and the other entries are kept.
                                listWO.add(Integer.parseInt(arrWeekOffs[i]));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            // day in question
            final Calendar date = getItem(position);
            // month is made 1-based here so it can be compared with monthT.
            int day = date.get(Calendar.DATE);
            int month = date.get(Calendar.MONTH)+1;
            int year = date.get(Calendar.YEAR);

            if(view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }
            TextView dot = (TextView)view.findViewById(R.id.dot);
            TextView tvDate = (TextView)view.findViewById(R.id.tvDate);
            // Text weight and colour are reset on every call because view may be a recycled cell
            // styled for another date.
            tvDate.setTypeface(null, Typeface.NORMAL);
            tvDate.setTextColor(Color.BLACK);

            // The real current day keeps black normal text here; the status sets below may still
            // restyle it.
            if((day == currentDate.get(Calendar.DAY_OF_MONTH)) && (month == (currentDate.get(Calendar.MONTH)+1)) && (year == currentDate.get(Calendar.YEAR))){
                // today keeps the default style
            }
            else if((month == monthT) && (year == yearT)){
                // In the displayed month, a cell whose column is a week-off gets olive text;
                // position % 7 maps later rows back to columns, so weekOffs "0" marks cells 0, 7,
                // 14, 21, 28 and 35.
                if(listWO.contains(position)){
                    tvDate.setTextColor(Color.parseColor("#878700"));
                }
                else if(position>6 && (listWO.contains(position%7))){
                    tvDate.setTextColor(Color.parseColor("#878700"));
                }

            }else{
                // Leading and trailing days from the neighbouring months are greyed.
                tvDate.setTextColor(getResources().getColor(R.color.gray));
            }

            // The sets are checked in the order holidays, absent, present, ed, la, and each match
            // sets the background again, so a later set wins; a day in both absent and la ends
            // with the la circle.
            if(holidaysHashSet!=null){
                for(Calendar calendar : holidaysHashSet){
                    int dh = calendar.get(Calendar.DATE);
                    int mh = calendar.get(Calendar.MONTH);
                    int yh = calendar.get(Calendar.YEAR);

                    int dc = date.get(Calendar.DATE);
                    int mc = date.get(Calendar.MONTH);
                    int yc = date.get(Calendar.YEAR);

                    // Within one set the loop stops at the first entry with the same day, month
                    // and year.
                    if(dh==dc && mh==mc && yh==yc){
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_dot);
                        break;
                    }
                }
            }

            if(absentDays!=null){
                for(Calendar calendar : absentDays){
                    int dh = calendar.get(Calendar.DATE);
                    int mh = calendar.get(Calendar.MONTH);
                    int yh = calendar.get(Calendar.YEAR);

                    int dc = date.get(Calendar.DATE);
                    int mc = date.get(Calendar.MONTH);
                    int yc = date.get(Calendar.YEAR);

                    if(dh==dc && mh==mc && yh==yc){
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_absent);
                        break;
                    }
                }
            }

            if(presentDays!=null){
                for(Calendar calendar : presentDays){
                    int dh = calendar.get(Calendar.DATE);
                    int mh = calendar.get(Calendar.MONTH);
                    int yh = calendar.get(Calendar.YEAR);

                    int dc = date.get(Calendar.DATE);
                    int mc = date.get(Calendar.MONTH);
                    int yc = date.get(Calendar.YEAR);

                    if(dh==dc && mh==mc && yh==yc){
                        // Unlike the other sets, a present day does not switch to bold, so it
                        // keeps whatever weight an earlier match gave it.
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_present);
                        break;
                    }
                }
            }

            if(edDays!=null){
                for(Calendar calendar : edDays){
                    int dh = calendar.get(Calendar.DATE);
                    int mh = calendar.get(Calendar.MONTH);
                    int yh = calendar.get(Calendar.YEAR);

                    int dc = date.get(Calendar.DATE);
                    int mc = date.get(Calendar.MONTH);
                    int yc = date.get(Calendar.YEAR);

                    if(dh==dc && mh==mc && yh==yc){
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_ed);
                        break;
                    }
                }
            }

            if(laDays!=null){
                for(Calendar calendar : laDays){
                    int dh = calendar.get(Calendar.DATE);
                    int mh = calendar.get(Calendar.MONTH);
                    int yh = calendar.get(Calendar.YEAR);

                    int dc = date.get(Calendar.DATE);
                    int mc = date.get(Calendar.MONTH);
                    int yc = date.get(Calendar.YEAR);

                    if(dh==dc && mh==mc && yh==yc){
                        tvDate.setTypeface(null, Typeface.BOLD);
                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        tvDate.setBackgroundResource(R.drawable.circle_la);
                        break;
                    }
                }
            }

            // set text
            tvDate.setText(String.valueOf(date.get(Calendar.DATE)));
            return view;
        }
        /**
         * Sends the same kind of global, extra-less broadcast as the outer sendBroadCast, but from
         * any Context.
         */
        public void sendBroadCast(String intent_Filter_id, Context ctx){
            try{
                Intent intent = new Intent(intent_Filter_id);
                ctx.sendBroadcast(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapter for calendar days
     */
    private class CalendarAdapter extends ArrayAdapter<Calendar> {
        // days with events
        private HashSet<Calendar> eventDays = new HashSet<>();
        // for view inflation
        private LayoutInflater inflater;
        /**
         * The displayed month from the view, as in CalendarAdapter_new; dayT, monthT and yearT are
         * read from it.
         */
        Calendar today;
        Calendar currentDate = Calendar.getInstance();
        int dayT = 0,  monthT = 0, yearT = 0;
        /**
         * The real current month, 1-based, used when a selection leaves today's cell to give back
         * its circle.
         */
        int monthC;
        String weekOffs = "";
        Calendar selectedDate;
        String[] arrWeekOffs = null;
        List<Integer> listWO = new ArrayList<>();
        /**
         * selPosition -1 means no cell has been tapped in this adapter; each updateCalendar call
         * creates a new adapter, so the selection starts over.
         */
        int month = 0, selPosition = -1;
        public CalendarAdapter(Context context, ArrayList<Calendar> days, HashSet<Calendar> eventDays, Calendar today, String weekOffs) {
            super(context, R.layout.control_calendar_day, days);
            // A null set is allowed and getView then shows no dots.
            this.eventDays = eventDays;
            inflater = LayoutInflater.from(context);
            this.today = today;
            this.dayT = today.get(Calendar.DATE);
            this.monthT = today.get(Calendar.MONTH)+1;
            this.yearT = today.get(Calendar.YEAR);
            currentDate = Calendar.getInstance();
            monthC = Calendar.getInstance().get(Calendar.MONTH)+1;

            this.weekOffs = weekOffs;
            if(weekOffs!=null){
                try{
                    if (!weekOffs.equalsIgnoreCase("")) {
                        if(weekOffs.contains(","))
                            arrWeekOffs = weekOffs.split(",");
                        else{
                            arrWeekOffs = new String[1];
                            arrWeekOffs[0] = weekOffs;
                        }
                        for(int i = 0;i<arrWeekOffs.length;i++){
                            try{
                                listWO.add(Integer.parseInt(arrWeekOffs[i]));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            // day in question
            final Calendar date = getItem(position);
            int day = date.get(Calendar.DATE);
            int month = date.get(Calendar.MONTH)+1;
            int year = date.get(Calendar.YEAR);

            if(view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }

            TextView dot = (TextView)view.findViewById(R.id.dot);
            // A match shows the dot, and the search stops at the first matching entry.
            if (eventDays != null) {
                for(Calendar eventDate : eventDays) {
                    if(eventDate.get(Calendar.DATE) == date.get(Calendar.DATE) && eventDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) && eventDate.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        dot.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            final TextView tvDate = (TextView)view.findViewById(R.id.tvDate);
            tvDate.setTypeface(null, Typeface.NORMAL);
            // Reset on every bind because view may be a recycled cell styled for another date.
            tvDate.setTextColor(Color.BLACK);

            // A tap anywhere on the cell is passed to its date text, so both routes run the same
            // selection code below.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView date = (TextView)v.findViewById(R.id.tvDate);
                    date.performClick();
                }
            });


            tvDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The selected cell's date view is tagged "1"; the earlier one is looked
                        // up among the grid's views and restored before the tapped one is marked,
                        // and if it is no longer found nothing is restored.
                        if(parent.findViewWithTag("1")!=null) {
                            // selPosition and selectedDate still describe the earlier cell, so its
                            // colouring can be worked out again from its date and position.
                            if(selPosition != -1){
                                int selDay = selectedDate.get(Calendar.DATE);
                                int selMonth = selectedDate.get(Calendar.MONTH) + 1;
                                int selYear = selectedDate.get(Calendar.YEAR);
                                TextView dateTv = ((android.widget.TextView)parent.findViewWithTag("1"));
                                dateTv.setBackgroundResource(0);
                                dateTv.setTextColor(Color.BLACK);
                                // The earlier cell is compared with the real current date, using
                                // monthC for the month, so today gets its bold white circle back.
                                if(selDay == (currentDate.get(Calendar.DATE)) && (selMonth == (monthC)) && (selYear == currentDate.get(Calendar.YEAR))){
                                    dateTv.setTypeface(null, Typeface.BOLD);
                                    dateTv.setTextColor(getResources().getColor(R.color.white));
                                    dateTv.setBackgroundResource(R.drawable.circle_dot);
                                }
                                else if((selMonth == monthT) && (selYear == yearT)){
                                    // Week-off columns of the displayed month get olive text
                                    // again, with position % 7 used for rows after the first.
                                    if(listWO.contains(selPosition)){
                                        dateTv.setTextColor(Color.parseColor("#878700"));
                                    }
                                    else if(selPosition>6 && (listWO.contains(selPosition%7))){
                                        dateTv.setTextColor(Color.parseColor("#878700"));
                                    }

                                }else{
                                    dateTv.setTextColor(getResources().getColor(R.color.gray));
                                }
                                // Clearing the old tag leaves only the tapped view tagged "1" once
                                // this handler finishes.
                                dateTv.setTag("0");
                            }

                        }
                        // The field is set here before a local String of the same name further
                        // down shadows it; from that point on selectedDate means the formatted
                        // text.
                        selectedDate = date;
                        selPosition = position;
                        // v is the tapped tvDate, which becomes the view the next tap will look up
                        // and restore.
                        v.setTag("1");
                        int day = dayT;
                        int month = monthT;
                        int year = yearT;

                        String sd = new SimpleDateFormat("dd-MM-yyyy").format(date.getTime());
                        // The broadcast carries the tapped day as dd/MM/yyyy text, day and month
                        // zero-padded by the pattern.
                        String selectedDate = new SimpleDateFormat("dd/MM/yyyy").format(date.getTime());

                        tvDate.setTextColor(getResources().getColor(R.color.white));
                        // The tapped cell is shown with white text on the blue circle until
                        // another tap restores it.
                        tvDate.setBackgroundResource(R.drawable.circle_blue);


                        DecimalFormat formatter = new DecimalFormat("00");
                        String mm = formatter.format(Double.valueOf(month));
                        String dd = formatter.format(Double.valueOf(day));


                        // Sent through LocalBroadcastManager like the month messages, so only
                        // receivers registered with it in this app get the selected date.
                        Intent calender_Intent = new Intent("Calender_fragment_select_date");
                        calender_Intent.putExtra("selected_date",selectedDate);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(calender_Intent);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // The real current day gets bold white text on the dot circle, the same look restored
            // when a selection moves off it.
            if((day == currentDate.get(Calendar.DAY_OF_MONTH)) && (month == (currentDate.get(Calendar.MONTH)+1)) && (year == currentDate.get(Calendar.YEAR))){
                tvDate.setTypeface(null, Typeface.BOLD);
                tvDate.setTextColor(getResources().getColor(R.color.white));
                tvDate.setBackgroundResource(R.drawable.circle_dot);
            }
            else if((month == monthT) && (year == yearT)){
                if(listWO.contains(position)){
                }
                else if(position>6 && (listWO.contains(position%7))){
                }

            }else{
                // Days from the neighbouring months are greyed.
                tvDate.setTextColor(getResources().getColor(R.color.gray));
            }
            // The date text is made visible on every bind, recycled cells included.
            tvDate.setVisibility(TextView.VISIBLE);
            // set text
            tvDate.setText(String.valueOf(date.get(Calendar.DATE)));
            return view;
        }
        /**
         * Sends the same kind of global, extra-less broadcast as the outer sendBroadCast, from any
         * Context; failures are printed.
         */
        public void sendBroadCast(String intent_Filter_id, Context ctx){
            try{
                Intent intent = new Intent(intent_Filter_id);
                ctx.sendBroadcast(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
