/*
 * Shows a student attendance dashboard for one batch on one date, with one row per organisation
 * group. onCreateView picks one of two batch-list loaders, and whichever runs fills the spinner.
 * Each spinner selection then requests dashboard rows in one of two ways: once from the login
 * host, or once per entry of VidyalayaApplication.orgGroupMappingGetLists against that entry's API
 * URL. In the per-entry case, every response adds to studentArrayListForDynamic, and only the
 * response for the last index merges, deduplicates, sorts and renders the rows. Two adapters share
 * one row list, a fixed name column and a scrollable table of counts, and their cells open detail
 * fragments for that group, batch and date.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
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
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise;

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
 * The view setup, the Retrofit callbacks, the delayed Handler tasks and both inner adapters share
 * state through these fields. selectedId, the date text in txtStudentAttDate and
 * studentArrayListForDynamic are read long after the code that set them, so changing when they are
 * written changes what later requests and clicks use.
 */
public class StudentEISDashboard extends BaseFragment{




    /**
     * Lists batch titles from spnnerList. A selected position is used as an index into idList, so
     * both lists must stay the same length and in the same order.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Made visible when each dashboard request starts. In the per-mapping path only the callback
     * for the last index hides it again, so earlier responses leave it spinning.
     */
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;


    /**
     * Set to the wall-clock time in "dd/MM/yyyy HH:mm" whenever the batch list loads and again on
     * every spinner selection, not when dashboard data arrives.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Holds the two tables. Any failed or non-success dashboard response hides it, and any later
     * response that has rows makes it visible again.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;


    /**
     * Made visible on the first spinner selection. Nothing in this class hides it again.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;

    /**
     * Tapping it resets the date to today and reloads the batch list, which rebuilds the spinner
     * and triggers a new load.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    /**
     * Batch id sent as the first argument of every dashboard request and to every detail fragment.
     * It stays "0" until a spinner selection copies an entry of idList into it.
     */
    String selectedId = "0";
    /**
     * Parallel to idList: entry i here is the title and entry i there is the id of the same batch.
     * Both are cleared and refilled together on each successful batch-list response.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    ArrayAdapter<String> spnnerAdptr;
    private boolean isFromSpinner = false;
    private Login_Response_Table userBean;

    /**
     * Tapping this row opens the date picker.
     */
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;


    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;

    /**
     * Shows the group-name column through StudentAttendanceGroupWiseAdapter.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;

    /**
     * Shows the count columns through StudentAttendanceGroupWiseAdapter1. It is fed the same list
     * as rvNonScrollable, so row i in both views describes the same group.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;


    /**
     * Holds the displayed date as dd/MM/yyyy text. The picker reads it for its starting day, and
     * the adapters read it when passing a date to detail screens, so it acts as the current date
     * for the whole screen.
     */
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;




    /**
     * Both adapters are replaced with new instances on every render rather than updated in place.
     */
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private long userId;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate= "";
    private String lastDate,currentDate;
    /**
     * Set to true by the refresh control and by tapping the date row, and nothing in this class
     * sets it back to false. Once true, every spinner selection sends flag "1" instead of "0". In
     * the single-host path it also requests the displayed date instead of today.
     */
    private boolean fromRefresh = false;
    /**
     * Parsed with the pattern "dd/MM/yyyy HH:mm" in both selection handlers. A parse failure is
     * only printed.
     */
    private String strLastUpdatedTime = "";
    /**
     * Accumulates rows from every per-mapping request of one fan-out. It is cleared before each
     * fan-out and read by the callback for the last index.
     */
    private ArrayList<TakeStudentAttendaceDashboardOrgGroupWise> studentArrayListForDynamic =
            new ArrayList<>();


