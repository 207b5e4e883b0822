/*
 * Shows two staff attendance dashboards for an org group chosen in a spinner: a one-day summary
 * and a date-range summary. getCommonOrgGroupList fetches the groups and fills the spinner. Each
 * spinner selection starts one request per dashboard. Each dashboard fills a pair of RecyclerViews
 * from one shared list, so a fixed column of group names lines up row by row with a column of
 * figures. Each date picker reloads only its own dashboard, while the refresh button reloads the
 * group list, which loads both again. Tapping a name or a figure pushes a detail fragment that
 * gets selectedId, the row, the on-screen dates and the host URL.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponseSecond;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * ButterKnife binds the views in onCreateView. Each dashboard has its own progress bar, no-data
 * label, board layout and two RecyclerViews, and each request method changes only its own set, so
 * one dashboard can load or fail without touching the other.
 */
public class StaffMISDashboardNew extends BaseFragment {

    /**
     * Shown in place of llStaffAttendancboard whenever the daily request ends without rows: a
     * statusCode other than 1, an empty list, a Retrofit failure or an exception while starting
     * the call.
     */
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;


    /**
     * The range dashboard's counterpart of no_data_found_staff, shown in the same four cases by
     * getTakeStaffAttendaceDashboardOrgGroupWiseForSecond.
     */
    @BindView(R.id.no_data_found_staff_Second)
    AppCompatTextView no_data_found_staff_Second;

    /**
     * Holds the group titles from spnnerList. The selected position indexes idList to set
     * selectedId, and every selection reloads both dashboards.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    @BindView(R.id.nestedsvStaffAttendanceSecond)
    NestedScrollView nestedsvStaffAttendanceSecond;

    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    @BindView(R.id.llMainStaffAttendanceSecond)
    LinearLayout llMainStaffAttendanceSecond;

    /**
     * Takes StaffAttendanceGroupWiseAdapter1, the figures column. The names column in
     * rvNonScrollableStaff gets the same list, so row n in both is the same group.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;

    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    /**
     * Range-dashboard figures column, fed StaffAttendanceGroupWiseAdapter1Second. It gets the same
     * response list as rvNonScrollableStaffSecond, so the rows line up.
     */
    @BindView(R.id.rvScrollableStaffSecond)
    RecyclerView rvScrollableStaffSecond;

    @BindView(R.id.rvNonScrollableStaffSecond)
    RecyclerView rvNonScrollableStaffSecond;

    /**
     * Each successful daily response replaces these with new instances rather than updating the
     * old adapters in place.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    private StaffAttendanceGroupWiseAdapter1Second staffAttendanceGroupWiseAdapter1Second;
    private StaffAttendanceGroupWiseAdapterSecond staffAttendanceGroupWiseAdapterSecond;

    /**
     * There are four separate layout managers because a RecyclerView LayoutManager can be attached
     * to only one RecyclerView at a time.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaffSecond;
    private RecyclerView.LayoutManager layoutManagerforStaff1Second;
    private RecyclerView.LayoutManager layoutManagerforStaff1;

    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;

    @BindView(R.id.llStaffAttendancboardSecond)
    LinearLayout llStaffAttendancboardSecond;

    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;

    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;

    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    @BindView(R.id.pdStaffAttenSecond)
    ProgressBar pdStaffAttenSecond;

    /**
     * Shows the daily date. The adapters' click handlers read it again when tapped, so detail
     * screens get whatever date is on screen at that moment.
     */
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;

    /**
     * Start of the range dashboard's date range. It is converted with methods.convertDateFormat
     * each time a range request or a range detail screen is built.
     */
    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;

    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;

    /**
     * Stays "0" until the spinner's first selection sets it from idList. A picker used before then
     * sends "0" as the group in its request.
     */
    String selectedId = "0";
    /**
     * spnnerList and idList are filled in the same loop, so index i in both lists is the same
     * group. The spinner position lookup in onItemSelected depends on this.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * A new adapter is built on each successful group-list response.
     */
    ArrayAdapter<String> spnnerAdptr;

