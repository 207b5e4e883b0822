/*
 * Fetches the logged-in user's events from the web API and shows those that fall in one selected
 * month, as a vertical list with one row per start date. onViewCreated binds the views and calls
 * loadEvents, which shows a progress indicator and starts the request. The success callback
 * replaces the user's stored events, groups the response by "M/yyyy" month key, keeps the group
 * matching strDate, regroups it by exact start-date string, and hands the rows to
 * MonthlyViewAdapter. setArguments(String) must supply strDate before the response arrives,
 * because it is read only inside the callback. Every failure or empty path hides the list and
 * shows the no-data text instead.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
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
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Calendar_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.MyEventList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonthlyViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Calender_fragment.CalenderFragmentAdapter calenderFragmentAdapter;
    public MainActivity mActivity;
    Calendar cal;
    public Common_Methods common_methods = null;
    private Resources calendar_date_display;
    private CalendarView calendar_view;
    private Login_Response_Table userBean;
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<String, List<MyEventList>>();
    TreeMap<String, List<MyEventList>> currentdateHashMap = new TreeMap<String, List<MyEventList>>();
    private int currentmonth;
    List<Calendar_Response_Table> cal_res_table = new ArrayList<Calendar_Response_Table>();
    List<MyEventList> currentMonthList = new ArrayList<>();
    String selected_month, selected_year;
    @BindView(R.id.rview_monthly_calendar)
    RecyclerView rViewMonth;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    public Methods methods;
    String strDate = "";
    String getText;

    /**
     * Packs the two strings into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static MonthlyViewFragment newInstance(String param1, String param2) {
        MonthlyViewFragment fragment = new MonthlyViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects a "MMMM, yyyy" string such as "March, 2020". Its month and year together select which
     * events are shown.
     */
    public void setArguments(String strDate) {
        this.strDate = strDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity comes from MainActivity's static accessor rather than from getActivity();
        // it is used for the login lookup, the progress dialog and the adapter.
        mActivity = MainActivity.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before loadEvents, which touches rViewMonth and no_data_found on
        // every path.
        ButterKnife.bind(this, view);
        methods = new Methods(getActivity());
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        // This replaces the Methods built two lines above, so the instance built from mActivity is
        // the one whose progress show and hide calls loadEvents uses.
        methods = new Methods(mActivity, mActivity);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The layout manager is set before loadEvents so the adapter set later in the callback can
        // lay out its rows.
        rViewMonth.setLayoutManager(horizontalLayoutManagaer);
        loadEvents();
    }


    public void loadEvents() {
        try {
            // With no connection the progress indicator is never shown and the no-data text
            // appears at once.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Both callbacks hide this indicator again, in success after every branch and in
                // failure at once.
                methods.isProgressShow(mActivity);

                try {
                    // Event start dates arrive as "dd/MM/yyyy" strings; this parser turns them
                    // into Dates for the month grouping.
                    final SimpleDateFormat date_from_list = new SimpleDateFormat("dd/MM/yyyy");

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request is keyed by the login's batch, organisation, user source and
                    // user source type ids, and the result comes back asynchronously through the
                    // callback below.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(
                            login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                                @Override
                                public void success(final List<MyEventList> myEventList, Response response) {
                                    // "M" gives the month number without padding, so March is "3".
                                    // currentmonth is parsed from it as an integer. Map keys also
                                    // carry the year, as in "3/2020".
                                    final SimpleDateFormat date_from_list2 = new SimpleDateFormat("M");
                                    final SimpleDateFormat month_year = new SimpleDateFormat("M/yyyy");
                                    // Holds the rows built for this response only; the adapter
                                    // receives it at the end.
                                    ArrayList<MonthViewList> monthViewLists = new ArrayList<>();
                                    dateHashMap.clear();
                                    currentdateHashMap.clear();
                                    currentMonthList.clear();

                                    // An empty response leaves the stored events as they were and
                                    // goes straight to the no-data state.
                                    if (myEventList.size() > 0) {

                                        // The user's previously stored events are deleted first,
                                        // matched on the same five login ids the loop below stamps
                                        // onto each event, so the table ends up holding just this
                                        // response.
                                        new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                                .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                                .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();
                                        for (int i = 0; i < myEventList.size(); i++) {
                                            // Each event is stamped with the login's ids before
                                            // save(), which makes the delete above match it on the
                                            // next successful load.
                                            myEventList.get(i).setUserSourceId(login.getUserSourceId());
                                            myEventList.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                            myEventList.get(i).setUserId(login.getUserId());
                                            myEventList.get(i).setBatchId(login.getBatchId());
                                            myEventList.get(i).setOrgId(login.getOrgId());
                                            myEventList.get(i).save();

                                        }
                                        // This groups every event by month and year, so March
                                        // 2020 and March 2021 get the keys "3/2020" and "3/2021".
                                        // An event whose date fails to parse is skipped.
                                        for (int i = 0; i < myEventList.size(); i++) {
                                            Date date_list = null;
                                            try {
                                                // For example "05/03/2020" parses to 5 March 2020
                                                // and formats as the key "3/2020".
                                                date_list = date_from_list.parse(myEventList.get(i).getFromDate());
                                                String current_date = month_year.format(date_list);

                                                // dateHashMap, currentdateHashMap and
                                                // currentMonthList are fields that are cleared at
                                                // the start of each successful response.
                                                if (dateHashMap.containsKey(current_date)) {
                                                    dateHashMap.get(current_date).add(myEventList.get(i));
                                                } else {
                                                    List<MyEventList> list = new ArrayList<>();
                                                    list.add(myEventList.get(i));
                                                    dateHashMap.put(current_date, list);
                                                }

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        // strDate is parsed again on every pass, and currentmonth
                                        // is set from the selected month whether or not this
                                        // entry's key matches it.
                                        for (Map.Entry<String, List<MyEventList>> entry : dateHashMap.entrySet()) {

                                            Log.d("Key", entry.getKey());
                                            SimpleDateFormat date_from_list3 = new SimpleDateFormat("MMMM, yyyy");
                                            try {
                                                // With no locale given, SimpleDateFormat uses the
                                                // device's default locale, so the month name in
                                                // strDate has to be spelled in that locale for the
                                                // parse to succeed.
                                                Date selected_date = date_from_list3.parse(strDate);
                                                String date_str = date_from_list2.format(selected_date);
                                                currentmonth = Integer.parseInt(date_str);
                                                // Month keys are unique in the map, so at most one
                                                // group is copied; with strDate "March, 2020" only
                                                // the entry keyed "3/2020" qualifies.
                                                if (month_year.format(selected_date).equals(entry.getKey())) {
                                                    currentMonthList.addAll(entry.getValue());
                                                }
                                            } catch (ParseException e) {
                                                // A strDate that does not parse is logged here for
                                                // each entry, leaving currentMonthList empty and the
                                                // no-data text shown.
                                                e.printStackTrace();
                                            }

                                        }
                                        // Empty when no event falls in the selected month or
                                        // strDate failed to parse.
                                        if (currentMonthList.size() > 0) {

                                            // The second grouping uses the raw start-date string
                                            // as the key, so each distinct day in the month
                                            // becomes one row holding all of that day's events.
                                            for (int i = 0; i < currentMonthList.size(); i++) {
                                                if (currentdateHashMap.containsKey(currentMonthList.get(i).getFromDate())) {
                                                    currentdateHashMap.get(currentMonthList.get(i).getFromDate()).add(currentMonthList.get(i));

                                                } else {
                                                    List<MyEventList> list = new ArrayList<>();
                                                    list.add(currentMonthList.get(i));
                                                    currentdateHashMap.put(currentMonthList.get(i).getFromDate(), list);
                                                }
                                            }
                                            // TreeMap iterates in string order; within one month
                                            // the strings differ only in their leading day, so
                                            // two-digit days come out in date order, e.g.
                                            // "05/03/2020" before "12/03/2020".
                                            for (Map.Entry<String, List<MyEventList>> entry : currentdateHashMap.entrySet()) {


                                                MonthViewList monthViewList = new MonthViewList();
                                                Log.e("TAG--MONTH",currentmonth+"");
                                                // currentmonth is the selected month, so every row
                                                // in this list gets the same month artwork; with
                                                // March selected each row uses ic_march.
                                                switch (currentmonth) {
                                                    case 1:
                                                        monthViewList.setBackground(R.drawable.ic_jan1);
                                                        break;
                                                    case 2:
                                                        monthViewList.setBackground(R.drawable.ic_feb);
                                                        break;
                                                    case 3:
                                                        monthViewList.setBackground(R.drawable.ic_march);
                                                        break;
                                                    case 4:
                                                        monthViewList.setBackground(R.drawable.ic_april);
                                                        break;
                                                    case 5:
                                                        monthViewList.setBackground(R.drawable.ic_may1);
                                                        break;
                                                    case 6:
                                                        monthViewList.setBackground(R.drawable.ic_june);
                                                        break;
                                                    case 7:
                                                        monthViewList.setBackground(R.drawable.ic_july);
                                                        break;
                                                    case 8:
                                                        monthViewList.setBackground(R.drawable.ic_august);
                                                        break;
                                                    case 9:
                                                        monthViewList.setBackground(R.drawable.ic_sept);
                                                        break;
                                                    case 10:
                                                        monthViewList.setBackground(R.drawable.ic_octo);
                                                        break;
                                                    case 11:
                                                        monthViewList.setBackground(R.drawable.ic_nov);
                                                        break;
                                                    case 12:
                                                        monthViewList.setBackground(R.drawable.ic_dec);
                                                        break;
                                                }
                                                // Despite the setter's name, the value stored here
                                                // is a full day string such as "05/03/2020", not a
                                                // month.
                                                monthViewList.setMonthDate(entry.getKey());
                                                monthViewList.setList(entry.getValue());
                                                monthViewLists.add(monthViewList);
                                            }
                                            if (monthViewLists.size() > 0) {
                                                rViewMonth.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // A new adapter is created on every successful load,
                                                // so the list shows exactly this response's rows.
                                                MonthlyViewAdapter adapter = new MonthlyViewAdapter(mActivity, monthViewLists);
                                                rViewMonth.setAdapter(adapter);
                                            } else {
                                                rViewMonth.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rViewMonth.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rViewMonth.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }

                                    // Reached after every branch of success, so the indicator is
                                    // hidden whether or not rows were found.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failed request hides the progress indicator and shows the
                                    // no-data state; nothing is read from the stored events in its
                                    // place.
                                    methods.isProgressHide();

                                    rViewMonth.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
                } catch (
                        Exception e)

                {
                    // Catches exceptions thrown while building or sending the request; the
                    // progress indicator shown above is not hidden on this path.
                    e.printStackTrace();
                }

            } else {
                // Offline branch of the connectivity check above.
                rViewMonth.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            }
        } catch (Exception c) {
            // Outer guard for anything thrown by the connectivity check or the progress call.
            c.printStackTrace();
        }
    }
}