    /**
     * Binds the views, shows today's date, configures the activity chrome and the two lists, then
     * starts the batch-list load that suits the current URL mode. The refresh and date-picker
     * listeners registered here reuse the same loaders and dashboard requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View view=inflater.inflate(R.layout.fragment_student_eis_dashboard, container, false);
        // Must run before any field annotated with @BindView is touched, because those fields are
        // null until binding.
        ButterKnife.bind(this,view);
        // Supplies the org group id and user id sent with every request this fragment makes.
        userBean = Common_Methods.getLoginUser(mActivity);
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the login user's id is not a plain
        // decimal number, which would abort view creation.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle(getString(R.string.eis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);


        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);


        // The per-mapping loader is used only when dynamic URLs are on and the mapping list is
        // non-null and non-empty; otherwise the single-host loader runs. Both fetch the same batch
        // list and differ only in how a selection loads the dashboard.
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null &&
                    VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }


        // Repeats the same loader choice as view creation, so a refresh follows whatever URL mode
        // is current at the moment of the tap.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the reload so that the selection fired by the rebuilt spinner sends
                // flag "1".
                fromRefresh = true;
                // The single-host path with fromRefresh true requests this displayed date, so
                // refresh goes back to today.
                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null &&
                            VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }

            }
        });



        // Opens a date picker and, on a chosen day, reloads the dashboard for that day without
        // reloading the batch list.
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set as soon as the row is tapped, even if the picker is then cancelled.
                fromRefresh  = true;

                final Calendar c = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        // Starts the picker on the day currently shown, parsed with the inherited
                        // dd/MM/yyyy formatter.
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));

                    } catch (ParseException e) {
                        // On a parse failure c keeps the current time, so the picker opens on
                        // today.
                        e.printStackTrace();

                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, month, date);
                        // Hidden before the new requests start, so the previous date's table is
                        // not shown while they are pending. Any response that has rows shows it
                        // again.
                        llAttendancboard.setVisibility(View.GONE);
                        // Tests the URL mode again at pick time. It does not check which loader
                        // filled the spinner, so the branch follows the current
                        // VidyalayaApplication state.
                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null &&
                                VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Cleared so that rows collected for the previous date are not merged
                            // into this date's result.
                            studentArrayListForDynamic.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                // Every index except the last is requested at once, and the last
                                // is posted 10000 ms later. With three mappings, indices 0 and 1
                                // go out immediately and index 2 after ten seconds. Its response
                                // renders whatever earlier responses have added by then.
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                    // Copied into a variable that is not reassigned so the
                                    // anonymous Runnable can capture the index.
                                    int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The picked day is sent as yyyy-MM-dd with flag "1",
                                            // using the last mapping's URL and org group id
                                            // together with its index and the list size.
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(
                                                    SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()),
                                                    true,
                                                    VidyalayaApplication
                                                    .orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,
                                                    VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                    VidyalayaApplication.orgGroupMappingGetLists.
                                                            get(finalI).MapOrgGroupId, "1");

                                        }
                                    }, 10000);

                                } else
                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(
                                            SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()),
                                            true, VidyalayaApplication.orgGroupMappingGetLists.get(i).
                                                    MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                            }
                        } else {
                            // In the single-host path one request for the picked day replaces both
                            // tables directly.
                            getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()),
                                    true, "1");
                        }
                        // The text is updated after the requests are issued. Their callbacks run
                        // later on the main thread, so the adapters built there parse this new
                        // text when binding.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }

                };
                // Opens on the year, month and day held in c.
                DatePickerDialog alert = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                alert.show();
            }
        });

        return view;
    }






    /**
     * Loads the batch list from the login host and fills the spinner. Each selection then fans out
     * one dashboard request per mapping entry. Its selection handler indexes
     * VidyalayaApplication.orgGroupMappingGetLists without a null check, so it is only called
     * after that list has been checked as non-empty.
     */
    private void getCommonOrgGroupListForDashboard() {
        // When offline, only a snackbar is shown, and the spinner and tables keep their previous
        // contents.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The request carries the login user's org group id, a key string and the user id. Its
            // Retrofit callback runs on the main thread, so the views can be updated directly
            // inside it.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList
                    (userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {

                            // Both lists are cleared only on a successful status, so a
                            // non-success response leaves them as the old adapter shows them.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Each entry adds its Title and Id at the same index, which keeps
                                // the two lists parallel. An empty list leaves the spinner with no
                                // items.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {

                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);


                                }



                                // Records the wall-clock time of this successful load in the
                                // format "dd/MM/yyyy HH:mm".
                                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(currentDateandTime);


                                // A new adapter is built over spnnerList each time. The list
                                // object itself is reused, which is why it is cleared and refilled
                                // above first.
                                spnnerAdptr = new ArrayAdapter<String>(
                                        mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(
                                        R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Position 0 is selected before the listener is attached. The
                                // spinner reports its selection to the listener after layout, and
                                // that report starts the first dashboard load. With no items
                                // nothing is selected and no load starts.
                                spnnr.setSelection(0);

                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {


                                            // A ParseException here is only printed. lastDate and
                                            // currentDate keep their earlier values, and the rest
                                            // of the handler still runs.
                                            lastDate = outputFormat.format(inputFormat.parse(strLastUpdatedTime));
                                            currentDate = outputFormat.format(new Date());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(currentDateandTime);
                                        // position comes from the same adapter that spnnerList
                                        // backs, so it indexes idList for the matching batch.
                                        selectedId = idList.get(position);

                                        llMainAttendance.setVisibility(View.VISIBLE);
                                        // Cleared before the fan-out so that only this selection's
                                        // responses are merged.
                                        studentArrayListForDynamic.clear();
                                        // Each entry's MapApiUrl selects the host and its
                                        // MapOrgGroupId is sent as the group id. The index and
                                        // size let the callback tell whether it is the last one.
                                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                            // The last index is posted 10000 ms after the others,
                                            // as in the date picker. Its response is the one that
                                            // renders the merged rows.
                                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                                int finalI = i;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // fromRefresh is read when the delayed task runs,
                                                        // not when it was posted.
                                                        if (fromRefresh) {

                                                            // In this per-mapping path the date is always
                                                            // getCurrentDateForDashboard(). fromRefresh changes
                                                            // only the flag, "1" here and "0" below, not the
                                                            // date shown in txtStudentAttDate.
                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(
                                                                    getCurrentDateForDashboard(),
                                                                    false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).
                                                                            MapApiUrl, finalI,
                                                                    VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");


                                                        } else {

                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(),
                                                                    false,
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                                    finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");


                                                        }
                                                    }
                                                }, 10000);

                                            } else {
                                                // Same flag choice for the indices that are
                                                // requested immediately.
                                                if (fromRefresh) {
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(),
                                                            false,
                                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(),
                                                            false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                                            i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed batch-list request hides the activity-wide progress
                            // indicator and hands the Retrofit error to the activity. The spinner
                            // keeps its old items.
                            methods.isProgressHide();
                            mActivity.errorType(error);


                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Fetches the same batch list as the per-mapping loader, but each selection issues a single
     * dashboard request to the default client, so no merging is needed.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList
                    (userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {

                            // Only status 1 rebuilds the spinner. Any other status leaves the old
                            // lists, adapter and listener in place.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {

                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);


                                }


                                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(currentDateandTime);


                                spnnerAdptr = new ArrayAdapter<String>(
                                        mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(
                                        R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                // Replaces any earlier listener. The spinner's first selection
                                // report after layout triggers the initial single-host load.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {

                                            lastDate = outputFormat.format(inputFormat.parse(strLastUpdatedTime));
                                            currentDate = outputFormat.format(new Date());


                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(currentDateandTime);

                                        // Copied before the request below, which sends selectedId
                                        // as the batch id.
                                        selectedId = idList.get(position);


                                        llMainAttendance.setVisibility(View.VISIBLE);

                                        // After a refresh or a picker tap, the displayed
                                        // dd/MM/yyyy date is passed through
                                        // methods.convertDateFormat and sent with flag "1".
                                        // Otherwise today's dashboard date is sent with flag "0".
                                        if (fromRefresh) {

                                            getTakeStudentAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtStudentAttDate.getText().toString()),
                                                    false, "1");
                                        } else {
                                            getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),
                                                    false, "0");
                                        }







                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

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
 * Runs whenever the fragment is hidden or shown again. It restores this screen's title, title-bar
 * state and drawer lock, which another fragment may have changed.
 */
@Override
public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard),2);

        };




    /**
     * Requests dashboard rows for selectedId and date from the default client with the org group
     * id "0". On success it renders the rows straight into both adapters without merging; on
     * failure or an empty result it shows the no-data view. The flag is forwarded unchanged to the
     * request.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String date,boolean switchOn,String flag) {
        try {

            if(ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown before the request starts. Each of the three outcomes below hides it
                // again.
                pdStudentAtten.setVisibility(View.VISIBLE);
                // Arguments in order: the batch id, three "0" ids, a key string, "1", the date,
                // the user id, two more "0" values, the flag, then the callback.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(
                        selectedId,"0","0","0",
                        "API_KEY_PLACEHOLDER",
                        "1",date,userBean.getUserId(),
                        "0","0", flag,
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse attendaceDashboardResponse, Response response) {

                                // Rows are rendered only for status 1 with at least one row. A
                                // status of 1 with an empty list gets the same no-data view as a
                                // failure.
                                if (attendaceDashboardResponse.statusCode == 1) {
                                    if(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0){
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters receive the same list instance, so rows
                                        // line up across the name and count columns.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter
                                                (attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1
                                                (attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        pdStudentAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is first handed to the activity's errorType handler,
                                // then the tables are hidden in favour of the no-data view.
                                mActivity.errorType(error);
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }
                );
            }else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one mapping's dashboard rows from apiUrl for selectedId and orgGroupId. i and size
     * identify this call's position in the fan-out, and only the call with i == size - 1 merges,
     * sorts and renders studentArrayListForDynamic. Calls whose responses arrive after that one
     * still add rows to the list, but those rows are not rendered until the next fan-out, which
     * clears them.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(String date,boolean switchOn,
                                                         String apiUrl,final int i,
                                                                final int size,
                                                                String orgGroupId,
                                                                String flag) {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {

                // Every call shows the indicator, but only the last index hides it.
                pdStudentAtten.setVisibility(View.VISIBLE);
                // A client bound to this mapping's base URL is used, and the mapping's org group
                // id is sent in the third position, where the single-host request sends "0".
                WebApiClient.getInstanceForDashboard(mActivity,apiUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(
                        selectedId,"0",orgGroupId,"0",
                        "API_KEY_PLACEHOLDER",
                        "1",date,userBean.getUserId(),
                        "0","0", flag,
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse attendaceDashboardResponse, Response response) {
                                // Status 1 with rows adds to the shared list. Status 1 without
                                // rows adds nothing, but still renders if this is the last index.
                                if (attendaceDashboardResponse.statusCode == 1) {
                                    if(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0){

                                        // Any call that has rows makes the board visible, even if
                                        // an earlier call's failure had hidden it.
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // Only the last index renders, using everything collected
                                        // so far including its own rows.
                                        if(i == size - 1) {
                                            studentArrayListForDynamic.addAll(attendaceDashboardResponse.
                                                    takeStudentAttendaceDashboardOrgGroupWises);
                                            // keep one entry per org group title
                                            List<TakeStudentAttendaceDashboardOrgGroupWise> viewAttendanceDashboardResponseList = new ArrayList<>();
                                            // Keeps the first row seen for each OrgGroupTitle in
                                            // accumulation order. Rows with titles A, B, A become
                                            // A, B, and the first A is the one kept. The loop
                                            // compares every pair, so its cost grows with the
                                            // square of the row count.
                                            for (TakeStudentAttendaceDashboardOrgGroupWise consultationFeeDashBean : studentArrayListForDynamic) {
                                                boolean exists = false;
                                                for (TakeStudentAttendaceDashboardOrgGroupWise consultationFeeDashBean2 : viewAttendanceDashboardResponseList)
                                                    if (consultationFeeDashBean2.OrgGroupTitle.equals(consultationFeeDashBean.OrgGroupTitle) ||
                                                            consultationFeeDashBean2.equals(consultationFeeDashBean)) {
                                                        exists = true;
                                                        break;
                                                    }
                                                if (!exists) {
                                                    viewAttendanceDashboardResponseList.add(consultationFeeDashBean);
                                                }
                                            }
                                            // Sorted by OrgGroupId as text, ignoring case, so the
                                            // order is by character and not by number. Ids "9",
                                            // "10" and "2" sort as "10", "2", "9".
                                            Collections.sort(viewAttendanceDashboardResponseList, new Comparator<TakeStudentAttendaceDashboardOrgGroupWise>() {
                                                public int compare(TakeStudentAttendaceDashboardOrgGroupWise v1, TakeStudentAttendaceDashboardOrgGroupWise v2) {
                                                    return v1.OrgGroupId.compareToIgnoreCase(v2.OrgGroupId);
                                                }
                                            });
                                            // Both adapters share the deduplicated list, which
                                            // keeps names and counts on the same rows.
                                            studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter
                                                    (viewAttendanceDashboardResponseList);
                                            studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1
                                                    (viewAttendanceDashboardResponseList);
                                            rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                            rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        } else {
                                            // Calls before the last index only add their rows, and
                                            // nothing is drawn for them yet.
                                            studentArrayListForDynamic.addAll(attendaceDashboardResponse.
                                                    takeStudentAttendaceDashboardOrgGroupWises);
                                        }
                                        if(i == size - 1) {
                                            pdStudentAtten.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // The last index renders the collected rows even though
                                        // its own response was empty. If nothing was collected,
                                        // both tables get an empty list. This branch does not
                                        // change the board or no-data visibility.
                                        if(i == size - 1) {
                                            pdStudentAtten.setVisibility(View.GONE);
                                            // keep one entry per org group title
                                            List<TakeStudentAttendaceDashboardOrgGroupWise> viewAttendanceDashboardResponseList = new ArrayList<>();
                                            for (TakeStudentAttendaceDashboardOrgGroupWise consultationFeeDashBean : studentArrayListForDynamic) {
                                                boolean exists = false;
                                                for (TakeStudentAttendaceDashboardOrgGroupWise consultationFeeDashBean2 : viewAttendanceDashboardResponseList)
                                                    if (consultationFeeDashBean2.OrgGroupTitle.equals(consultationFeeDashBean.OrgGroupTitle) ||
                                                            consultationFeeDashBean2.equals(consultationFeeDashBean)) {
                                                        exists = true;
                                                        break;
                                                    }
                                                if (!exists) {
                                                    viewAttendanceDashboardResponseList.add(consultationFeeDashBean);
                                                }
                                            }
                                            Collections.sort(viewAttendanceDashboardResponseList, new Comparator<TakeStudentAttendaceDashboardOrgGroupWise>() {
                                                public int compare(TakeStudentAttendaceDashboardOrgGroupWise v1, TakeStudentAttendaceDashboardOrgGroupWise v2) {
                                                    return v1.OrgGroupId.compareToIgnoreCase(v2.OrgGroupId);
                                                }
                                            });
                                            studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter
                                                    (viewAttendanceDashboardResponseList);
                                            studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1
                                                    (viewAttendanceDashboardResponseList);
                                            rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                            rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                        }
                                    }
                                } else {
                                    // A non-success status from any index hides the board and
                                    // shows no-data, even while other calls may still return rows.
                                    if(i == size - 1) {
                                        pdStudentAtten.setVisibility(View.GONE);
                                    }
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The same handling as a non-success status: the error goes to the
                                // activity first, and only the last index hides the progress
                                // indicator.
                                mActivity.errorType(error);
                                if(i == size - 1) {
                                    pdStudentAtten.setVisibility(View.GONE);
                                }
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }
                );
            }else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            // Catches only exceptions thrown while starting this call. It hides the progress
            // indicator whatever this call's index is.
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Renders the group-name column. Tapping a name opens that group's attendance list for the
     * current batch and displayed date.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {

        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(
                List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            // Keeps the list it was given, so the list must not change while this adapter is
            // attached.
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both branches set the visibility because row views are recycled, and a holder last
            // used at position 0 would otherwise keep its header on other rows.
            if(position == 0){
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }
            final TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In dynamic-URL mode the row's OrgGroupId is matched, ignoring case, against
                    // each mapping's MapOrgGroupId, and the first match supplies the host URL. If
                    // nothing matches, the tap does nothing.
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)) {
                                AttendaceListOrgWiseFragment attendaceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                                // Passes the displayed date text unchanged as dd/MM/yyyy, while
                                // the count cells pass a reformatted yyyy-MM-dd date.
                                attendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                        txtStudentAttDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).
                                                MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Otherwise the host URL is resolved by Common_Methods for the logged-in
                        // user's org group.
                        AttendaceListOrgWiseFragment attendaceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                        attendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                txtStudentAttDate.getText().toString(), Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment, 3);

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from the list given at construction, so it is zero for an empty
            // render.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Binds the name text and the header that only the first row shows.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;

            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;





            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }


    /**
     * Renders the eight count columns of each group row. Each count cell opens a detail list for
     * that measure, batch, group and date.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Shared by all rows and re-parsed from txtStudentAttDate on every bind. Click handlers
         * read it when tapped, so they use the date from the most recent bind of any row.
         */
        Date parsesend = null;
        public StudentAttendanceGroupWiseAdapter1(
                List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Set in both branches because recycled holders may carry a header from position 0.
            if(position == 0){
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Each cell shows the matching field of the row unchanged, in the same column order as
            // the header.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);

            try {
                // Re-reads the displayed dd/MM/yyyy date so that the detail screens opened from
                // this row get the date currently shown. A ParseException is only printed and
                // leaves parsesend as it was.
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Opens the list of classes without attendance. In dynamic mode the host comes from
            // the first mapping whose MapOrgGroupId matches the row's OrgGroupId ignoring case,
            // and with no match the tap does nothing. Otherwise the login host is used.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                                // The date is reformatted from parsesend to yyyy-MM-dd and passed
                                // with the source tag "fromGroup".
                                attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.
                                                orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                        attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                    }
                }
            });
            // Opens LessThenSeventyOtherListFragment in mode "lessthenseventy". Its host lookup
            // matches the attendance-not-taken cell.
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                        "fromGroup","lessthenseventy",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,
                                "fromGroup","lessthenseventy",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }
                }
            });
            // Reuses LessThenSeventyOtherListFragment with mode "hundredper". Only that mode
            // string separates it from the other cells that open this fragment.
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","hundredper",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","hundredper",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }

                }
            });
            // Reuses LessThenSeventyOtherListFragment with mode "leavereq".
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","leavereq",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","leavereq",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }
                }
            });
            // Reuses LessThenSeventyOtherListFragment with mode "absentCount".
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","absentCount",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","absentCount",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }
                }

            });
            // Opens TotalStudentListFragment in mode "presentStudent". Its host lookup matches the
            // other count cells.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                                totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","presentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                        totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","presentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);

                    }
                }
            });
            // Reuses TotalStudentListFragment with mode "absentStudent".
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                                totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","absentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                        totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","absentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);

                    }
                }
            });
            // Reuses TotalStudentListFragment with mode "totalStudent".
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for(int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.
                                    equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get
                                            (position).OrgGroupId)){
                                TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                                totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                        ,"fromGroup","totalStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                        VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                        totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise
                                ,"fromGroup","totalStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);

                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Matches the name adapter's count because both hold the same list, which keeps the
            // two views row-aligned.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Binds the header strip and the eight count cells, and each count cell is clickable.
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

            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;

            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;

            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;

            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;



            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }


}
