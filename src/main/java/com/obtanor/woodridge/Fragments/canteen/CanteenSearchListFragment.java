/*
 * Lets the signed-in user pick a canteen and then a break from two spinners, and shows the
 * matching menu dates as week pages in a pager. The canteen and break lists follow one pattern.
 * When online, the fragment fetches from the web API. On status 1 it replaces the cached rows for
 * this user and organisation group, and in every case it then reads the list back from the local
 * database, so offline or failed calls show whatever was cached before. Choosing a canteen loads
 * its breaks, and choosing a break loads the dated menu, which is saved on a background task and
 * then grouped into pages. The fields canteenId and breakId carry the current choices between
 * these steps and key every query.
 */
package com.obtanor.woodridge.Fragments.canteen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.canteen.BreakList_Table;
import com.obtanor.woodridge.response.canteen.BreakList_Table_Table;
import com.obtanor.woodridge.response.canteen.CanteenDateDetail_Table;
import com.obtanor.woodridge.response.canteen.CanteenDateDetail_Table_Table;
import com.obtanor.woodridge.response.canteen.CanteenList_Table;
import com.obtanor.woodridge.response.canteen.CanteenList_Table_Table;
import com.obtanor.woodridge.response.canteen.CanteenWeekDetail_Table;
import com.obtanor.woodridge.response.canteen.CanteenWeekDetail_Table_Table;
import com.obtanor.woodridge.response.canteen.GetBreakListResponse;
import com.obtanor.woodridge.response.canteen.GetCanteenDetailListResponse;
import com.obtanor.woodridge.response.canteen.GetCanteenListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.rd.PageIndicatorView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CanteenSearchListFragment extends BaseFragment {

    @BindView(R.id.acsCanteenMenu)
    AppCompatSpinner acsCanteenMenu;
    @BindView(R.id.acsBreak)
    AppCompatSpinner acsBreak;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;


    /**
     * Holds the login user from onCreateView. Its getUserId and getOrgGroupId strings are parsed
     * to long for every request and query, so a non-numeric value throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Current spinner choices. A breakId of 0 stands for the "All" entry, and that same 0 is sent
     * to the API and stored on the cached date rows.
     */
    long canteenId, breakId;
    /**
     * Filled by the background query in setupViewPager and read by its onPostExecute on the main
     * thread.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    /**
     * Running index into dayList while pages are built, shared by the outer and inner loops. It is
     * reset to 0 at the start of each build.
     */
    int count = 0;
    /**
     * Page index that holds today's date. It is not reset between builds, so a build with no
     * matching date keeps the index from the previous build.
     */
    int scrollToPosition = 0;


    public CanteenSearchListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_canteen_search_list, container, false);
        // Views must be bound before getCanteenList, because its callbacks end up setting adapters
        // on the spinners.
        ButterKnife.bind(this, v);
        // Must run before getCanteenList, which parses this user's ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_canteen);

        // Starts the chain canteens → breaks → menu dates → pages. Each later step is triggered by
        // a spinner selection.
        getCanteenList();

        return v;
    }

    void getCanteenList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getCanteenList(Long.parseLong(userBean.getOrgGroupId()), "API_PASSWORD_PLACEHOLDER", Long.parseLong(userBean.getUserId())
                            , new Callback<GetCanteenListResponse>() {
                                @Override
                                public void success(GetCanteenListResponse stream, Response response) {

                                    // Only status 1 rewrites the cache. Any other code leaves the
                                    // old rows in place, and they are still shown below.
                                    if (stream.statusCode == 1) {
                                        // Deletes before inserting so canteens the server no
                                        // longer returns do not linger. The delete is scoped to
                                        // this user and group, so rows for other accounts stay.
                                        new Delete().from(CanteenList_Table.class).where(CanteenList_Table_Table.UserId.
                                                eq(Long.parseLong(userBean.getUserId())))
                                                .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();
                                        for (int c = 0; c < stream.canteenMenuList.size(); c++) {
                                            CanteenList_Table canteenList = new CanteenList_Table();
                                            canteenList.setCanteenId(stream.canteenMenuList.get(c).canteenId);
                                            canteenList.setCanteenTitle(stream.canteenMenuList.get(c).canteenTitle);
                                            canteenList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            canteenList.setUserId(Long.parseLong(userBean.getUserId()));
                                            canteenList.save();
                                        }

                                    }
                                    methods.isProgressHide();
                                    // Runs on success whatever the status, as on failure and
                                    // offline, so the spinner always shows the cached state.
                                    getCanteenFromDB();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    getCanteenFromDB();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getCanteenFromDB();
        }

    }

    void getCanteenFromDB() {
        List<CanteenList_Table> canteenMenuList = new Select().from(CanteenList_Table.class).where(CanteenList_Table_Table.
                UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();
        // With no cached canteens the spinner gets no adapter, so no break or menu load follows.
        if (canteenMenuList != null && canteenMenuList.size() > 0) {
            ArrayList<String> canteenTitle = new ArrayList<>();
            for (int c = 0; c < canteenMenuList.size(); c++) {
                // Titles are kept in the same order as canteenMenuList, so a spinner position
                // indexes that list directly.
                canteenTitle.add(canteenMenuList.get(c).getCanteenTitle());
            }
            getCanteenSelected(canteenMenuList, canteenTitle);
        }
    }

    void getCanteenSelected(final List<CanteenList_Table> canteenMenuList, ArrayList<String> canteenTitle) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, canteenTitle);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        // Setting a fresh adapter makes the spinner report its initial selection of position 0.
        // This loads breaks for the first canteen without any user action.
        acsCanteenMenu.setAdapter(adapter);
        acsCanteenMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice in the field first, because getBreakList and the later steps
                // read canteenId rather than taking it as a parameter.
                canteenId = canteenMenuList.get(position).getCanteenId();
                getBreakList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void getBreakList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getBreakList(canteenId, Long.parseLong(userBean.getOrgGroupId()), "API_PASSWORD_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()), new Callback<GetBreakListResponse>() {
                                @Override
                                public void success(GetBreakListResponse stream, Response response) {
                                    if (stream.statusCode == 1) {
                                        // Also scoped by canteenId, so cached breaks of other
                                        // canteens survive.
                                        new Delete().from(BreakList_Table.class).where(BreakList_Table_Table.UserId.
                                                eq(Long.parseLong(userBean.getUserId())))
                                                .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                                                .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();
                                        for (int c = 0; c < stream.breakMenuList.size(); c++) {
                                            BreakList_Table breakList = new BreakList_Table();
                                            // The break id arrives as a string and is parsed here.
                                            // A non-numeric value throws inside the callback
                                            // before the remaining rows are saved.
                                            breakList.setBreakId(Long.parseLong(stream.breakMenuList.get(c).breakId));
                                            breakList.setBreakTitle(stream.breakMenuList.get(c).breakTitle);
                                            breakList.setCanteenId(canteenId);
                                            breakList.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            breakList.setUserId(Long.parseLong(userBean.getUserId()));
                                            breakList.save();
                                        }
                                    }
                                    methods.isProgressHide();
                                    getBreakFromDB();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    getBreakFromDB();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getBreakFromDB();
        }
    }

    void getBreakFromDB() {
        List<BreakList_Table> breakMenuList = new Select().from(BreakList_Table.class).
                where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();
        // If this canteen has no cached breaks, the break spinner keeps its previous adapter and
        // listener.
        if (breakMenuList != null && breakMenuList.size() > 0) {
            ArrayList<String> breakTitle = new ArrayList<>();
            // "All" is placed at position 0, which shifts every real break one position down in
            // the spinner.
            breakTitle.add("All");
            for (int c = 0; c < breakMenuList.size(); c++) {
                breakTitle.add(breakMenuList.get(c).getBreakTitle());
            }
            getBreakSelected(breakMenuList, breakTitle);
        }
    }

    void getBreakSelected(final List<BreakList_Table> breakMenuList, ArrayList<String> breakTitle) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, breakTitle);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsBreak.setAdapter(adapter);
        acsBreak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Undoes the shift added in getBreakFromDB. For example, with titles ["All", "B1",
                // "B2"], position 2 reads breakMenuList.get(1), and position 0 sends breakId 0.
                if (position == 0)
                    breakId = 0;
                else
                    breakId = breakMenuList.get(position - 1).getBreakId();
                getCanteenDetailList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void getCanteenDetailList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getCanteenDetailList(breakId, canteenId, Long.parseLong(userBean.getOrgGroupId()),
                            "API_PASSWORD_PLACEHOLDER", Long.parseLong(userBean.getUserId())
                            , new Callback<GetCanteenDetailListResponse>() {
                                @SuppressLint("StaticFieldLeak")
                                @Override
                                public void success(final GetCanteenDetailListResponse stream, Response response) {
                                    // The progress shown in getCanteenDetailList is hidden here
                                    // and shown again in onPreExecute, so it stays up while the
                                    // rows are written.
                                    if (stream.statusCode == 1) {
                                        methods.isProgressHide();
                                        // The database writes run off the main thread.
                                        // setupViewPager is only called from onPostExecute, after
                                        // every row is saved.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected void onPreExecute() {
                                                super.onPreExecute();
                                                methods.isProgressShow(mActivity);
                                            }

                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                // Removes the cached dates for exactly this user,
                                                // canteen, break and group before the fresh list is
                                                // inserted.
                                                new Delete().from(CanteenDateDetail_Table.class).
                                                        where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                        .and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId))
                                                        .and(CanteenDateDetail_Table_Table.BreakId.eq(breakId))
                                                        .and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                        .query();
                                                for (int c = 0; c < stream.searchCanteenMenuList.size(); c++) {
                                                    CanteenDateDetail_Table canteenDate = new CanteenDateDetail_Table();
                                                    canteenDate.setMenudate(stream.searchCanteenMenuList.get(c).menudate);
                                                    canteenDate.setBreakId(breakId);
                                                    canteenDate.setCanteenId(canteenId);
                                                    canteenDate.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                                    canteenDate.setUserId(Long.parseLong(userBean.getUserId()));
                                                    // Saved before its detail rows, because they
                                                    // reference it through getIdVal, which is read only
                                                    // after this save.
                                                    canteenDate.save();
                                                    // Clears any detail rows already pointing at this id
                                                    // so they are not doubled.
                                                    new Delete().from(CanteenWeekDetail_Table.class)
                                                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(canteenDate.getIdVal()))
                                                            .query();
                                                    for (int s = 0; s < stream.searchCanteenMenuList.get(c).searchCanteenMenuDetailList.size(); s++) {
                                                        CanteenWeekDetail_Table weekDate = new CanteenWeekDetail_Table();
                                                        weekDate.setBreak(stream.searchCanteenMenuList.get(c).searchCanteenMenuDetailList.get(s)._break);
                                                        weekDate.setDays(stream.searchCanteenMenuList.get(c).searchCanteenMenuDetailList.get(s).days);
                                                        weekDate.setItem(stream.searchCanteenMenuList.get(c).searchCanteenMenuDetailList.get(s).item);
                                                        weekDate.setRefDateVal(canteenDate.getIdVal());
                                                        weekDate.setTitle(stream.searchCanteenMenuList.get(c).searchCanteenMenuDetailList.get(s).title);
                                                        weekDate.save();
                                                    }
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                super.onPostExecute(aVoid);
                                                methods.isProgressHide();
                                                setupViewPager();
                                            }
                                        }.execute();
                                    } else {
                                        methods.isProgressHide();
                                        showAlert(stream.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    showAlert(error.getMessage());

                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the pages are built from whatever dates were cached for the current canteen
            // and break.
            setupViewPager();
        }

    }

    /**
     * Shows a one-button dialog. Pressing Ok hides the pager and indicator, and only a successful
     * setupViewPager makes them visible again.
     */
    void showAlert(String message) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewPager.setVisibility(View.GONE);
                        pageIndicatorView.setVisibility(View.GONE);
                    }
                })
                .show();
    }

    @SuppressLint("StaticFieldLeak")
    void setupViewPager() {
        // A new adapter on each build, so the pages from an earlier selection are replaced rather
        // than added to.
        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs in the background. The result is only touched in onPostExecute, after this
                // returns.
                dayList = new Select().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.
                        UserId.eq(Long.parseLong(userBean.getUserId())))
                        .and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId))
                        .and(CanteenDateDetail_Table_Table.BreakId.eq(breakId))
                        .and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                        .queryList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    if (dayList != null && dayList.size() > 0) {
                        // The week count comes from the current month, not from the month of the
                        // menu dates.
                        int totalNoOfWeek = getTotalNoOfWeekOfMonth();
                        count = 0;
                        // Reads the month of the first cached date. If that date does not parse,
                        // the result is 0, and the loop below is then bounded only by the week
                        // count.
                        int totalMonthDays = getTotalDaysOfMonth(dayList.get(0).getMenudate());
                        // Runs while either limit remains: the month's week count or the
                        // days-in-month total, counting only the days that came. Each page takes
                        // up to seven days, ending early at a Sunday; once dayList is used up,
                        // further passes create pages with empty lists whose addFragment call
                        // throws and is swallowed.
                        for (int i = 0; i < totalNoOfWeek || count < Math.min(totalMonthDays, dayList.size()); i++) {
                            // Worked case: with five weeks, ten dates and a Sunday at index 6,
                            // page 0 takes dates 0–6, page 1 takes 7–9, and passes 2–4 get empty
                            // lists. Empty lists appear only after dayList is used up, so pass
                            // index i matches the adapter position of every page actually added.
                            List<CanteenDateDetail_Table> list_items = new ArrayList<>();
                            for (int s = 0; s < 7 && count < dayList.size(); s++) {
                                list_items.add(dayList.get(count));
                                // querySingle can return null when a date has no detail rows; such
                                // a date then does not end the page.
                                CanteenWeekDetail_Table canteenWeekDetail_table = new Select().from(CanteenWeekDetail_Table.class)
                                        .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(count).getIdVal()))
                                        .querySingle();
                                // Each menudate is parsed with SDF_DD_SLASH_MM_SLASH_YYYY and
                                // reformatted with SDF_MMM_SPACE_DD_COMA_YYYY so it can be
                                // compared as text with getToday's string, ignoring case. A date
                                // that fails to parse is still put on the page but cannot set
                                // scrollToPosition.
                                String today = getToday();
                                try {
                                    Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(dayList.get(count).getMenudate());
                                    if (today.equalsIgnoreCase(SDF_MMM_SPACE_DD_COMA_YYYY.format(date))) {
                                        scrollToPosition = i;
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Advanced before the Sunday check, so the Sunday date stays on
                                // this page and the next page starts with the following date.
                                count++;
                                // A week page ends on Sunday
                                if (canteenWeekDetail_table != null && canteenWeekDetail_table.getDays().equalsIgnoreCase("sunday"))
                                    break;
                            }
                            CanteenPagerFragment pagerFragment = new CanteenPagerFragment();
                            // Each page gets the current canteen and break ids along with its
                            // slice of dates.
                            pagerFragment.setArguments(canteenId, breakId, list_items);
                            try {
                                // The page title is its first date. An empty slice throws here,
                                // and that page is then never added.
                                viewPagerAdapter.addFragment(pagerFragment, list_items.get(0).getMenudate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter is set only after all pages are added, so the pager sees the
                        // final page count.
                        viewPager.setAdapter(viewPagerAdapter);
                        methods.isProgressHide();
                        viewPager.setVisibility(View.VISIBLE);
                        pageIndicatorView.setVisibility(View.VISIBLE);
                        // Uses the adapter count, so passes whose page was not added do not
                        // produce indicator dots.
                        pageIndicatorView.setCount(viewPagerAdapter.getCount());
                        // Opens the page that contains today, or page 0 when today is absent and
                        // no earlier build set a value.
                        viewPager.setCurrentItem(scrollToPosition);
                    } else {
                        methods.isProgressHide();
                        showAlert("No Data Found");
                    }

                } catch (Exception e) {
                    // Any failure while building pages is reported to the user as "No Data Found",
                    // the same message as an empty cache.
                    e.printStackTrace();
                    methods.isProgressHide();
                    showAlert("No Data Found");


                }
            }
        }.execute();
    }

    /**
     * Counts the weeks in the current month, which depends on the locale's first day of the week.
     * For example, a 31-day month starting on a Saturday with Sunday-first weeks spans 6 weeks.
     * Returns 0 if the lookup throws.
     */
    int getTotalNoOfWeekOfMonth() {
        int totalNoOfWeek = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            totalNoOfWeek = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalNoOfWeek;
    }

    /**
     * Expects a "day/month/year" string and converts the month to Calendar's zero-based index. For
     * example, a date with month field 02 becomes index 1, giving 28 or 29. A malformed string
     * returns 0.
     */
    int getTotalDaysOfMonth(String getMenuDate) {
        int daysInMonth = 0;
        try {
            int year = Integer.parseInt(getMenuDate.split("/")[2]);
            int month = Integer.parseInt(getMenuDate.split("/")[1]) - 1;
            int day = Integer.parseInt(getMenuDate.split("/")[0]);
            Calendar calendar = new GregorianCalendar(year, month, day);
            daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysInMonth;
    }
}
