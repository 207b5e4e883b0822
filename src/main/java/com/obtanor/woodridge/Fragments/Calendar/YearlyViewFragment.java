/*
 * Shows the logged-in user's events grouped by month in a vertical list. When the device is
 * online, loadEvents requests the user's events from the web API and, on a non-empty reply,
 * replaces that user's cached MyEventList rows in the local database. loadData then reads those
 * rows back, buckets them by month in dateHashMap and hands one MonthViewList per month to a
 * YearlyViewAdapter. onCreate must run before onViewCreated because it sets mActivity, which the
 * login lookup, progress helper and adapter all use. onViewCreated binds the views and creates
 * methods before loadEvents needs them.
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
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class YearlyViewFragment extends Fragment {
    /**
     * Progress helper created in onViewCreated; loadEvents and its callbacks call it, so it must
     * exist before loadEvents runs.
     */
    public Methods methods;

    public Common_Methods common_methods = null;
    /**
     * Taken from MainActivity.getInstance in onCreate and passed to the login lookup, the progress
     * helper and the adapter.
     */
    public MainActivity mActivity;
    Calendar cal;
    @BindView(R.id.rview_monthly_calendar)
    RecyclerView rViewYear;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    HashSet<Calendar> hashDate = new HashSet<>();
    private CalendarView calendar_view;
    private Resources calendar_date_display;
    String selected_month, selected_year;
    String getText;
    String currentMonth, currentYear;
    /**
     * Keyed by the first instant of each month, so iterating it in loadData walks the months in
     * calendar order across years, e.g. Dec 2018 before Jan 2019.
     */
    TreeMap<Date, List<MyEventList>> dateHashMap = new TreeMap<>();
    List<Calendar_Response_Table> cal_res_table = new ArrayList<>();
    private Calender_fragment.CalenderFragmentAdapter calenderFragmentAdapter;
    private List<MyEventList> myEventList = new ArrayList<>();
    private Login_Response_Table userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_yearly_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before loadEvents, because its callbacks and loadData show and hide rViewYear
        // and no_data_found.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        new SimpleDateFormat("MMM").format(cal.getTime());
        currentYear = String.valueOf(cal.get(Calendar.YEAR));
        methods = new Methods(mActivity, mActivity);
        loadEvents();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewYear.setLayoutManager(layoutManager);
        Calendar calendar = Calendar.getInstance();


    }

    /**
     * Only starts the request when a connection is available; offline it returns without touching
     * the views or the cache, so whatever was shown stays.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress shown here is hidden in both the success and the failure callback.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request is keyed by the batch, organisation, user source and source type
                    // of the current login.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> myEventListResponse, Response response) {

                            // An empty reply leaves the cached rows as they are and shows the
                            // no-data text instead of reading the cache.
                            if (myEventListResponse.size() > 0) {
                                // Clears the rows cached for this exact user first, so saving the
                                // reply replaces them instead of adding copies alongside older
                                // ones.
                                new Delete().from(MyEventList.class)
                                        .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                        .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                        .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                        .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                        .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();

                                for (int i = 0; i < myEventListResponse.size(); i++) {
                                    // Stamps each row with the five login keys that loadData
                                    // filters on; rows saved without them would not be found by
                                    // its query.
                                    myEventListResponse.get(i).setUserSourceId(login.getUserSourceId());
                                    myEventListResponse.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                    myEventListResponse.get(i).setUserId(login.getUserId());
                                    myEventListResponse.get(i).setBatchId(login.getBatchId());
                                    myEventListResponse.get(i).setOrgId(login.getOrgId());
                                    myEventListResponse.get(i).save();
                                }
                                // Reads the freshly saved rows back from the database rather than
                                // using the reply list directly.
                                loadData();

                            } else {
                                rViewYear.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure only the progress is hidden; the views and the cache keep
                            // their previous state.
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

    /**
     * Builds one MonthViewList per month from the cached events. dateHashMap is a field and is
     * cleared before it is filled, so calling this again rebuilds the month lists without
     * duplicates.
     */
    private void loadData() {
        // Stored FromDate values are day/month/year strings.
        SimpleDateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat df2 = new SimpleDateFormat("MM-yyyy");
        ArrayList<MonthViewList> list = new ArrayList<>();
        // Without a logged-in user the method does nothing, leaving the views unchanged.
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        if (userBean != null) {

            // Sorted by IdVal ascending, so each month's list keeps that order.
            myEventList = new Select().from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(userBean.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(userBean.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(userBean.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(userBean.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(userBean.getUserSourceTypeId()))
                    .orderBy(MyEventList_Table.IdVal, true)
                    .queryList();
            if (myEventList != null) {
                dateHashMap.clear();
                for (int i = 0; i < myEventList.size(); i++) {
                    Date d2 = null;
                    try {
                        // Formatting to month-year and parsing back drops the day: 14/03/2019
                        // becomes 03-2019 and then 1 March 2019 at midnight local time, so every
                        // event of a month shares one key. A FromDate that does not parse is
                        // printed and skipped.
                        d2 = df2.parse(df2.format(df1.parse(myEventList.get(i).getFromDate())));
                        Date myDate = new Date(d2.getTime());
                        // Appends to the existing month's list or starts a new one.
                        if (dateHashMap.containsKey(myDate)) {
                            dateHashMap.get(myDate).add(myEventList.get(i));
                        } else {
                            ArrayList<MyEventList> al = new ArrayList<>();
                            al.add(myEventList.get(i));
                            dateHashMap.put(myDate, al);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                for (Map.Entry<Date, List<MyEventList>> dates : dateHashMap.entrySet()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
                    SimpleDateFormat mFormat = new SimpleDateFormat("M");
                    // The month number 1 to 12 from the key, e.g. 3 for March, chooses the month's
                    // background drawable below; the switch has no default branch.
                    int num = Integer.parseInt(mFormat.format(dates.getKey()));

                    MonthViewList monthViewList = new MonthViewList();
                    switch (num) {
                        case 1:
                            monthViewList.setBackground((R.drawable.ic_jan1));
                            break;
                        case 2:
                            monthViewList.setBackground((R.drawable.ic_feb));
                            break;
                        case 3:
                            monthViewList.setBackground((R.drawable.ic_march));
                            break;
                        case 4:
                            monthViewList.setBackground((R.drawable.ic_april));
                            break;
                        case 5:
                            monthViewList.setBackground((R.drawable.ic_may1));
                            break;
                        case 6:
                            monthViewList.setBackground((R.drawable.ic_june));
                            break;
                        case 7:
                            monthViewList.setBackground((R.drawable.ic_july));
                            break;
                        case 8:
                            monthViewList.setBackground((R.drawable.ic_august));
                            break;
                        case 9:
                            monthViewList.setBackground((R.drawable.ic_sept));
                            break;
                        case 10:
                            monthViewList.setBackground((R.drawable.ic_octo));
                            break;
                        case 11:
                            monthViewList.setBackground((R.drawable.ic_nov));
                            break;
                        case 12:
                            monthViewList.setBackground((R.drawable.ic_dec));
                            break;
                    }

                    // The label keeps month and year, e.g. 03-2019.
                    monthViewList.setMonthDate(sdf.format(dates.getKey()));
                    monthViewList.setList((dates.getValue()));
                    list.add(monthViewList);
                }
                // The list can be empty even with cached rows, if none of their dates parsed.
                if (list.size() > 0) {
                    rViewYear.setVisibility(View.VISIBLE);
                    no_data_found.setVisibility(View.GONE);
                    // A new adapter is built on every call, replacing the previous one.
                    YearlyViewAdapter adapter = new YearlyViewAdapter(mActivity, list);
                    rViewYear.setAdapter(adapter);
                } else {
                    rViewYear.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);
                }


            } else {
                rViewYear.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

}
