/*
 * Shows a dashboard with two summary sections for a chosen batch: attendance task counts, and
 * class-work/home-work counts, each for a date the user picks. Loading the batch list fills a
 * spinner. Choosing an entry sets selectedId and reloads each section whose stored permission row
 * allows reading. A section is loaded from one endpoint or, when the application-wide isDynamicUrl
 * flag is on and orgGroupMappingGetLists has entries, from every mapped API URL. In that
 * multi-endpoint path, responses are appended to a shared list, and only the last mapping index's
 * response merges, sorts and displays them. The two inner adapters render one row per org group,
 * and tapping a count opens a detail fragment.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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
import com.obtanor.woodridge.response.DashboardTaskResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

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
 * Holds the spinner, two date pickers, two lists with progress bars and empty-state labels, and
 * the state these share. Both sections read selectedId and the text of their date label when they
 * build a request, so the date pickers and the refresh button change what gets requested by
 * rewriting those labels.
 */
public class TaskEISDashboard extends BaseFragment {

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;
    /**
     * Id of the batch chosen in the spinner, passed as the first argument of every summary request
     * and every detail fragment. It holds "0" until the first onItemSelected callback replaces it.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Backs spnnerAdptr; the adapter is built over this same list object, and both batch loaders
     * clear and refill it in place.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Batch ids from the last successful batch-list load, indexed by spinner position inside
     * onItemSelected.
     */
    ArrayList<String> idList = new ArrayList<>();
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForTask, layoutManagerForTaskcwhw;
    private TaskDashboardAdapter taskDashboardAdapter;
    private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;
    /**
     * Day-only strings written by the single-endpoint spinner listener; when that parse fails they
     * keep whatever values they held before.
     */
    private String lastDate, currentDate;
    /**
     * Both handles open the same private preference file; preferences is an editor, so nothing
     * written through it is stored until apply or commit is called.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Parsed with Long.parseLong, so a non-numeric user id throws NumberFormatException in
     * onCreateView; it is the key for the two permission lookups below.
     */
    private long userId;
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";
    /**
     * Permission rows for task ids 30508 and 30607. A null row hides its section just as a read
     * flag other than 1 does.
     */
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    /**
     * Collects attendance rows across the per-endpoint responses of one multi-endpoint load; it is
     * cleared before each fan-out and merged when the last index responds.
     */
    private ArrayList<DashboardTaskResponse.StudentTaskList> studentTaskListDynamic = new ArrayList<>();
    /**
     * CW/HW counterpart of studentTaskListDynamic, with the same clear-then-merge life cycle.
     */
    private ArrayList<DashboardTaskResponse.StudentTaskList> studentTaskListDynamicForCWHW = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run right after inflation, before any @BindView field such as
        // txtTaskDate is touched; until then those fields are null.
        View view = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both labels start at today's display date. Later code reads these labels back, parsing
        // them with SDF_DD_SLASH_MM_SLASH_YYYY in the pickers and converting them with
        // methods.convertDateFormat for requests, so the display format has to suit both.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // The same three calls are repeated in onHiddenChanged, so the title, title bar and drawer
        // state are restored whenever this fragment is shown again.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns the row matching both the user id and the task id, or null when none
        // matches. The result is read once here, so a permission change only takes effect after
        // the view is recreated.
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();

