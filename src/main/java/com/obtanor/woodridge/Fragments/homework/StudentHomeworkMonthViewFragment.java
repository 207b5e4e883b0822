/*
 * Shows a student's homework as a month calendar in a seven-column grid, and lets the user step to
 * the next or previous month. onViewCreated builds the grid cells for the current month: blank "0"
 * cells for the weekdays before the 1st, then one cell per day. It then computes the first and
 * last date of that month and passes them to loadWeekHomework. Both arrow listeners share one
 * Calendar kept on the 1st of the shown month, repeat the same cell and date-range steps for the
 * new month, and request again. loadWeekHomework fetches the homework for the range, groups it by
 * work end date into stringListMap, and installs a new HomeworkMonthAdapter over the cell list and
 * that map.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.HomeworkMonthAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkMonthViewFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Stays null until the first successful response builds an adapter, which is why both month
     * buttons check it before notifying.
     */
    private HomeworkMonthAdapter homeworkWeekAdapter;
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();

    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;

    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;

    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Grid cells in display order, seven per row with Sunday in the first column: one "0" for each
     * blank cell before the 1st, then "1" up to the month length. The month buttons clear and
     * refill this list, and it is handed to every new adapter.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();
    /**
     * Homework of the loaded range keyed by the work end date string, with each key holding its
     * items in response order. loadWeekHomework clears it at the start of every load.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<>();

    /**
     * First and last day of the shown month, as "year/M/d" without zero padding. They are
     * rewritten on every month change and passed to loadWeekHomework.
     */
    private String formDate = "";
    private String toDate = "";

    private String mParam1;
    private String mParam2;

    /**
     * Stores both strings in the arguments Bundle so that onCreate can read them, including when
     * the framework re-creates the fragment.
     */
    public static StudentHomeworkMonthViewFragment newInstance(String param1, String param2) {
        StudentHomeworkMonthViewFragment fragment = new StudentHomeworkMonthViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public StudentHomeworkMonthViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor and no
        // arguments were set, so the fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The layout is not attached here; its views are bound afterwards in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_monthview, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of btnNext, btnPrevious, tvMonthAndYear or
        // rvCalendarMonthView below.
        ButterKnife.bind(this, view);
        setTitle("Homework");

        // The title uses the default locale for the month name, unlike the English weekday names
        // used for the padding.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM, yyyy");
        // Both arrow listeners capture this single Calendar, so it carries the shown month from
        // one click to the next.
        final Calendar calendar = Calendar.getInstance();
        tvMonthAndYear.setText(dateFormat.format(calendar.getTime()));

        // Moving to the 1st lets the weekday of the 1st be read here. Because the listeners only
        // add or subtract whole months, the calendar stays on day 1, so their DAY_OF_WEEK reads
        // also give the weekday of the 1st.
        calendar.set(Calendar.DATE, 1);
        Date d = calendar.getTime();
        // English short names are forced so that the "Mon".."Sat" literals in the switch match
        // under any default locale.
        SimpleDateFormat sdfdd = new SimpleDateFormat("EEE", Locale.ENGLISH);
        int dn = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfTheWeek = sdfdd.format(d);
        Log.d("TAG", dayOfTheWeek);

        // The month length, 28 to 31, sets both the number of day cells and the last day in
        // toDate.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Pad the grid with empty cells up to the weekday of the 1st
        switch (dayOfTheWeek) {
            // Adds one blank cell per weekday before the 1st, in a Sunday-first week. If the 1st
            // is a Wednesday, three blanks are added, so "1" lands at index 3, the fourth column.
            // Sunday has no case, so a month starting on Sunday gets no padding.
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

        // Day cells follow the padding. For example, six blanks plus 31 days give 37 cells, which
        // fill six rows of seven.
        for (int i = 1; i <= daysInMonth; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }

        // Calendar.MONTH is zero-based, so each case writes month + 1. Index 1 in a leap year Y
        // has 29 days, giving formDate "Y/2/1" and toDate "Y/2/29".
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        Log.e("TAG--", month + "");
        switch (month) {
            case 0:
                formDate = year + "/1/1";
                toDate = year + "/1/" + daysInMonth;
                break;
            case 1:
                formDate = year + "/2/1";
                toDate = year + "/2/" + daysInMonth;
                break;
            case 2:
                formDate = year + "/3/1";
                toDate = year + "/3/" + daysInMonth;
                break;
            case 3:
                formDate = year + "/4/1";
                toDate = year + "/4/" + daysInMonth;
                break;
            case 4:
                formDate = year + "/5/1";
                toDate = year + "/5/" + daysInMonth;
                break;
            case 5:
                formDate = year + "/6/1";
                toDate = year + "/6/" + daysInMonth;
                break;
            case 6:
                formDate = year + "/7/1";
                toDate = year + "/7/" + daysInMonth;
                break;
            case 7:
                formDate = year + "/8/1";
                toDate = year + "/8/" + daysInMonth;
                break;
            case 8:
                formDate = year + "/9/1";
                toDate = year + "/9/" + daysInMonth;
                break;
            case 9:
                formDate = year + "/10/1";
                toDate = year + "/10/" + daysInMonth;
                break;
            case 10:
                formDate = year + "/11/1";
                toDate = year + "/11/" + daysInMonth;
                break;
            case 11:
                formDate = year + "/12/1";
                toDate = year + "/12/" + daysInMonth;
                break;
        }

        Log.e("TAG-DATE", formDate);
        Log.e("TAG-DATE", toDate);
        // Requests the current month. The grid appears only when this request succeeds, because
        // the adapter is created in the response callback.
        loadWeekHomework(formDate, toDate);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a month from the 1st keeps day 1 and rolls the year over when needed.
                // From month 11 the result is month 0 with YEAR one higher, so case 0 below builds
                // "Y+1/1/1".
                calendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(dateFormat.format(calendar.getTime()));
                // The list is emptied before refilling, so no cells of the previous month remain
                // behind the new ones.
                noDaysInMonth.clear();
                int dayOfTheWeek1 = calendar.get(Calendar.DAY_OF_WEEK);

                // Short weekday names are indexed by Calendar.DAY_OF_WEEK (1 = Sunday .. 7 =
                // Saturday), so the index lines up with the value read above. They use English, so
                // the English switch below matches under any default locale.
                String dateFormat[] = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays();
                // Length of the new month, used for the day cells and as the last day in toDate.
                int daysInMonth1 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                String m = dateFormat[dayOfTheWeek1];
                // Same padding rule as in onViewCreated, selected by the English short weekday
                // name of the 1st.
                switch (m) {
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
                // Appends day cells "1" to the month length after the blanks.
                for (int i = 1; i <= daysInMonth1; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }

                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Log.e("TAG--", month + "");
                // Same month-index to "year/M/d" mapping as in onViewCreated, using the new
                // month's length.
                switch (month) {
                    case 0:
                        formDate = year + "/1/1";
                        toDate = year + "/1/" + daysInMonth1;
                        break;
                    case 1:
                        formDate = year + "/2/1";
                        toDate = year + "/2/" + daysInMonth1;
                        break;
                    case 2:
                        formDate = year + "/3/1";
                        toDate = year + "/3/" + daysInMonth1;
                        break;
                    case 3:
                        formDate = year + "/4/1";
                        toDate = year + "/4/" + daysInMonth1;
                        break;
                    case 4:
                        formDate = year + "/5/1";
                        toDate = year + "/5/" + daysInMonth1;
                        break;
                    case 5:
                        formDate = year + "/6/1";
                        toDate = year + "/6/" + daysInMonth1;
                        break;
                    case 6:
                        formDate = year + "/7/1";
                        toDate = year + "/7/" + daysInMonth1;
                        break;
                    case 7:
                        formDate = year + "/8/1";
                        toDate = year + "/8/" + daysInMonth1;
                        break;
                    case 8:
                        formDate = year + "/9/1";
                        toDate = year + "/9/" + daysInMonth1;
                        break;
                    case 9:
                        formDate = year + "/10/1";
                        toDate = year + "/10/" + daysInMonth1;
                        break;
                    case 10:
                        formDate = year + "/11/1";
                        toDate = year + "/11/" + daysInMonth1;
                        break;
                    case 11:
                        formDate = year + "/12/1";
                        toDate = year + "/12/" + daysInMonth1;
                        break;
                }
                // The request reads the list just rebuilt above. The current adapter is told of the
                // change now, and the grid is rebuilt again when the response arrives.
                loadWeekHomework(formDate, toDate);
                if (homeworkWeekAdapter != null) {
                    homeworkWeekAdapter.notifyDataSetChanged();
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back from month 0 gives month 11 of the previous year, still on day 1.
                calendar.add(Calendar.MONTH, -1);
                tvMonthAndYear.setText(dateFormat.format(calendar.getTime()));
                int dayOfTheWeek1 = calendar.get(Calendar.DAY_OF_WEEK);
                // Same English short-weekday table as the next button, indexed by DAY_OF_WEEK.
                String dateFormat[] = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays();
                String m = dateFormat[dayOfTheWeek1];
                Log.e("TAG--", m);
                // Here the list is emptied after the weekday is read. No cell has been added yet,
                // so the result matches the next button.
                noDaysInMonth.clear();
                int daysInMonth1 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                switch (m) {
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
                // Appends day cells "1" to the month length after the blanks.
                for (int i = 1; i <= daysInMonth1; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }

                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Log.e("TAG--", month + "");
                // Same month-index to "year/M/d" mapping, using daysInMonth1.
                switch (month) {
                    case 0:
                        formDate = year + "/1/1";
                        toDate = year + "/1/" + daysInMonth1;
                        break;
                    case 1:
                        formDate = year + "/2/1";
                        toDate = year + "/2/" + daysInMonth1;
                        break;
                    case 2:
                        formDate = year + "/3/1";
                        toDate = year + "/3/" + daysInMonth1;
                        break;
                    case 3:
                        formDate = year + "/4/1";
                        toDate = year + "/4/" + daysInMonth1;
                        break;
                    case 4:
                        formDate = year + "/5/1";
                        toDate = year + "/5/" + daysInMonth1;
                        break;
                    case 5:
                        formDate = year + "/6/1";
                        toDate = year + "/6/" + daysInMonth1;
                        break;
                    case 6:
                        formDate = year + "/7/1";
                        toDate = year + "/7/" + daysInMonth1;
                        break;
                    case 7:
                        formDate = year + "/8/1";
                        toDate = year + "/8/" + daysInMonth1;
                        break;
                    case 8:
                        formDate = year + "/9/1";
                        toDate = year + "/9/" + daysInMonth1;
                        break;
                    case 9:
                        formDate = year + "/10/1";
                        toDate = year + "/10/" + daysInMonth1;
                        break;
                    case 10:
                        formDate = year + "/11/1";
                        toDate = year + "/11/" + daysInMonth1;
                        break;
                    case 11:
                        formDate = year + "/12/1";
                        toDate = year + "/12/" + daysInMonth1;
                        break;
                }
                // Requests the new range using the list just rebuilt. The current adapter is
                // notified right away, and a fresh adapter replaces it when the response arrives.
                loadWeekHomework(formDate, toDate);
                if (homeworkWeekAdapter != null) {
                    homeworkWeekAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Loads homework between formDate and toDate, which must be "year/M/d" strings built by the
     * callers. On success it rebuilds the grid from noDaysInMonth and the grouped map. When
     * offline it only shows a snackbar. On a failed request it hands the error to the activity.
     */
    public void loadWeekHomework(String formDate, String toDate) {
        // The map is cleared before the connectivity check, so it stays empty when offline or
        // after a failed request, until a response fills it.
        stringListMap.clear();
        try {
            // When offline, no request is made and the grid is not rebuilt here; the month
            // buttons tell the current adapter that noDaysInMonth changed.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks.
                methods.isProgressShow(mActivity);

                // This inner try catches exceptions thrown while reading the logged-in user or
                // starting the request; they are only printed.
                try {
                    Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    String batchId = user.getBatchId();
                    String userId = user.getUserSourceId();
                    // Parameters are passed in this order: batch id, first day, last day, user id.
                    // Retrofit then calls success with the parsed list or failure with the error.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(batchId, formDate, toDate, userId, new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> homework_final_table, Response response) {
                            methods.isProgressHide();
                            // A null or empty response skips the grouping. The else branch still
                            // builds the grid with the empty map, so the days show without
                            // homework.
                            if (homework_final_table != null && homework_final_table.size() > 0) {
                                // Group homework by end date
                                for (int i = 0; i < homework_final_table.size(); i++) {

                                    // Items with the same end date string share one list, in the
                                    // order they arrive in the response.
                                    if (stringListMap.containsKey(homework_final_table.get(i).getWorkEndDate())) {
                                        stringListMap.get(homework_final_table.get(i).getWorkEndDate()).add(homework_final_table.get(i));
                                    } else {
                                        List<Homework_Final_Table> homeworks = new ArrayList<>();
                                        homeworks.add(homework_final_table.get(i));
                                        stringListMap.put(homework_final_table.get(i).getWorkEndDate(), homeworks);
                                    }
                                }

                                // Seven spans match the seven weekday columns that the padding
                                // assumes. Each success creates a new layout manager and a new
                                // adapter over the same noDaysInMonth list and stringListMap
                                // instances.
                                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 7);
                                homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap);
                                rvCalendarMonthView.setLayoutManager(mLayoutManager);
                                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);

                            } else {
                                // Same grid setup as above, here with the map left empty by the
                                // clear at the start of the load.
                                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 7);
                                homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap);
                                rvCalendarMonthView.setLayoutManager(mLayoutManager);
                                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The previous adapter, if any, stays in place. The error is handed to
                            // the activity's errorType.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // When there is no connection, the only feedback is this snackbar on the
                // activity's rl_main view.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after being hidden, the activity's title and
        // title bar are set back for this screen.
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