    /**
     * The refresh button: it resets the daily date and fetches the group list again.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    private boolean fromRefresh = false;
    private long userId;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    private String currentDate, lastDate, strLastUpdatedTime = "";
    private Login_Response_Table userBean;
    private ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamic = new ArrayList<>();
    /**
     * Cleared by both range date pickers before they start a new range request.
     */
    private ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamicSecond = new ArrayList<>();

    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Holds the latest daily rows exactly as received. It is cleared and refilled on each success.
     * The adapters get a separate copy with duplicates removed and sorted.
     */
    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = new ArrayList<>();

    /**
     * Starts false, so the first loads after onCreateView send isManual "0". It is set true by the
     * refresh button and by the two range date pickers. The daily date picker does not set it.
     */
    private boolean isRefreshTrue = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_staff_mis_new_dashboard, container, false);
        // Binding has to happen before any @BindView field is used below; until then those fields
        // are null.
        ButterKnife.bind(this, view);
        // The org group id and user id in every request below come from this userBean, read once
        // per view creation.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Initial dates: the daily date and the range end both get today's display date, and the
        // range start gets getDateBeforeMonth. The range requests and the pickers read these texts
        // back.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateSecond.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateFromSecond.setText(getDateBeforeMonth());

        // pref and the editor on the next line both use the same private "VidyalayaPref" file.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);

        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // Long.parseLong throws NumberFormatException if the login user id is not numeric text,
        // and nothing here catches it.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Both layout managers are vertical and not reversed, so the two columns grow the same way
        // and stay aligned.
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        layoutManagerforStaffSecond = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1Second = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaffSecond.setLayoutManager(layoutManagerforStaffSecond);
        rvNonScrollableStaffSecond.setLayoutManager(layoutManagerforStaff1Second);

        // The dashboards first load through this call. Its success installs the spinner listener,
        // and the listener's first selection starts both dashboard requests.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks later requests as manual: every group selection after this sends isManual
                // "1".
                fromRefresh = true;
                isRefreshTrue = true;
                // Only the daily date goes back to today. The range dates keep what the user
                // picked, so the reload after refresh uses that range.
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                // A successful response rebuilds the spinner's adapter and listener and sets the
                // selection back to position 0.
                getCommonOrgGroupList();
            }
        });


        txtstaffDateFromSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the date already shown. Calendar.getInstance starts at the
                // current time, so if parsing fails the exception is printed and the dialog opens
                // at today.
                Calendar cal = Calendar.getInstance();
                if (txtstaffDateFromSecond.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    cal.setTime(new Date(System.currentTimeMillis()));

                // Runs only when the user confirms a date. Cancelling the dialog leaves the text
                // and the dashboard as they were.
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is
                        // passed straight through. Only year, month and day are set, and the time
                        // fields keep the current time.
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        // The board stays hidden until the response arrives. The success branch
                        // shows it again, and every other outcome shows the no-data label.
                        llStaffAttendancboardSecond.setVisibility(GONE);

                        // The text is written before the request because the request reads both
                        // range dates back from the text views.
                        txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                        staffArrayListDynamicSecond.clear();
                        isRefreshTrue = true;
                        // Both ends of the range are converted from the on-screen texts. The
                        // to-date text fills both todate and fordate, and isManual is always "1"
                        // from a picker.
                        getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                    }
                };
                // The dialog starts at the year, month and day held in cal and uses
                // R.style.AlertDialogTheme.
                DatePickerDialog dp = new DatePickerDialog(mActivity,
                        R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });

        // The range end-date picker works like the start-date picker above, except that it writes
        // txtstaffDateSecond. The request still reads both texts, so it uses the new end with the
        // current start.
        txtstaffDateSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                if (txtstaffDateSecond.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    cal.setTime(new Date(System.currentTimeMillis()));

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        llStaffAttendancboardSecond.setVisibility(GONE);

                        txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                        staffArrayListDynamicSecond.clear();
                        isRefreshTrue = true;
                        getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                    }
                };
                DatePickerDialog dp = new DatePickerDialog(mActivity,
                        R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });

        // The daily date picker reloads only the daily dashboard. The range dashboard is left
        // alone.
        txtstaffDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    cal.setTime(new Date(System.currentTimeMillis()));

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        llStaffAttendancboard.setVisibility(GONE);

                        // The request date is formatted straight from the Calendar with
                        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD, not read from the text, so setting the
                        // text afterwards is fine. isManual is "1" here, but isRefreshTrue is left
                        // unchanged.
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()), true, "1");
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };
                DatePickerDialog dp = new DatePickerDialog(mActivity,
                        R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });
        return view;
    }

    /**
     * Fetches the group list when a connection is available and rebuilds the spinner from it.
     * Without a connection, only a snackbar is shown, so the spinner and both dashboards keep
     * their current state.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // With a statusCode other than 1, nothing changes: the old spinner contents
                    // and listener stay, and no dashboard request starts.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        // Both lists are cleared before refilling, so a refresh does not append a
                        // second copy of every group.
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // The last-updated label shows local time in "dd/MM/yyyy HH:mm" form, such
                        // as 14:05 for five past two in the afternoon.
                        String dtStringlast = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(dtStringlast);
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        // Setting a new adapter drops the previous items. setSelection(0) then
                        // makes the first group the current one.
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // A new listener replaces any earlier one. Both dashboards load only from
                        // here or from the date pickers.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat dateFormatComparing = new SimpleDateFormat("dd/MM/yyyy");
                                Date date = null;
                                try {
                                    date = dateFormat.parse(strLastUpdatedTime);
                                    lastDate = dateFormatComparing.format(date);
                                    currentDate = dateFormatComparing.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The last-updated label is stamped again on every group change,
                                // not only when the group list arrives.
                                String dtStringlast = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(dtStringlast);

                                // position comes from the spinner, which was built from
                                // spnnerList, so it is a valid index into the parallel idList.
                                selectedId = idList.get(position);
                                // Once a refresh or a date pick has set isRefreshTrue, every later
                                // group selection sends "1" as isManual. Nothing in this class
                                // sets the flag back to false.
                                // The daily dashboard reloads for today's date on each group
                                // change, and txtstaffDate is reset to it.
                                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                                if (isRefreshTrue) {
                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "1");
                                } else
                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "0");

                                // The container is made visible right after the request starts, so
                                // its progress bar shows while the rows load.
                                llMainStaffAttendance.setVisibility(VISIBLE);

                                if (isRefreshTrue) {
                                    // Uses the range currently on screen, so changing the group
                                    // keeps the user's picked range while the daily date goes back
                                    // to today.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "1");
                                } else
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "0");

                                // Like the daily container, the range container is made visible
                                // before its response arrives.
                                llMainStaffAttendanceSecond.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Only the group-list failure hides a progress indicator through methods. The
                    // dashboards hide their own progress bars.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs whenever the hidden state changes, in either direction. It sets the title, the title
     * bar and the drawer state again, the same way onCreateView does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Loads the one-day dashboard for date, passed as given, and the current selectedId. isManual
     * goes into the request as is. Every outcome ends with the progress bar hidden.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date, boolean onSwipe, String isManual) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown before the call. Every branch of success, failure and the catch below
                // hides it again.
                pdStaffAtten.setVisibility(VISIBLE);

                // Retrofit delivers this callback after the call returns, so the code after
                // enqueue runs before any of the view changes in success or failure.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0", "API_PASSWORD_PLACEHOLDER", "1", userBean.getUserId(), date, isManual, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                        if (staffAttendaceDashboardResponse.statusCode == 1) {
                            // A status of 1 with no rows is treated like an error status: the
                            // board is hidden and the no-data label is shown.
                            if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(VISIBLE);
                                no_data_found_staff.setVisibility(GONE);

                                // Cleared before addAll, so the field holds only the rows of this
                                // response.
                                takeStaffAttendaceDashboardDetailsOuts.clear();
                                takeStaffAttendaceDashboardDetailsOuts.addAll(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);

                                List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> list = new ArrayList<>();

                                // keep one entry per org group title
                                for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut phone : takeStaffAttendaceDashboardDetailsOuts) {
                                    boolean exists = false;
                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut p : list) {
                                        // The first row for each title is kept and later rows with
                                        // the same title are dropped. For rows A (title X), B
                                        // (title Y), C (title X), list ends as [A, B].
                                        if (p.OrgGroupTitle.equals(phone.OrgGroupTitle) || p.equals(phone)) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        list.add(phone);
                                    }
                                }

                                // Sorted by OrgGroupId as text, ignoring case, not as a number.
                                // Characters are compared one at a time, so "10" sorts before "9".
                                Collections.sort(list, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut object1, final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut object2) {
                                        return object1.OrgGroupId.compareToIgnoreCase(object2.OrgGroupId);
                                    }
                                });


                                // Both adapters get the same list instance. This keeps row n of
                                // the names column and row n of the figures column on the same
                                // group.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(list);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(list);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(GONE);
                            } else {
                                // Empty row list: the board is hidden and the no-data label is
                                // shown, but the old adapters stay attached to the hidden
                                // RecyclerViews.
                                pdStaffAtten.setVisibility(GONE);
                                llStaffAttendancboard.setVisibility(GONE);
                                no_data_found_staff.setVisibility(VISIBLE);
                            }
                        } else {
                            pdStaffAtten.setVisibility(GONE);
                            llStaffAttendancboard.setVisibility(GONE);
                            no_data_found_staff.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // mActivity.errorType reports the Retrofit error first, and then the
                        // dashboard falls back to its no-data state.
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(GONE);
                        llStaffAttendancboard.setVisibility(GONE);
                        no_data_found_staff.setVisibility(VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Catches only exceptions thrown while building or starting the call. Exceptions
            // inside the callbacks are not caught here.
            e.printStackTrace();
            pdStaffAtten.setVisibility(GONE);
            llStaffAttendancboard.setVisibility(GONE);
            no_data_found_staff.setVisibility(VISIBLE);
        }
    }

    /**
     * The fixed names column of the daily dashboard. Tapping a title opens the org-wise detail
     * list for that row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false);
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, int position) {
            // The header is shown only on the first row. It is hidden explicitly in the else
            // branch because a recycled holder may still have it visible from row 0.
            if (position == 0) {
                holder.llHeader.setVisibility(VISIBLE);
            } else
                holder.llHeader.setVisibility(GONE);

            // Captured as final so the click listener below keeps the row it was bound with, even
            // after the holder is recycled.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseMISFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListOrgWiseMISFragment();
                    // The daily date is read from the text when tapped, so the detail screen gets
                    // the date on screen in display form, not the hyphenated date sent to the API.
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public int getItemCount() {
            // The size of the shared list, the same count the figures adapter returns, so the two
            // columns always have the same number of rows.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


    /**
     * The figures column of the daily dashboard. Each count opens a detail screen filtered by a
     * status string, and the total opens the department-wise list.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_mis, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uses the same header rule as the names adapter, so the header rows of both columns
            // sit at the same height.
            if (position == 0) {
                holder.llHeader.setVisibility(VISIBLE);
            } else
                holder.llHeader.setVisibility(GONE);

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The five counts are shown exactly as the response gives them. Nothing here formats
            // or totals them.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);

            // Pending, leave, absent and present each open StaffAttendaceListIndividualFragment
            // with the same arguments, except for the status string: "pending", "leave", "absent"
            // or "Present".
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "pending", Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "leave", Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "absent", Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "Present", Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

            // The total opens the department-wise list instead of an individual list, with an
            // empty string passed in the slot between the host URL and the title.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseMISFragment staffAttendaceListOrgWiseMISFragment = new StaffAttendaceListDepartmentWiseMISFragment();
                    staffAttendaceListOrgWiseMISFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseMISFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The same list as the names adapter, so the row counts match.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;

            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;

            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


    /**
     * Loads the range dashboard for the current selectedId. The request carries from in two
     * argument slots followed by todate. The rows are shown in the order the server sends them,
     * with no duplicate removal or sorting.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(String from, String todate, String fordate, boolean onswipe, String isManual) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the call. Every outcome below hides it again.
                pdStaffAttenSecond.setVisibility(VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboardNew(selectedId, "0", userBean.getOrgGroupId(), "0", "API_PASSWORD_PLACEHOLDER", "1", userBean.getUserId(), from, from, todate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponseSecond staffAttendaceDashboardResponseSecond, Response response) {
                        if (staffAttendaceDashboardResponseSecond.statusCode == 1) {
                            if (staffAttendaceDashboardResponseSecond.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboardSecond.setVisibility(VISIBLE);
                                no_data_found_staff_Second.setVisibility(GONE);
                                // Both range adapters get the response's own list instance, so the
                                // names and figures rows line up as in the daily dashboard.
                                staffAttendanceGroupWiseAdapterSecond = new StaffAttendanceGroupWiseAdapterSecond(staffAttendaceDashboardResponseSecond.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1Second = new StaffAttendanceGroupWiseAdapter1Second(staffAttendaceDashboardResponseSecond.takeStaffAttendaceDashboardDetailsOuts);
                                rvNonScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapterSecond);
                                rvScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapter1Second);
                                pdStaffAttenSecond.setVisibility(GONE);
                            } else {
                                // Empty rows with a status of 1 are handled the same as an error
                                // status.
                                pdStaffAttenSecond.setVisibility(GONE);
                                llStaffAttendancboardSecond.setVisibility(GONE);
                                no_data_found_staff_Second.setVisibility(VISIBLE);
                            }
                        } else {
                            pdStaffAttenSecond.setVisibility(GONE);
                            llStaffAttendancboardSecond.setVisibility(GONE);
                            no_data_found_staff_Second.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, the error is reported and then the range board is replaced
                        // by its no-data label.
                        mActivity.errorType(error);
                        pdStaffAttenSecond.setVisibility(GONE);
                        llStaffAttendancboardSecond.setVisibility(GONE);
                        no_data_found_staff_Second.setVisibility(VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Covers exceptions thrown while building or starting the call, for example inside the
            // request setup. Callback exceptions are not caught here.
            e.printStackTrace();
            pdStaffAttenSecond.setVisibility(GONE);
            llStaffAttendancboardSecond.setVisibility(GONE);
            no_data_found_staff_Second.setVisibility(VISIBLE);
        }
    }

    /**
     * The names column of the range dashboard. It reuses the daily names row layout, so the two
     * dashboards' name columns look the same.
     */
    class StaffAttendanceGroupWiseAdapterSecond extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapterSecond.ViewHolder> {
        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapterSecond(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header is shown on row 0 only. It is hidden explicitly for recycled holders.
            if (position == 0) {
                holder.llHeader.setVisibility(VISIBLE);
            } else
                holder.llHeader.setVisibility(GONE);

            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                    // The range dates are read from the texts and converted when tapped. The
                    // detail screen gets the to-date, the from-date and the to-date again, then
                    // the host URL, the title and the row's OrgGroupId.
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the response list shared with the figures column, so both columns have the
            // same number of rows.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


    /**
     * The figures column of the range dashboard. It shows four counts per group and has no click
     * handlers.
     */
    class StaffAttendanceGroupWiseAdapter1Second extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1Second.ViewHolder> {
        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1Second(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_second, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uses the same header rule as the names column, so the two header rows stay level.
            if (position == 0) {
                holder.llHeader.setVisibility(VISIBLE);
            } else
                holder.llHeader.setVisibility(GONE);

            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The four values go to the text views exactly as received: HundredPerAttn, AB10,
            // AB3Days and Leave3Day.
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);

        }

        @Override
        public int getItemCount() {
            // The same list as the range names adapter, so the row counts match.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;

            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;

            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