        // Each RecyclerView gets its own LayoutManager instance, since one manager can only be
        // attached to one list.
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTaskcwhw = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTaskList.setLayoutManager(layoutManagerForTask);
        rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);

        // Chooses the batch-list loader. The fan-out version is used only when dynamic URLs are on
        // and the mapping list is non-null and non-empty; otherwise, including dynamic mode with
        // no mappings, the single-endpoint version is used.
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0)
                getCommonOrgGroupListForDashboard();
            else
                getCommonOrgGroupList();
        } else
            getCommonOrgGroupList();

        // Refresh resets both date labels to today and reloads the batch list by the same rule as
        // the first load. Because that load rebuilds the adapter and reselects position 0, both
        // sections reload for the first batch, not the one chosen before.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());

                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0)
                        getCommonOrgGroupListForDashboard();
                    else
                        getCommonOrgGroupList();
                } else
                    getCommonOrgGroupList();
            }
        });


        // Opens a date picker seeded from the attendance date label; picking a date reloads only
        // the attendance section for that date.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar myCalendar = Calendar.getInstance();
                // A non-empty label that fails to parse prints the exception and leaves the picker
                // on the current date that Calendar.getInstance already holds.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // A fresh Calendar for the picked date. Month is zero-based here and in
                        // DatePicker, so picking 5 March arrives as monthOfYear 2 and set(year, 2,
                        // 5) reproduces it; the time of day stays at now, but only the date part
                        // is formatted.
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        // Hides the old rows while the new requests are in flight; a response with
                        // rows makes the list visible again.
                        llMainTaskdetails.setVisibility(View.GONE);

                        // The fan-out clears the shared accumulator first, so rows fetched for the
                        // previous date are not merged with the new ones.
                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            studentTaskListDynamic.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                final int finalI = i;
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    // the last org group is requested later so the other responses are collected first
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The runnable captures myCalendar and finalI, so the
                                            // request sent 10,000 ms later still uses the picked
                                            // date and the last index, and its response is the one
                                            // that triggers the merge.
                                            getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()), false,
                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI,
                                                    VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10 * 1000);
                                } else {
                                    getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()), false,
                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i,
                                            VidyalayaApplication.orgGroupMappingGetLists.size(),
                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()), false);
                        }

                        // Written after the requests, which is fine here because the date was
                        // passed to them as an argument and the delayed request uses the captured
                        // Calendar rather than this text.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };
                // DatePickerDialog takes a zero-based month, matching Calendar.MONTH, so the
                // seeded values pass through unchanged.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });


        // Same flow as the attendance picker, but reloading only the CW/HW section.
        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar myCalendar = Calendar.getInstance();
                if (txtTaskcwhwDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        // Written before any request because getTaskCWHWListForDynamic and
                        // getTaskCWHWList take no date argument and read this label instead;
                        // placing this line after the requests would send the previous date. The
                        // delayed last request reads the label at the moment it fires.
                        txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Cleared before the fan-out so only rows for the newly picked date
                            // are merged.
                            studentTaskListDynamicForCWHW.clear();
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                final int finalI = i;
                                // As in the attendance picker, the last mapping index is posted
                                // 10,000 ms later so the earlier responses are already in the
                                // shared list when its response merges them.
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTaskCWHWListForDynamic(true,
                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI,
                                                    VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                    VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10 * 1000);
                                } else {
                                    getTaskCWHWListForDynamic(true,
                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i,
                                            VidyalayaApplication.orgGroupMappingGetLists.size(),
                                            VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            getTaskCWHWList(true);
                        }
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        return view;
    }

    /**
     * Fan-out batch loader: it fetches the batch list, fills the spinner, and installs a listener
     * that requests both sections from every mapped endpoint.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The batch list itself always comes from the default client, keyed by the login
            // user's org group id and user id, even though the summaries are then fetched per
            // mapped URL.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response1) {
                            // idList and spnnerList are cleared and filled together, so a spinner
                            // position indexes the matching id in idList.
                            // On a status other than 1 both lists, and the adapter and listener
                            // from any earlier load, are kept.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();

                                for (int indexi = 0; indexi < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); indexi++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(indexi).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(indexi).Id);
                                }

                                // Stamps the time of this load into the last-updated label;
                                // onItemSelected stamps it again on every selection.
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strLastFetchedDate = sdf1.format(new Date());
                                txtLastUpdatedDate.setText(strLastFetchedDate);

                                // A new adapter and a new listener replace any earlier ones on
                                // each successful load. With an empty batch list the spinner has
                                // nothing to select, so no summary request starts from here.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Android reports the initial selection of a newly set adapter
                                // through onItemSelected once the spinner lays out, and that
                                // callback is what starts the first summary load after every
                                // batch-list load.
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        String strLastFetchedDate = sdf1.format(new Date());
                                        txtLastUpdatedDate.setText(strLastFetchedDate);
                                        // The position indexes idList because both lists were
                                        // filled in the same loop; selectedId must be set before
                                        // the requests below read it.
                                        selectedId = idList.get(position);

                                        // A read flag of 1 shows and reloads the attendance
                                        // section; any other flag, or no permission row, hides it
                                        // and sends no request.
                                        if (permissionBeanForTask != null) {
                                            if (permissionBeanForTask.getRead() == 1) {
                                                llTaskdetails.setVisibility(View.VISIBLE);
                                                studentTaskListDynamic.clear();

                                                // Requests every mapped endpoint with its own
                                                // MapApiUrl and MapOrgGroupId, passing the index and
                                                // count so the callback can tell which response is
                                                // the last. The date comes from the attendance
                                                // label.
                                                for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    final int finalI = i;
                                                    if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        // Example with three mappings: indexes 0 and 1 are
                                                        // sent at once and append their rows; index 2 is
                                                        // sent ten seconds later, and its response merges,
                                                        // sorts and shows all collected rows.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false,
                                                                        VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                                        finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                        VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        }, 10 * 1000);
                                                    } else {
                                                        getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false,
                                                                VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i,
                                                                VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }


                                            } else
                                                llTaskdetails.setVisibility(View.GONE);
                                        } else
                                            llTaskdetails.setVisibility(View.GONE);

                                        // The CW/HW section follows the same permission rule and
                                        // fan-out, with its own accumulator and progress bar, so
                                        // both sections' requests run side by side.
                                        if (permissionBeanForTaskCWHW != null) {
                                            if (permissionBeanForTaskCWHW.getRead() == 1) {
                                                llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                                studentTaskListDynamicForCWHW.clear();
                                                for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    final int finalI = i;
                                                    if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                getTaskCWHWListForDynamic(false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                                        finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                        VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        }, 10 * 1000);
                                                    } else {
                                                        getTaskCWHWListForDynamic(false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                                                i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }
                                            } else
                                                llTaskcwhvdetails.setVisibility(View.GONE);
                                        } else
                                            llTaskcwhvdetails.setVisibility(View.GONE);

                                    }

                                    // Nothing happens when the selection is cleared; the last
                                    // loaded data stays on screen.
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                        }

                        // Hides the shared progress indicator and hands the error to the activity;
                        // the spinner keeps whatever adapter it had.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline: only a snackbar is shown; nothing is requested and the spinner is left as
            // it was.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-endpoint batch loader: same list handling as the fan-out version, but its listener
     * requests each section once through getTaskList and getTaskCWHWList.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response1) {
                            // Lists, adapter and listener are replaced only on status 1; any other
                            // status leaves the previous spinner state untouched.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();

                                for (int indexi = 0; indexi < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); indexi++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(indexi).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(indexi).Id);
                                }

                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strLastFetchedDate = sdf1.format(new Date());
                                txtLastUpdatedDate.setText(strLastFetchedDate);

                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

                                        // Converts strLastUpdatedTime to a day-only string. If it
                                        // doesn't parse, the exception is thrown before
                                        // currentDate is assigned, so both lastDate and
                                        // currentDate keep their previous values.
                                        try {
                                            lastDate = sdf1.format(sdf.parse(strLastUpdatedTime));
                                            currentDate = sdf1.format(new Date());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        SimpleDateFormat sdf11 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        String strLastFetchedDate = sdf11.format(new Date());
                                        txtLastUpdatedDate.setText(strLastFetchedDate);

                                        // Must be set before getTaskList and getTaskCWHWList,
                                        // which read selectedId when building their requests.
                                        selectedId = idList.get(position);

                                        if (permissionBeanForTask != null) {
                                            if (permissionBeanForTask.getRead() == 1) {
                                                llTaskdetails.setVisibility(View.VISIBLE);

                                                // The label text is converted by
                                                // methods.convertDateFormat before it is sent;
                                                // getTaskList itself sends "0" as the org group.
                                                getTaskList(methods.convertDateFormat(txtTaskDate.getText().toString()), false);
                                            } else
                                                llTaskdetails.setVisibility(View.GONE);
                                        } else
                                            llTaskdetails.setVisibility(View.GONE);

                                        if (permissionBeanForTaskCWHW != null) {
                                            if (permissionBeanForTaskCWHW.getRead() == 1) {
                                                llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                                // Takes no date because getTaskCWHWList reads
                                                // txtTaskCWHW's label, txtTaskcwhwDate, itself.
                                                getTaskCWHWList(false);
                                            } else
                                                llTaskcwhvdetails.setVisibility(View.GONE);
                                        } else
                                            llTaskcwhvdetails.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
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
     * Requests the attendance summary from one mapped endpoint and folds it into
     * studentTaskListDynamic. i is this endpoint's index and size the mapping count; only the call
     * with i == size - 1 builds and shows the merged list.
     */
    private void getTaskListForDynamic(String getCurrentDateForDashboard, final boolean b, String mapApiUrl, final int i, final int size, String
            mapOrgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every call shows the progress bar, but only the last index's response or error
                // hides it, so it stays visible until the merge.
                pdTask.setVisibility(View.VISIBLE);

                // getInstanceForDashboard builds the client for this mapping's URL. The arguments
                // are selectedId, the date, the mapping's org group id, "Attendance" and "1".
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header().getstudenttasksummary(
                        selectedId, getCurrentDateForDashboard, mapOrgGroupId, "Attendance", "1", new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                // Status 1 with rows shows the section. Status 1 without rows
                                // matters only on the last index. Any other status hides the
                                // section and shows the empty label, whatever the index.
                                if (dashboardTaskResponse.statusCode == 1) {
                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                        llMainTaskdetails.setVisibility(View.VISIBLE);
                                        no_data_found_task.setVisibility(View.GONE);

                                        // Only the last index merges. Rows from a response that
                                        // arrives after it are appended to the accumulator but not
                                        // shown until the next load clears it.
                                        if (i == size - 1) {
                                            studentTaskListDynamic.addAll(dashboardTaskResponse.studentTaskLists);

                                            // Deduplicates in order: a row is dropped if an
                                            // already kept row has the same orgGroup string or is
                                            // equal to it. Rows with orgGroup X, Y, X keep the
                                            // first X and the Y, so which endpoint's X survives
                                            // depends on arrival order.
                                            List<DashboardTaskResponse.StudentTaskList> noDuplicateList = new ArrayList<>();

                                            // keep one entry per org group
                                            for (DashboardTaskResponse.StudentTaskList brain : studentTaskListDynamic) {
                                                boolean found = false;
                                                for (DashboardTaskResponse.StudentTaskList freek : noDuplicateList) {
                                                    if (freek.orgGroup.equals(brain.orgGroup) || freek.equals(brain)) {
                                                        found = true;
                                                        break;
                                                    }

                                                }
                                                if (!found) {
                                                    noDuplicateList.add(brain);
                                                }
                                            }

                                            // Sorts by orgGroupId as text, ignoring case, so ids
                                            // "10" and "9" come out as "10" then "9".
                                            Collections.sort(noDuplicateList, new Comparator<DashboardTaskResponse.StudentTaskList>() {
                                                @Override
                                                public int compare(DashboardTaskResponse.StudentTaskList lhs, DashboardTaskResponse.StudentTaskList rhs) {
                                                    return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                                }
                                            });

                                            // A new adapter over the merged list replaces the
                                            // previous one on every load.
                                            taskDashboardAdapter = new TaskDashboardAdapter(noDuplicateList);
                                            rvTaskList.setAdapter(taskDashboardAdapter);
                                            pdTask.setVisibility(View.GONE);

                                        } else {
                                            studentTaskListDynamic.addAll(dashboardTaskResponse.studentTaskLists);
                                        }
                                    } else {
                                        // The last response was empty but earlier ones may not
                                        // have been. The merge still runs over the accumulator and
                                        // replaces the adapter, and the section's visibility is
                                        // left as the earlier responses set it.
                                        if (i == size - 1) {
                                            pdTask.setVisibility(View.GONE);

                                            List<DashboardTaskResponse.StudentTaskList> noDuplicateList = new ArrayList<>();

                                            for (DashboardTaskResponse.StudentTaskList brain : studentTaskListDynamic) {
                                                boolean found = false;
                                                for (DashboardTaskResponse.StudentTaskList freek : noDuplicateList) {
                                                    if (freek.orgGroup.equals(brain.orgGroup) || freek.equals(brain)) {
                                                        found = true;
                                                        break;
                                                    }

                                                }
                                                if (!found) {
                                                    noDuplicateList.add(brain);
                                                }
                                            }

                                            Collections.sort(noDuplicateList, new Comparator<DashboardTaskResponse.StudentTaskList>() {
                                                @Override
                                                public int compare(DashboardTaskResponse.StudentTaskList lhs, DashboardTaskResponse.StudentTaskList rhs) {
                                                    return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                                }
                                            });

                                            taskDashboardAdapter = new TaskDashboardAdapter(noDuplicateList);
                                            rvTaskList.setAdapter(taskDashboardAdapter);
                                        }
                                    }
                                } else {
                                    // A non-1 status hides the whole section even if earlier
                                    // endpoints returned rows; only the last index hides the
                                    // progress bar.
                                    if (i == size - 1) {
                                        pdTask.setVisibility(View.GONE);
                                    }
                                    llMainTaskdetails.setVisibility(View.GONE);
                                    no_data_found_task.setVisibility(View.VISIBLE);
                                }
                            }

                            // Same visible result as a non-1 status, after the activity reports
                            // the error.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                if (i == size - 1) {
                                    pdTask.setVisibility(View.GONE);
                                }
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline: a snackbar only. The progress bar is not shown and the accumulator is
                // untouched, so a later last-index merge uses whatever the other indexes added.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request, not those in the
            // callbacks, which run later.
            e.printStackTrace();
            if (i == size - 1) {
                pdTask.setVisibility(View.GONE);
            }
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-endpoint attendance request through the default client with org group "0". The
     * response list goes to the adapter unchanged, without deduplication or sorting.
     */
    private void getTaskList(String getCurrentDateForDashboard, final boolean b) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, getCurrentDateForDashboard, "0", "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                        // Every outcome hides the progress bar: rows show the list, while an empty
                        // list, a non-1 status or a failure shows the empty label.
                        if (dashboardTaskResponse.statusCode == 1) {
                            if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);
                                taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                rvTaskList.setAdapter(taskDashboardAdapter);
                                pdTask.setVisibility(View.GONE);

                            } else {
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTask.setVisibility(View.GONE);
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * CW/HW counterpart of getTaskListForDynamic. It reads the date from txtTaskcwhwDate at the
     * moment it runs and sends "CW/HW" and "2" where the attendance path sends "Attendance" and
     * "1".
     */
    private void getTaskCWHWListForDynamic(boolean b, String mapApiUrl, final int i, final int size, String mapOrgGroupId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);

                // The label is converted by methods.convertDateFormat, so a delayed call sends
                // whatever date the label holds when it fires.
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header().getstudenttasksummary(
                        selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), mapOrgGroupId, "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                if (dashboardTaskResponse.statusCode == 1) {
                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                        llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                        no_data_found_task_cwhw.setVisibility(View.GONE);

                                        // Same last-index merge as the attendance path, this time
                                        // into studentTaskListDynamicForCWHW, with the same
                                        // ordered deduplication and orgGroupId sort.
                                        if (i == size - 1) {
                                            studentTaskListDynamicForCWHW.addAll(dashboardTaskResponse.studentTaskLists);

                                            List<DashboardTaskResponse.StudentTaskList> noDuplicateList = new ArrayList<>();

                                            // keep one entry per org group
                                            for (DashboardTaskResponse.StudentTaskList brain : studentTaskListDynamicForCWHW) {
                                                boolean found = false;
                                                for (DashboardTaskResponse.StudentTaskList freek : noDuplicateList) {
                                                    if (freek.orgGroup.equals(brain.orgGroup) || freek.equals(brain)) {
                                                        found = true;
                                                        break;
                                                    }

                                                }
                                                if (!found) {
                                                    noDuplicateList.add(brain);
                                                }
                                            }

                                            Collections.sort(noDuplicateList, new Comparator<DashboardTaskResponse.StudentTaskList>() {
                                                @Override
                                                public int compare(DashboardTaskResponse.StudentTaskList lhs, DashboardTaskResponse.StudentTaskList rhs) {
                                                    return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                                }
                                            });

                                            taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(noDuplicateList);
                                            rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);

                                        } else {
                                            studentTaskListDynamicForCWHW.addAll(dashboardTaskResponse.studentTaskLists);
                                        }

                                        // For the last index the progress bar is hidden after the
                                        // merged adapter is set; earlier indexes leave it visible.
                                        if (i == size - 1) {
                                            pdTaskcwhw.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // Empty last response: the rows the earlier indexes
                                        // collected are still merged and displayed, and the
                                        // section's visibility stays as they set it.
                                        if (i == size - 1) {
                                            pdTaskcwhw.setVisibility(View.GONE);

                                            List<DashboardTaskResponse.StudentTaskList> noDuplicateList = new ArrayList<>();

                                            for (DashboardTaskResponse.StudentTaskList brain : studentTaskListDynamicForCWHW) {
                                                boolean found = false;
                                                for (DashboardTaskResponse.StudentTaskList freek : noDuplicateList) {
                                                    if (freek.orgGroup.equals(brain.orgGroup) || freek.equals(brain)) {
                                                        found = true;
                                                        break;
                                                    }

                                                }
                                                if (!found) {
                                                    noDuplicateList.add(brain);
                                                }
                                            }

                                            Collections.sort(noDuplicateList, new Comparator<DashboardTaskResponse.StudentTaskList>() {
                                                @Override
                                                public int compare(DashboardTaskResponse.StudentTaskList lhs, DashboardTaskResponse.StudentTaskList rhs) {
                                                    return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                                }
                                            });

                                            taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(noDuplicateList);
                                            rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                        }
                                    }
                                } else {
                                    // As in the attendance path, a non-1 status hides the section,
                                    // and only the last index hides the progress bar.
                                    if (i == size - 1) {
                                        pdTaskcwhw.setVisibility(View.GONE);
                                    }

                                    llMainTaskcwhwdetails.setVisibility(View.GONE);
                                    no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                                }
                            }

                            // Reports the error through the activity, then shows the CW/HW empty
                            // state; only the last index hides the progress bar.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                if (i == size - 1) {
                                    pdTaskcwhw.setVisibility(View.GONE);
                                }
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions raised while building or sending the request fall back to the CW/HW empty
            // state.
            e.printStackTrace();
            if (i == size - 1) {
                pdTaskcwhw.setVisibility(View.GONE);
            }
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-endpoint CW/HW request with org group "0"; the response rows are shown unchanged.
     */
    private void getTaskCWHWList(boolean b) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);

                // Reads its date from the label, so callers must set txtTaskcwhwDate before
                // calling.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), "0", "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                        if (dashboardTaskResponse.statusCode == 1) {
                            if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);
                                taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                pdTaskcwhw.setVisibility(View.GONE);

                            } else {
                                pdTaskcwhw.setVisibility(View.GONE);
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTaskcwhw.setVisibility(View.GONE);
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTaskcwhw.setVisibility(View.GONE);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTaskcwhw.setVisibility(View.GONE);
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on both hide and show, since hidden is not checked, and reapplies the title bar, drawer
     * lock and title; no data is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Renders one attendance summary row per entry; each of the three counts opens
     * TaskAttendanceListFragment for that row's org group with the category "Total", "Pending" or
     * "Done".
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * Held by reference; the fragment builds a new adapter for each load instead of changing
         * this list.
         */
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // position is captured by the click listeners below, so each listener reads the row
            // bound at that position.
            final DashboardTaskResponse.StudentTaskList admissionCountInquiryList = studentLists.get(position);


            // txtHomework shows PendingAttendance and txtClassWork shows ComplatedAttendance;
            // their clicks open the "Pending" and "Done" lists respectively.
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroup);
            holder.txtAttendance.setText(admissionCountInquiryList.TotalAttendance);
            holder.txtHomework.setText(admissionCountInquiryList.PendingAttendance);
            holder.txtClassWork.setText(admissionCountInquiryList.ComplatedAttendance);

            // The detail fragment gets selectedId, the row's org group id, the category, the
            // attendance date label text, an API URL and the org group name.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In dynamic mode the URL comes from the mapping whose MapOrgGroupId equals
                    // the row's orgGroupId, ignoring case; if none matches, the tap does nothing.
                    // Otherwise the host URL for the login user's org group is used.
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int indexi = 0; indexi < VidyalayaApplication.orgGroupMappingGetLists.size(); indexi++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(indexi).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Total", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(indexi).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }

                    } else {
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Total", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }


                }
            });

            // Same URL lookup as the total count, with category "Pending".
            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Pending", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Pending", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }


                }
            });

            // Same URL lookup again, with category "Done".
            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Done", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Done", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });
        }

        /**
         * Row count is the size of the list passed to the constructor.
         */
        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Binds the four row views by id when the holder is created, so onBindViewHolder only sets
         * text and listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders one CW/HW summary row per entry; each of the five counts opens TaskCWHWListFragment
     * with a category code, a heading and the CW/HW date label text.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskCWHWDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final DashboardTaskResponse.StudentTaskList admissionCountInquiryList = studentLists.get(position);

            // txtPendingCW shows ClassWorkNotAssigned; the other four views show the assigned and
            // not-applicable class-work and home-work counts.
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroup);
            holder.txtAssignCW.setText(admissionCountInquiryList.ClassWorkAssigned);
            holder.txtPendingCW.setText(admissionCountInquiryList.ClassWorkNotAssigned);
            holder.txtNACW.setText(admissionCountInquiryList.ClassWorkNotApplicable);
            holder.txtAssignHW.setText(admissionCountInquiryList.HomeWorkAssigned);
            holder.txtNAHW.setText(admissionCountInquiryList.HomeWorkNotApplicable);

            // Sends "AssignCW" with the heading "Class Work/Assign". The URL is found as in the
            // attendance adapter, and a row with no matching mapping does not navigate.
            holder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup, "Class Work/Assign");
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Class Work/Assign");
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });

            // Sends "PendingCW" with the heading "Pending", using the same URL lookup.
            holder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup, "Pending");
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Pending");
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });

            // Sends "NACW" with the heading "Class Work/NA", using the same URL lookup.
            holder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup, "Class Work/NA");
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Class Work/NA");
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }

                }
            });

            // Sends "AssignHW" with the heading "Home Work/Assign", using the same URL lookup.
            holder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup, "Home Work/Assign");
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Home Work/Assign");
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }

                }
            });

            // Sends "NAHW" with the heading "Home Work/NA", using the same URL lookup.
            holder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroup, "Home Work/NA");
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskAttendanceListFragment = new TaskCWHWListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Home Work/NA");
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });
        }

        /**
         * Row count is the size of the list passed to the constructor.
         */
        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Binds the six row views by id when the holder is created; the layout row_task_cwhw_list
         * must contain every one of these ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAssignCW)
            AppCompatTextView txtAssignCW;
            @BindView(R.id.txtPendingCW)
            AppCompatTextView txtPendingCW;
            @BindView(R.id.txtNACW)
            AppCompatTextView txtNACW;
            @BindView(R.id.txtAssignHW)
            AppCompatTextView txtAssignHW;
            @BindView(R.id.txtNAHW)
            AppCompatTextView txtNAHW;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
