/*
 * Shows two staff attendance dashboards: a single-day one driven by txtstaffDate and a date-range
 * one driven by txtstaffDateFromSecond and txtstaffDateSecond. Loading starts with the user's
 * batch list; the spinner's selection listener sets selectedId and requests both sections, while
 * each date picker re-requests only its own section. In dynamic-URL mode one request goes to each
 * org group mapping's API URL, rows pile up in the staffArrayListDynamic lists, and the last
 * index's request, posted 10 seconds later, deduplicates, sorts and binds them; otherwise one
 * request binds its rows directly. Each section pairs a name-column adapter with a counts-column
 * adapter over one list.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.VidyalayaApplication;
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

/**
 * State is split between the single-day section (fields without the Second suffix) and the range
 * section (fields ending in Second). Each fetch method and each date handler touches only one
 * section's views, list and adapters; the spinner listeners are what drive both sections together.
 * isRefreshTrue and selectedId are shared by both.
 */
public class StaffEISDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Id of the batch picked in the spinner, copied from idList at the selected position. It is
     * the first argument of every dashboard request and is handed to every detail fragment opened
     * from a row. A date picked before the spinner has reported any selection sends "0".
     */
    String selectedId = "0";
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Rebuilt on each successful batch-list load over spnnerList; it is the spinner's only data
     * source.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Spinner titles; idList holds the matching ids in the same order. Both are filled in one loop
     * from the batch response, so a spinner position is also a valid index into idList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    /**
     * Loaded from the login data in onCreateView; supplies the org group id for the batch-list
     * request and the user id sent with every dashboard request, so it must be set before any of
     * them run.
     */
    private Login_Response_Table userBean;
    private long userId;
    private boolean fromRefresh = false;
    /**
     * Layout manager for the scrollable counts list; the one below is for the non-scrollable names
     * list. Both lists show the same rows, so row i lines up across the two columns.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    /**
     * Name-column adapter for the single-day section, set on rvNonScrollableStaff; the adapter
     * below is the counts column, set on rvScrollableStaff. Both are replaced, not updated, on
     * every render.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    @BindView(R.id.rvScrollableStaffSecond)
    RecyclerView rvScrollableStaffSecond;
    @BindView(R.id.rvNonScrollableStaffSecond)
    RecyclerView rvNonScrollableStaffSecond;
    @BindView(R.id.pdStaffAttenSecond)
    ProgressBar pdStaffAttenSecond;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;
    @BindView(R.id.nestedsvStaffAttendanceSecond)
    NestedScrollView nestedsvStaffAttendanceSecond;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llMainStaffAttendanceSecond)
    LinearLayout llMainStaffAttendanceSecond;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;
    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.llStaffAttendancboardSecond)
    LinearLayout llStaffAttendancboardSecond;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.no_data_found_staff_Second)
    AppCompatTextView no_data_found_staff_Second;
    /**
     * Range-section counterparts of the two adapters above: the names go into
     * rvNonScrollableStaffSecond and the four-value counts into rvScrollableStaffSecond.
     */
    private StaffAttendanceGroupWiseAdapter1Second staffAttendanceGroupWiseAdapter1Second;
    private StaffAttendanceGroupWiseAdapterSecond staffAttendanceGroupWiseAdapterSecond;
    private RecyclerView.LayoutManager layoutManagerforStaffSecond;
    private RecyclerView.LayoutManager layoutManagerforStaff1Second;
    private String currentDate;
    private String lastDate;
    private String strLastUpdatedTime = "";
    /**
     * Accumulator for the single-day fan-out. It is cleared before each round of per-mapping
     * requests, each response with rows appends to it, and it is read only when the last index's
     * response arrives to build the displayed list.
     */
    private ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>
            staffArrayListDynamic = new ArrayList<>();
    /**
     * Same role for the range fan-out; cleared by the dashboard spinner listener and by both range
     * date handlers before they send requests.
     */
    private ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>
            staffArrayListDynamicSecond = new ArrayList<>();
    /**
     * Chooses the eisCache argument the spinner listeners send: "0" while false, "1" once the
     * refresh button or any date picker has run. Nothing in this class sets it back to false, so
     * after the first refresh or pick every later spinner-driven request sends "1".
     */
    private boolean isRefreshTrue = false;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public StaffEISDashboard() {
    }

    /**
     * Runs in a fixed order: bind views, fill the default dates, read the login user, set the
     * activity chrome and the four list layouts, start the batch-list load, then attach the
     * refresh and date listeners. Returns the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_staff_eis_dashboard, container, false);

        // Must run before any @BindView field is read; every setText and setLayoutManager below
        // goes through fields that stay null until this call fills them.
        ButterKnife.bind(this, view);
        // Needed before the batch-list call below, which reads the org group id and user id from
        // it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The date click handlers later parse these texts with SDF_DD_SLASH_MM_SLASH_YYYY, and the
        // fetches pass them through methods.convertDateFormat, so what is shown here is what the
        // first spinner selection sends for both sections.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateSecond.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateFromSecond.setText(getDateBeforeMonth());

        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // Long.parseLong throws NumberFormatException when the stored user id is not a plain
        // decimal number, which would abort view creation at this point.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // The same three activity calls are repeated in onHiddenChanged, so the title bar, drawer
        // and title are reapplied whenever this fragment's hidden state flips.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        // Separate managers per RecyclerView: a LayoutManager can be attached to only one
        // RecyclerView, and reusing one throws.
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);


        // Same pairing for the range section's name list and count list.
        layoutManagerforStaffSecond = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1Second = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaffSecond.setLayoutManager(layoutManagerforStaffSecond);
        rvNonScrollableStaffSecond.setLayoutManager(layoutManagerforStaff1Second);


        // Picks the loader: the per-mapping variant only when dynamic URLs are on and the mapping
        // list is non-null and non-empty; otherwise, including a null or empty list, the
        // single-endpoint variant. The choice decides which spinner listener, and so which fetch
        // methods, are installed.
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size()
                    > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        // Refresh resets only the single-day date to the current display date, leaves both range
        // dates as they are, and reloads the batch list with the same mode choice as startup.
        // Setting isRefreshTrue makes the spinner listener that the reload installs send eisCache
        // "1".
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                isRefreshTrue = true;
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication
                            .orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }
            }
        });

        // Date picker for the range start. On a pick it hides the range board, writes the new
        // start date and re-requests only the range section; the single-day section keeps what it
        // shows.
        txtstaffDateFromSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();

                // When the field has text the picker opens on that date; if the text does not
                // parse, the exception is printed and the calendar keeps the current instant from
                // getInstance, so the picker opens on today, the same as for an empty field.
                if (txtstaffDateFromSecond.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    long currentTime = System.currentTimeMillis();
                    calendar.setTime(new Date(currentTime));
                }
                // Created per click and bound only to the dialog built below; it runs only when
                // the user confirms a date, never on cancel.
                DatePickerDialog.OnDateSetListener dateListener = new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker arg0,
                                                  int mYear, int mMonth, int mDay) {
                                Calendar c1 = Calendar.getInstance();
                                // Calendar.set keeps the current time of day; mMonth is zero-based
                                // as DatePicker reports it, which matches Calendar's month
                                // numbering, so no adjustment is needed before formatting.
                                c1.set(mYear, mMonth, mDay);
                                // Stays hidden until a response with rows shows it again; a
                                // response with no rows or an error leaves it hidden.
                                llStaffAttendancboardSecond.setVisibility(View.GONE);

                                // Written before the requests below, which read this text back
                                // through methods.convertDateFormat.
                                txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c1.getTime()));

                                // Fan-out only when dynamic URLs are on and the mapping list has
                                // at least one entry; otherwise one request goes to the default
                                // client.
                                if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null
                                        && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                    // Cleared so the new range's rows do not mix with rows fetched
                                    // for the previous range; every per-mapping response with rows
                                    // appends here.
                                    staffArrayListDynamicSecond.clear();
                                    // Also switches later spinner-driven requests to eisCache "1".
                                    isRefreshTrue = true;

                                    // One request per mapping index. Indexes 0 to size-2 go out at
                                    // once; the last index is posted to the main thread 10000 ms
                                    // (10 seconds) later, and only its response builds the list
                                    // shown. Rows from an earlier index reach the screen only if
                                    // that response arrives before the last one's. Example: with
                                    // three mappings, requests 0 and 1 start now and request 2
                                    // after 10 seconds.
                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                            // Copied to a final local because the anonymous
                                            // Runnable can capture only final variables.
                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The texts are read when the Runnable runs, 10
                                                    // seconds after the pick, so a date changed in that
                                                    // window is what this last request sends. The to
                                                    // date is passed twice: once as the single Date
                                                    // argument and once as toDate.
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                }
                                            }, 10000);

                                        } else {
                                            // Same call for the earlier indexes, sent immediately
                                            // with the texts as they are now.
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");

                                        }
                                    }
                                } else {
                                    // Single-endpoint path: one request, whose rows are bound
                                    // directly without merging.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                                }


                            }
                        };

                // Opens on the calendar's year, month and day; cancelling leaves the field and the
                // boards as they were.
                DatePickerDialog fromTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                fromTime.show();
            }
        });

        // Date picker for the range end. On a pick it hides the range board, writes the end date
        // and re-requests the range section with the same timing as the start picker.
        txtstaffDateSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();

                // Same opening rule as the start picker: the field's parsed date, or today when it
                // is empty or unparseable.
                if (txtstaffDateSecond.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    long currentTime = System.currentTimeMillis();
                    calendar.setTime(new Date(currentTime));
                }
                DatePickerDialog.OnDateSetListener dateListener = new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker arg0,
                                                  int mYear, int mMonth, int mDay) {
                                Calendar c1 = Calendar.getInstance();
                                c1.set(mYear, mMonth, mDay);
                                llStaffAttendancboardSecond.setVisibility(View.GONE);

                                txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c1.getTime()));

                                // Only isDynamicUrl is checked here, so the loop needs
                                // orgGroupMappingGetLists to be non-null; with an empty list no
                                // request is sent and the range board stays hidden.
                                if (VidyalayaApplication.isDynamicUrl) {
                                    staffArrayListDynamicSecond.clear();
                                    isRefreshTrue = true;

                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                            final int finalI = i;
                                            // The last index is again delayed 10 seconds and reads
                                            // both range texts when it runs.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                }
                                            }, 10000);

                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");

                                        }
                                    }
                                } else {
                                    // Default-client path with the converted from and to texts.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                                }


                            }
                        };

                DatePickerDialog fromTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                fromTime.show();
            }
        });

        // Date picker for the single-day section; on a pick it re-requests only that section and
        // leaves the range section as it is.
        txtstaffDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();

                // Same opening rule as the range pickers: the field's parsed date, or today when
                // it is empty or unparseable.
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    long currentTime = System.currentTimeMillis();
                    calendar.setTime(new Date(currentTime));
                }
                DatePickerDialog.OnDateSetListener dateListener = new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker arg0,
                                                  int mYear, int mMonth, int mDay) {
                                // Final so the delayed Runnable can capture it. Unlike the range
                                // handlers, the requests here take their date from this Calendar
                                // formatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD, not from the text
                                // field, so the delayed request still uses the picked date if the
                                // text changes.
                                final Calendar cal = Calendar.getInstance();
                                cal.set(mYear, mMonth, mDay);
                                // Hidden until a response with rows shows it again.
                                llStaffAttendancboard.setVisibility(View.GONE);

                                // Only isDynamicUrl is checked, so the mapping list must be
                                // non-null here; an empty list sends nothing and the board stays
                                // hidden.
                                if (VidyalayaApplication.isDynamicUrl) {
                                    // Cleared so the accumulator holds only rows for the newly
                                    // picked day.
                                    staffArrayListDynamic.clear();
                                    isRefreshTrue = true;

                                    // Same fan-out as the range handlers: earlier indexes at once,
                                    // the last after 10 seconds, and only the last response
                                    // renders.
                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                }
                                            }, 10000);

                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");

                                        }
                                    }
                                } else {
                                    // One request to the default client, bound directly.
                                    getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, "1");
                                }

                                // Written after the requests are sent; they use cal, not this
                                // text, so the order does not matter to them. The row click
                                // handlers later read this text as the date passed to the detail
                                // screens.
                                txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                            }
                        };

                DatePickerDialog fromTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                fromTime.show();
            }
        });

        return view;
    }

    /**
     * Used in dynamic-URL mode when mappings exist. Fetches the batch list for the user's org
     * group from the default client, rebuilds the spinner, and installs a listener that fans the
     * day and range requests out to every mapping.
     */
    private void getCommonOrgGroupListForDashboard() {
        // Offline: only a snackbar is shown, and the spinner and both boards keep their previous
        // state.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The batch list always comes from the default client, not from a mapping URL; only
            // the dashboard requests fan out.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(final OrgGroupBatchListResponse orgGroupBatchListStaffResponse,
                                            Response response) {
                            // Both lists are cleared only when statusCode is 1. On any other
                            // status they are kept, and the spinner is not rebuilt.

                            if (orgGroupBatchListStaffResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();

                                // Titles and ids are appended in the same order, keeping the two
                                // lists index-aligned for the spinner listener.
                                for (int i = 0; i < orgGroupBatchListStaffResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListStaffResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListStaffResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // Stamp for the last-updated label: day/month/year plus 24-hour
                                // hours and minutes, in the device's default time zone and locale.
                                String strCurrentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm")
                                        .format(new java.util.Date());
                                txtLastUpdatedDate.setText(strCurrentTime);

                                // A new adapter over the shared spnnerList; spinner_item lays out
                                // the closed spinner and the support dropdown layout the open
                                // list.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selects the first batch. The listener set next is where every
                                // dashboard request in this mode starts, so neither section is
                                // fetched until it reports a selection.
                                spnnr.setSelection(0);

                                // On each selection: refresh the stamp, take the batch id at the
                                // same position, clear both accumulators, and fan out one day
                                // request and one range request per mapping. Both sections are
                                // made visible at once; their inner boards are shown or hidden by
                                // the responses.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, final int pos, long arg3) {
                                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat changeDate = new SimpleDateFormat("dd/MM/yyyy");
                                        Date dateObj;
                                        // lastDate and currentDate come from strLastUpdatedTime
                                        // reparsed with the full pattern and rewritten as date
                                        // only; if it does not match dd/MM/yyyy HH:mm, the
                                        // ParseException is printed and both keep their earlier
                                        // values.
                                        try {
                                            dateObj = curFormater.parse(strLastUpdatedTime);
                                            lastDate = changeDate.format(dateObj);
                                            currentDate = changeDate.format(new java.util.Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Rewritten on every selection, so the label records the
                                        // time of the last selection rather than of the last
                                        // response.
                                        String strCurrentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm")
                                                .format(new java.util.Date());
                                        txtLastUpdatedDate.setText(strCurrentTime);

                                        // Valid because idList and spnnerList were filled in the
                                        // same loop, so pos points at the matching id.
                                        selectedId = idList.get(pos);
                                        // Cleared before the day fan-out so rows from the previous
                                        // batch do not mix in.
                                        staffArrayListDynamic.clear();
                                        // Indexes below the last are requested at once; the last
                                        // is posted after 10000 ms and its response renders
                                        // whatever the earlier ones have appended by then.
                                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                                final int finalI = i;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // isRefreshTrue is read when the Runnable runs, so a
                                                        // refresh or date pick during the 10-second wait
                                                        // switches this last request to eisCache "1".
                                                        if (isRefreshTrue) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtstaffDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtstaffDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }, 10000);

                                            } else {
                                                // Earlier indexes read isRefreshTrue immediately, at
                                                // selection time.
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtstaffDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtstaffDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                }

                                            }
                                        }
                                        // Shown before any response arrives; the board and no-data
                                        // text inside it are toggled by the fetch callbacks.
                                        llMainStaffAttendance.setVisibility(View.VISIBLE);

                                        // The range accumulator is cleared separately so the two
                                        // sections' fan-outs never share rows.
                                        staffArrayListDynamicSecond.clear();
                                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                                final int finalI = i;
                                                // Same 10-second delay for the last range request;
                                                // its date texts and isRefreshTrue are read when it
                                                // runs.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (isRefreshTrue) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }, 10000);

                                            } else {
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                }

                                            }
                                        }
                                        // Range section shown immediately, like the day section
                                        // above.
                                        llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            }
                        }

                        // Hides the shared progress indicator through methods.isProgressHide and
                        // hands the error to the activity; the spinner keeps its earlier entries
                        // and listener.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // The snackbar is attached to the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Used when dynamic URLs are off or no mappings exist. Same batch-list and spinner handling as
     * getCommonOrgGroupListForDashboard, but its listener sends one day request and one range
     * request to the default client instead of fanning out.
     */
    private void getCommonOrgGroupList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(final OrgGroupBatchListResponse orgGroupBatchListStaffResponse,
                                            Response response) {

                            if (orgGroupBatchListStaffResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListStaffResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListStaffResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListStaffResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                String strCurrentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm")
                                        .format(new java.util.Date());
                                txtLastUpdatedDate.setText(strCurrentTime);

                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                // This listener clears no accumulator because the single-endpoint
                                // fetches bind each response directly.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, final int pos, long arg3) {
                                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat changeDate = new SimpleDateFormat("dd/MM/yyyy");
                                        Date dateObj;
                                        try {
                                            dateObj = curFormater.parse(strLastUpdatedTime);
                                            lastDate = changeDate.format(dateObj);
                                            currentDate = changeDate.format(new java.util.Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        String strCurrentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm")
                                                .format(new java.util.Date());
                                        txtLastUpdatedDate.setText(strCurrentTime);

                                        // Batch id taken at the selected position, used by both
                                        // requests below.
                                        selectedId = idList.get(pos);
                                        // eisCache "1" once a refresh or date pick has happened,
                                        // "0" before that.
                                        if (isRefreshTrue) {
                                            // The day request reads txtstaffDate at selection
                                            // time, converted by methods.convertDateFormat.
                                            getTakeStaffAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtstaffDate.getText().toString()), false, "1");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtstaffDate.getText().toString()), false, "0");
                                        }
                                        // Day section shown before its response; the callbacks
                                        // toggle the board inside it.
                                        llMainStaffAttendance.setVisibility(View.VISIBLE);

                                        // Range request with the from and to texts, converted the
                                        // same way and read at selection time.
                                        if (isRefreshTrue) {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "1");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "0");
                                        }
                                        // Range section shown before its response, like the day
                                        // section.
                                        llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            }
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
    }

    /**
     * Reapplies, on every hidden-state change in either direction, the title bar, drawer and title
     * settings that onCreateView made.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * One leg of the single-day fan-out. diagnosticUrlName is the mapping's API URL used as the
     * client's base, i and size place this call in the round, orgGroupId is the mapping's group,
     * and eisCache is sent as given. Only the call with i == size - 1 renders the list and hides
     * the progress bar.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(final String Date, boolean fromRefresh, String
            diagnosticUrlName, final int i, final int size, String orgGroupId, String eisCache) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Every leg shows the progress bar and only the last leg hides it, so with size 3
                // the bar stays up until leg 2 finishes, even if legs 0 and 1 fail.
                pdStaffAtten.setVisibility(View.VISIBLE);

                // The client is built per call from diagnosticUrlName, so each mapping's request
                // goes to its own server. selectedId, orgGroupId, the user id, Date and eisCache
                // vary; the other arguments are fixed strings.
                WebApiClient.getInstanceForDashboard(mActivity, diagnosticUrlName).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", orgGroupId, "0", "YOUR_API_KEY", "1", userBean.getUserId(), Date, eisCache, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(final StaffAttendaceDashboardResponse dashboardTodayAttendanceOrgGroupWiseResponse,
                                        Response response) {
                        // statusCode 1 is the only value taken as success; any other code goes to
                        // the no-data branch below.
                        if (dashboardTodayAttendanceOrgGroupWiseResponse.statusCode == 1) {

                            // Response with rows: the board is made visible and the no-data text
                            // hidden on every such leg, not only the last.
                            if (dashboardTodayAttendanceOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Last leg: add its own rows, then build the shown list from
                                // everything accumulated so far.
                                if (i == size - 1) {
                                    staffArrayListDynamic.addAll(dashboardTodayAttendanceOrgGroupWiseResponse
                                            .takeStaffAttendaceDashboardDetailsOuts);

                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>
                                            departmentList = new ArrayList<>();

                                    // Deduplicates by title: a row is dropped when an already kept
                                    // row has the same OrgGroupTitle or is equal to it, so the
                                    // first occurrence in arrival order wins. Example: rows A
                                    // (title X, id 2), B (title Y, id 1), C (title X, id 3) keep A
                                    // and B and drop C. The nested scan is quadratic in the row
                                    // count.
                                    for
                                            (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut
                                             dashboardGroupWiseResponse : staffArrayListDynamic) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut
                                                s : departmentList) {
                                            if (s.OrgGroupTitle.equals(dashboardGroupWiseResponse.OrgGroupTitle) || s.equals
                                                    (dashboardGroupWiseResponse))
                                                exists = true;
                                        }
                                        if (!exists)
                                            departmentList.add(dashboardGroupWiseResponse);
                                    }
                                    // Sorted by OrgGroupId as text, ignoring case, not
                                    // numerically: ids "10" and "9" order as "10" then "9" because
                                    // '1' precedes '9'. Continuing the example, B (id 1) comes
                                    // before A (id 2). Collections.sort is stable, so equal ids
                                    // keep their dedup order.
                                    Collections.sort(departmentList, new Comparator<StaffAttendaceDashboardResponse
                                            .TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponse
                                                                   .TakeStaffAttendaceDashboardDetailsOut o1,
                                                           StaffAttendaceDashboardResponse
                                                                   .TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });

                                    // Both adapters get the same list instance, so the name row
                                    // and the count row at each position describe the same group.
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter
                                            (departmentList);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1
                                            (departmentList);

                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                } else {
                                    staffArrayListDynamic.addAll(dashboardTodayAttendanceOrgGroupWiseResponse
                                            .takeStaffAttendaceDashboardDetailsOuts);
                                }
                                // Last leg done: progress bar hidden.
                                if (i == size - 1) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                }
                            } else {
                                // Earlier legs with no rows do nothing. The last leg with no rows
                                // still renders what earlier legs collected, deduplicated and
                                // sorted as above; board visibility is not changed here, so it
                                // stays visible if an earlier leg had rows and hidden otherwise.
                                // An empty accumulator gives adapters with zero rows.
                                if (i == size - 1) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>
                                            departmentList = new ArrayList<>();

                                    for
                                            (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut
                                             dashboardGroupWiseResponse : staffArrayListDynamic) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut
                                                s : departmentList) {
                                            if (s.OrgGroupTitle.equals(dashboardGroupWiseResponse.OrgGroupTitle) || s.equals
                                                    (dashboardGroupWiseResponse))
                                                exists = true;
                                        }
                                        if (!exists)
                                            departmentList.add(dashboardGroupWiseResponse);
                                    }
                                    Collections.sort(departmentList, new Comparator<StaffAttendaceDashboardResponse
                                            .TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponse
                                                                   .TakeStaffAttendaceDashboardDetailsOut o1,
                                                           StaffAttendaceDashboardResponse
                                                                   .TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });

                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter
                                            (departmentList);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1
                                            (departmentList);

                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                }
                            }

                        } else {
                            // A non-1 status on any leg hides the board and shows the no-data
                            // text; a later leg that returns rows shows the board again. If the
                            // last leg itself gets a non-1 status, the accumulated rows are not
                            // rendered.
                            if (i == size - 1) {
                                pdStaffAtten.setVisibility(View.GONE);
                            }
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network or conversion failure: the activity reports it, and the board
                        // handling matches the non-1 status case, including no rendering when the
                        // last leg fails.
                        mActivity.errorType(error);
                        if (i == size - 1) {
                            pdStaffAtten.setVisibility(View.GONE);
                        }
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building or sending the request; the callbacks run
            // later and their exceptions do not reach this block.
            e.printStackTrace();
            if (i == size - 1) {
                pdStaffAtten.setVisibility(View.GONE);
            }
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Range-section leg of the fan-out, using the same scheme as
     * getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic but with from and to dates and the
     * range views, accumulator and adapters.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(final String fromDate, final String toDate, final String Date, boolean fromRefresh, String diagnosticUrlName, final int i, final int size, String orgGroupId, String eisCache) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown by every leg and hidden only by the last, as in the single-day variant.
                pdStaffAttenSecond.setVisibility(View.VISIBLE);

                // Uses the getstaffattendacedashboardNew endpoint on the mapping's own URL; Date,
                // fromDate and toDate follow the user id in that order.
                WebApiClient.getInstanceForDashboard(mActivity, diagnosticUrlName).getWebApi_gson_With_Header()
                        .getstaffattendacedashboardNew(selectedId, "0", orgGroupId, "0",
                                "YOUR_API_KEY", "1", userBean.getUserId(), Date, fromDate, toDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                            @Override
                            public void success(final StaffAttendaceDashboardResponseSecond dashboardTodayAttendanceOrgGroupWiseResponse,
                                                Response response) {
                                // statusCode 1 is the only success value here as well.
                                if (dashboardTodayAttendanceOrgGroupWiseResponse.statusCode == 1) {

                                    // Any leg with rows shows the range board and hides its
                                    // no-data text.
                                    if (dashboardTodayAttendanceOrgGroupWiseResponse
                                            .takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                        no_data_found_staff_Second.setVisibility(View.GONE);
                                        // Last leg: append its rows, then build the shown list
                                        // from the whole range accumulator.
                                        if (i == size - 1) {
                                            staffArrayListDynamicSecond.addAll(dashboardTodayAttendanceOrgGroupWiseResponse
                                                    .takeStaffAttendaceDashboardDetailsOuts);

                                            List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>
                                                    departmentList = new ArrayList<>();

                                            // Same title-based deduplication as the single-day
                                            // fan-out: the first row seen for each OrgGroupTitle
                                            // is kept.
                                            for
                                                    (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut
                                                             dashboardGroupWiseResponse : staffArrayListDynamicSecond) {
                                                boolean exists = false;
                                                for (StaffAttendaceDashboardResponseSecond
                                                        .TakeStaffAttendaceDashboardDetailsOut s : departmentList) {
                                                    if (s.OrgGroupTitle.equals(dashboardGroupWiseResponse.OrgGroupTitle) || s.equals
                                                            (dashboardGroupWiseResponse))
                                                        exists = true;
                                                }
                                                if (!exists)
                                                    departmentList.add(dashboardGroupWiseResponse);
                                            }
                                            // Same case-insensitive text sort on OrgGroupId, so
                                            // "10" orders before "9".
                                            Collections.sort(departmentList, new Comparator<StaffAttendaceDashboardResponseSecond
                                                    .TakeStaffAttendaceDashboardDetailsOut>() {
                                                @Override
                                                public int compare(StaffAttendaceDashboardResponseSecond
                                                                           .TakeStaffAttendaceDashboardDetailsOut o1,
                                                                   StaffAttendaceDashboardResponseSecond
                                                                           .TakeStaffAttendaceDashboardDetailsOut o2) {
                                                    return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                }
                                            });

                                            // Both range adapters share one list so the name and
                                            // count rows stay aligned.
                                            staffAttendanceGroupWiseAdapterSecond = new StaffAttendanceGroupWiseAdapterSecond
                                                    (departmentList);
                                            staffAttendanceGroupWiseAdapter1Second = new StaffAttendanceGroupWiseAdapter1Second
                                                    (departmentList);

                                            rvNonScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapterSecond);
                                            rvScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapter1Second);
                                        } else {
                                            // Earlier legs only append to the range accumulator.
                                            staffArrayListDynamicSecond.addAll(dashboardTodayAttendanceOrgGroupWiseResponse
                                                    .takeStaffAttendaceDashboardDetailsOuts);
                                        }
                                        if (i == size - 1) {
                                            pdStaffAttenSecond.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Last leg with no rows: hide the bar and render whatever
                                        // earlier legs appended, leaving board visibility as
                                        // earlier legs set it; earlier legs with no rows do
                                        // nothing.
                                        if (i == size - 1) {
                                            pdStaffAttenSecond.setVisibility(View.GONE);
                                            List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>
                                                    departmentList = new ArrayList<>();

                                            for
                                                    (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut
                                                             dashboardGroupWiseResponse : staffArrayListDynamicSecond) {
                                                boolean exists = false;
                                                for (StaffAttendaceDashboardResponseSecond
                                                        .TakeStaffAttendaceDashboardDetailsOut s : departmentList) {
                                                    if (s.OrgGroupTitle.equals(dashboardGroupWiseResponse.OrgGroupTitle) || s.equals
                                                            (dashboardGroupWiseResponse))
                                                        exists = true;
                                                }
                                                if (!exists)
                                                    departmentList.add(dashboardGroupWiseResponse);
                                            }
                                            Collections.sort(departmentList, new Comparator<StaffAttendaceDashboardResponseSecond
                                                    .TakeStaffAttendaceDashboardDetailsOut>() {
                                                @Override
                                                public int compare(StaffAttendaceDashboardResponseSecond
                                                                           .TakeStaffAttendaceDashboardDetailsOut o1,
                                                                   StaffAttendaceDashboardResponseSecond
                                                                           .TakeStaffAttendaceDashboardDetailsOut o2) {
                                                    return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                }
                                            });

                                            staffAttendanceGroupWiseAdapterSecond = new StaffAttendanceGroupWiseAdapterSecond
                                                    (departmentList);
                                            staffAttendanceGroupWiseAdapter1Second = new StaffAttendanceGroupWiseAdapter1Second
                                                    (departmentList);

                                            rvNonScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapterSecond);
                                            rvScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapter1Second);
                                        }
                                    }

                                } else {
                                    // A non-1 status on any leg hides the range board and shows
                                    // its no-data text; a later leg with rows shows it again.
                                    if (i == size - 1) {
                                        pdStaffAttenSecond.setVisibility(View.GONE);
                                    }
                                    llStaffAttendancboardSecond.setVisibility(View.GONE);
                                    no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure handled like a non-1 status; the progress bar is hidden
                                // only when the failing leg is the last.
                                mActivity.errorType(error);
                                if (i == size - 1) {
                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                }
                                llStaffAttendancboardSecond.setVisibility(View.GONE);
                                no_data_found_staff_Second.setVisibility(View.VISIBLE);
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Covers exceptions raised while the request is built or sent, not those inside the
            // callbacks.
            e.printStackTrace();
            if (i == size - 1) {
                pdStaffAttenSecond.setVisibility(View.GONE);
            }
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-endpoint day request: one call to the default client with org group "0", and the
     * response list is bound as received, without the title deduplication or id sort used in the
     * fan-out.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final String Date, boolean fromRefresh, String eisCache) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown for the one request; every outcome below hides it again.
                pdStaffAtten.setVisibility(View.VISIBLE);

                // Default client rather than a per-mapping one, so no URL argument is needed.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstaffattendacedashboard(selectedId,
                                "0", "0", "0",
                                "YOUR_API_KEY", "1", userBean.getUserId(), Date, eisCache, new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(final StaffAttendaceDashboardResponse dashboardTodayAttendanceOrgGroupWiseResponse,
                                                Response response) {
                                // statusCode 1 is the only success value; other codes hide the
                                // board.
                                if (dashboardTodayAttendanceOrgGroupWiseResponse.statusCode == 1) {

                                    if (dashboardTodayAttendanceOrgGroupWiseResponse
                                            .takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        // Both adapters wrap the response's own list, in server
                                        // order.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter
                                                (dashboardTodayAttendanceOrgGroupWiseResponse
                                                        .takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1
                                                (dashboardTodayAttendanceOrgGroupWiseResponse
                                                        .takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                        // Hidden only after both adapters are set.
                                        pdStaffAtten.setVisibility(View.GONE);
                                    } else {
                                        // An empty list with status 1 is shown the same way as a
                                        // failure: board hidden, no-data text visible.
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    llStaffAttendancboard.setVisibility(View.GONE);
                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the error; the board is hidden and the
                                // no-data text shown.
                                mActivity.errorType(error);
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions while building or sending the request end in the same no-data state.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-endpoint range request, bound like getTakeStaffAttendaceDashboardOrgGroupWise but
     * into the range views and adapters, with org group "0".
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(final String fromDate, final String toDate, final String Date,
                                                              boolean fromRefresh, String eisCache) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown for the one request and hidden on every outcome below.
                pdStaffAttenSecond.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstaffattendacedashboardNew(selectedId,
                                "0", "0", "0",
                                "YOUR_API_KEY", "1", userBean.getUserId(), fromDate, fromDate, toDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                            @Override
                            public void success(final StaffAttendaceDashboardResponseSecond dashboardTodayAttendanceOrgGroupWiseResponse,
                                                Response response) {
                                // statusCode 1 with at least one row is the only case that shows
                                // the range board.
                                if (dashboardTodayAttendanceOrgGroupWiseResponse.statusCode == 1) {

                                    if (dashboardTodayAttendanceOrgGroupWiseResponse
                                            .takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                        no_data_found_staff_Second.setVisibility(View.GONE);
                                        // Both range adapters wrap the response list as received,
                                        // in server order.
                                        staffAttendanceGroupWiseAdapterSecond = new StaffAttendanceGroupWiseAdapterSecond
                                                (dashboardTodayAttendanceOrgGroupWiseResponse
                                                        .takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1Second = new StaffAttendanceGroupWiseAdapter1Second
                                                (dashboardTodayAttendanceOrgGroupWiseResponse
                                                        .takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapterSecond);
                                        rvScrollableStaffSecond.setAdapter(staffAttendanceGroupWiseAdapter1Second);
                                        pdStaffAttenSecond.setVisibility(View.GONE);
                                    } else {
                                        // Empty list: bar hidden, board hidden, no-data text
                                        // shown.
                                        pdStaffAttenSecond.setVisibility(View.GONE);
                                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                    llStaffAttendancboardSecond.setVisibility(View.GONE);
                                    no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the error, then the range section shows its
                                // no-data state.
                                mActivity.errorType(error);
                                pdStaffAttenSecond.setVisibility(View.GONE);
                                llStaffAttendancboardSecond.setVisibility(View.GONE);
                                no_data_found_staff_Second.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Build or send errors leave the range section in its no-data state.
            e.printStackTrace();
            pdStaffAttenSecond.setVisibility(View.GONE);
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Name column: one row per group showing its title; tapping the title opens the org-wise staff
     * list for that group on the matching server.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>
                takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse
                .TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises1) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises1;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_staff_att_dash_grouwise with attachToRoot false; the RecyclerView
            // attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, final int position) {

            // Header shown only above the first row. The else branch is needed because holders are
            // reused: a holder last bound at position 0 would otherwise keep its header at another
            // position.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // Final so the click listener reads the row bound at this position.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);


            // In dynamic-URL mode the row's OrgGroupId is matched, ignoring case, against each
            // mapping's MapOrgGroupId; the first match supplies the API URL for the next screen
            // and the loop stops. With no match nothing happens. Otherwise the host URL comes from
            // Common_Methods.getHostUrl for the logged-in user's org group.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new
                                        StaffAttendaceListOrgWiseFragment();
                                // Passes selectedId, the row, the single-day date text as
                                // displayed (not converted), the server URL and the title.
                                staffAttendaceListOrgWiseFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        txtstaffDate.getText().toString(),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                // The detail screen is pushed with pushFragmentDontIgnoreCurrent
                                // and the same 3 used by every detail screen opened here.
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new
                                StaffAttendaceListOrgWiseFragment();
                        staffAttendaceListOrgWiseFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(),
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                    }

                }
            });

            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }

        @Override
        public int getItemCount() {
            // Size of the shared list; the counts adapter reports the same number, so both columns
            // have the same length.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder views are bound by ButterKnife from the row view in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Counts column for the single-day section: nine values per group, each tappable. Eight open
     * StaffAttendaceListIndividualFragment with a mode string for that count; Total opens
     * StaffAttendaceListDepartmentWiseFragment. Every tap resolves the server URL the same way as
     * the name column.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>
                takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse
                .TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises1) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises1;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_staff_att_dash_grouwise_one, the layout holding the nine count cells.
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout
                    .row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {

            // Header toggled both ways for the same recycling reason as the name column.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Values are shown as they come in the response row; nothing is formatted or computed
            // here.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);

            // Mode "pending" for the AttnNotTaken cell. Mode strings are passed verbatim, so their
            // spelling and case, including the capital in "Present" below, are part of what the
            // next screen receives.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            // Same lookup as the name column: the first mapping whose
                            // MapOrgGroupId matches the row's OrgGroupId ignoring case; no match
                            // means no navigation.
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                // Arguments: selectedId, the row, the fixed source tag
                                // "fromGroup", the single-day date text as displayed, the mode,
                                // the server URL and the title.
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "pending",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Non-dynamic mode uses the logged-in user's host URL, with the same
                        // arguments otherwise.
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "pending",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "leavethreedays" for the Leave3Day cell, with the same lookup and arguments.
            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "leavethreedays",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "leavethreedays",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "abthreedays" for the AB3Days cell.
            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "abthreedays",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "abthreedays",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "leave" for the Leave cell.
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "leave",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "leave",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "abgratten" for the AB10 cell.
            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "abgratten",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "abgratten",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "hundredper" for the HundredPerAttn cell.
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "hundredper",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "hundredper",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "absent" for the Absent cell.
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "absent",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "absent",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Mode "Present" for the Present cell.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffAttnFragment = new
                                        StaffAttendaceListIndividualFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(), "Present",
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffAttnFragment = new
                                StaffAttendaceListIndividualFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(), "Present",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });

            // Total opens the department-wise list instead; it takes no mode, and the server URL
            // is followed by an empty string and then the title.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListDepartmentWiseFragment staffAttnFragment = new
                                        StaffAttendaceListDepartmentWiseFragment();
                                staffAttnFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",
                                        txtstaffDate.getText().toString(),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        "",
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListDepartmentWiseFragment staffAttnFragment = new
                                StaffAttendaceListDepartmentWiseFragment();
                        staffAttnFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",
                                txtstaffDate.getText().toString(),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                "",
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttnFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Same count as the name column, since both wrap one list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder with the header and the nine count cells, bound by ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Counts column for the range section: four values per group and no click handling.
     */
    class StaffAttendanceGroupWiseAdapter1Second extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1Second.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>
                takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1Second(List<StaffAttendaceDashboardResponseSecond
                .TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises1) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises1;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1Second.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_staff_att_dash_grouwise_one_second, the four-cell range layout.
            return new StaffAttendanceGroupWiseAdapter1Second.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout
                    .row_staff_att_dash_grouwise_one_second, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1Second.ViewHolder holder, final int position) {

            // Header only on the first row, reset on reuse as in the other adapters.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Only HundredPerAttn, AB10, AB3Days and Leave3Day are shown for a range.
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Name column for the range section; tapping a title opens
     * StaffAttendaceListDepartmentWiseSecondFragment with the range dates.
     */
    class StaffAttendanceGroupWiseAdapterSecond extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapterSecond.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>
                takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapterSecond(List<StaffAttendaceDashboardResponseSecond
                .TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises1) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises1;
        }

        @Override
        public StaffAttendanceGroupWiseAdapterSecond.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same row layout as the single-day name column.
            return new StaffAttendanceGroupWiseAdapterSecond.ViewHolder(LayoutInflater.from(mActivity).inflate(R
                    .layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapterSecond.ViewHolder holder, final int position) {

            // Header toggled both ways because holders are reused.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            // The server URL is resolved as in the single-day name column. Dates are read when
            // tapped and passed through methods.convertDateFormat: the to date, the from date,
            // then the to date again, followed by the URL, the title and the OrgGroupId.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase
                                    (takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListOrgWiseFragment = new
                                        StaffAttendaceListDepartmentWiseSecondFragment();
                                staffAttendaceListOrgWiseFragment.setArgument(selectedId,
                                        takeStudentAttendaceDashboardOrgGroupWise,
                                        methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                        methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()),
                                        methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListOrgWiseFragment = new
                                StaffAttendaceListDepartmentWiseSecondFragment();
                        staffAttendaceListOrgWiseFragment.setArgument(selectedId,
                                takeStudentAttendaceDashboardOrgGroupWise, methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()),
                                methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Same count as the range counts adapter, since both wrap one list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder for the range name row, bound by ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
