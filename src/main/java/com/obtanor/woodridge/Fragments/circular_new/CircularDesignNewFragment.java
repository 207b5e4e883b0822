/*
 * Shows the logged-in user's circulars one day at a time, fetched from the web API and cached in a
 * local DBFlow table. On first display and each time the fragment is shown again, callWS loads the
 * active batch from the database. When online it also requests circular types and assignees, which
 * fill the filter dialog spinners; the type response starts the first circular load. The current
 * day is held only as text in tvDate ("dd MMM, yyyy"). The next/previous buttons, the date picker
 * and the filter dialog all rewrite that text and then call getCircular with a "yyyy-MM-dd"
 * string. getCircular replaces the user's cached rows and redisplays them, or reads the cache when
 * offline.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.circular_new.AssigneeListResponse;
import com.obtanor.woodridge.response.circular_new.CircularTypeListResponse;
import com.obtanor.woodridge.response.circular_new.Circular_New_Table;
import com.obtanor.woodridge.response.circular_new.Circular_New_Table_Table;
import com.obtanor.woodridge.response.circular_new.DeleteCircularResponse;
import com.obtanor.woodridge.response.circular_new.EmployeeCircularListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also acts as the click listener for ibNext, ibPrevious and tvDate, dispatched in onClick by view
 * id; the other views are bound by ButterKnife in onCreateView.
 */
public class CircularDesignNewFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * Recreated by setData on every non-empty load, so deleteCircular always notifies the adapter
     * that currently shows circularList.
     */
    CircularAdapter circularAdapter;
    /**
     * Filter values sent with every getEmployeeCircularList call until changed; circularTypeId is
     * reset to the first type each time the type list arrives, and the filter dialog can change
     * both.
     */
    public long assigneeId = 1;
    public long circularTypeId = 0;
    /**
     * Replaced by setBatch with the numeric start year of the active batch when one exists.
     */
    public int selectedYear = 2018;
    /**
     * Static, so it is shared by all instances; onHiddenChanged fills it from shared preferences.
     */
    static String selectedDate = "";
    /**
     * assiList and tempAssigneeList are kept index-aligned: spinner label i belongs to
     * assiList.get(i). The filter dialog relies on this to turn a spinner position back into an
     * id; cirTypeList and tempCircularTypeList follow the same rule.
     */
    List<AssigneeListResponse> assiList;
    /**
     * Backing list of the adapter; loadDataFromDb replaces it and deleteCircular removes entries
     * from it in place.
     */
    List<Circular_New_Table> circularList=new ArrayList<>();
    ArrayList<String> tempAssigneeList;
    ArrayList<String> tempCircularTypeList;
    List<CircularTypeListResponse> cirTypeList;
    List<Batch_List_Response> yearList;
    /**
     * Text before the first "-" of the batch dates, that is, the year part of an ISO-style date
     * string.
     */
    String startYear, endYear;
    Batch_List_Response batchBean;
    /**
     * Filled from the system clock by callWS.
     */
    int currentMonth = 0, currentYear = 0, currentDate = 0;
    /**
     * Three date forms are in use: sdf (dd/MM/yyyy) for the filter dialog field, sdf1/sdf2
     * (yyyy-MM-dd) for the API, and sdf0 for tvDate. For 5 March 2019 these give "05/03/2019",
     * "2019-03-05" and "05 Mar, 2019". The month abbreviation follows the default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Loaded in onCreateView.
     */
    Animation fab_open, fab_close;
    /**
     * A row tap opens the detail screen only while this is false.
     */
    boolean isFabOpen = false;
    /**
     * Batch start and end as "yyyy-MM-dd", set by setBatch and passed to the create-circular
     * screen.
     */
    String fromDate = "",toDate="";
    /**
     * Trimmed title filter from the dialog; empty by default, and it is kept and sent with every
     * later getCircular call, not just the one the dialog triggers.
     */
    String title="";

    /**
     * Lists are created up front so the spinner adapters in openFilterDialog never receive null
     * before the API responses arrive.
     */
    public CircularDesignNewFragment() {
        assiList = new ArrayList<>();
        tempAssigneeList = new ArrayList<>();
        tempCircularTypeList = new ArrayList<>();
        cirTypeList = new ArrayList<>();
    }

    /**
     * Binds views, configures the activity title bar, writes today's date into tvDate, then starts
     * the loads. Permission state is initialized from the user id and a fixed module id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circular_new_design, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularNew), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));

        // Must run before callWS, because the circular-type success callback parses this text to
        // choose which day to load.
        tvDate.setText(sdf0.format(new Date()));

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });

        callWS();
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, which
        // would abort view creation.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20086"));
        // The shared activity back button is rebound here to plain back navigation.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    /**
     * setBatch is a synchronous database read, so batchBean is set before any network callback
     * runs. Offline, only the batch is loaded; no circulars are shown by this path, because
     * getCircular is reached only from the type-list callback.
     */
    void callWS() {
        currentDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            setBatch();
            getAssignee();
        } else {
            setBatch();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Creation needs a create flag of 1 in permissionBean; the new screen gets the batch date
     * bounds and the "fromCircular" tag.
     */
    @OnClick(R.id.fabCreateCircular)
    public void onCreateCircularClicked(View view) {
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            AddCircularPrimaryFragment addFeeFrag = new AddCircularPrimaryFragment();
            addFeeFrag.setArguments(fromDate, toDate, null, "fromCircular","");
            mActivity.pushFragmentDontIgnoreCurrent(addFeeFrag, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.fabFilterCircular)
    public void onFilterCircularClicked(View view) {
        openFilterDialog();
    }

    /**
     * On being shown again, restores the title bar, reads the saved "SelectedDate" preference, and
     * reruns callWS. That refetches types and reloads circulars for whatever day tvDate still
     * shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circularNew), 2);
            mActivity.hideTitleBar(false);
            selectedDate = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).getString("SelectedDate", "");
            callWS();
        }
    }

    /**
     * Builds a full-width filter dialog. The date field starts at today in dd/MM/yyyy, not at the
     * day shown in tvDate. If the assignee or type responses have not arrived, the spinners are
     * empty and the ids stay unchanged.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View popView = inflater.inflate(R.layout.dialog_circular_filter, null);
        dialog.setContentView(popView);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        final AppCompatEditText acetTitle = (AppCompatEditText) popView.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = (AppCompatSpinner) popView.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = (AppCompatSpinner) popView.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = (AppCompatEditText) popView.findViewById(R.id.actvDate);
        // TYPE_NULL keeps the keyboard away, so the date can only be set through the picker opened
        // on click.
        actvDate.setInputType(InputType.TYPE_NULL);
        Calendar calendar = Calendar.getInstance();
        actvDate.setText(sdf.format(calendar.getTime()));

        ArrayAdapter<String> cirTypeListAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        cirTypeListAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(cirTypeListAdapter);

        ArrayAdapter<String> assiListAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assiListAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assiListAdapter);

        AppCompatButton acbAbort = (AppCompatButton) popView.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) popView.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItemPosition returns -1 when nothing is selected; the range checks
                // then keep the previous ids instead of throwing.
                int assignPos = acsAssignId.getSelectedItemPosition();
                if (assiList != null && assignPos >= 0 && assignPos < assiList.size()) {
                    assigneeId = assiList.get(assignPos).assigneeId;
                }
                int typePos = acsCircularTypeListId.getSelectedItemPosition();
                if (cirTypeList != null && typePos >= 0 && typePos < cirTypeList.size()) {
                    circularTypeId = cirTypeList.get(typePos).id;
                }
                title=acetTitle.getText().toString().trim();
                SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-MM-dd");
                // The converted text is parsed as yyyy-MM-dd twice: once to update tvDate and once
                // for the batch check. If parsing fails, tvDate keeps its old text and dateApp
                // stays null.
                String sDate = methods.convertDateFormat(actvDate.getText().toString().trim());
                Date date = null;
                try {
                    date = sdfr.parse(sDate);
                    tvDate.setText(sdf0.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date dateApp=null;
                try {
                    dateApp = sdf1.parse(sDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only a date accepted against the batch closes the dialog and reloads. The
                // dialog's own dd/MM/yyyy text is reparsed and sent as yyyy-MM-dd; for example
                // "05/03/2019" becomes "2019-03-05".
                if(isValidDateAccToBatch(dateApp,batchBean)) {
                    try {
                        String selectedDate = actvDate.getText().toString().trim();
                        dialog.dismiss();
                        Date dat = sdf.parse(selectedDate);
                        String appliedFor = sdf1.format(dat);
                        getCircular(appliedFor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Bounds are shown cut at "T", so "2018-06-01T00:00:00" appears as
                    // "2018-06-01".
                    Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(actvDate);
            }
        });
        dialog.show();
    }

    /**
     * Reads the single active batch row for the logged-in user. For a from-date of
     * "2018-06-01T00:00:00", startYear and selectedYear become "2018"/2018 and fromDate becomes
     * "2018-06-01". With no row, all these fields keep their previous values.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String data = batchBean.getFromDate();
            String dateApp = batchBean.getToDate();
            startYear = data.substring(0, data.indexOf("-"));
            endYear = dateApp.substring(0, dateApp.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDate=data.split("T")[0];
            toDate=dateApp.split("T")[0];
        }
    }

    /**
     * Fetches assignees with an empty argument. On HTTP 200 it replaces assiList and rebuilds the
     * label list in place, so later filter dialogs show the new labels. A null body leaves the
     * labels empty and assiList null, which the dialog's null check tolerates.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> assigneeListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            assiList = assigneeListResponses;
                            tempAssigneeList.clear();
                            if (assigneeListResponses != null) {
                                for (int i = 0; i < assigneeListResponses.size(); i++) {
                                    tempAssigneeList.add(assigneeListResponses.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches circular types for the user's org group. A 200 response with at least one type
     * resets circularTypeId to the first type, discarding any filter choice, and loads circulars
     * for tvDate's day. An empty list changes nothing and triggers no circular load.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> circularTypeListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            if (circularTypeListResponses.size() > 0) {
                                cirTypeList = circularTypeListResponses;
                                circularTypeId = circularTypeListResponses.get(0).id;
                                try {
                                    // Converts tvDate's text to the API form, for example "05 Mar,
                                    // 2019" to "2019-03-05". The labels are rebuilt after this
                                    // call, but when online the request is asynchronous, so the
                                    // order does not affect it.
                                    String selectedDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                                    getCircular(selectedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tempCircularTypeList.clear();
                                Log.e("TAG---", "" + circularTypeId);
                                for (int i = 0; i < circularTypeListResponses.size(); i++) {
                                    tempCircularTypeList.add(circularTypeListResponses.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either date form. Any string containing "-" is treated as yyyy-MM-dd and rewritten
     * to dd/MM/yyyy, because cached rows are matched by exact string equality of startDate with
     * that form. A failed parse leaves the string unchanged.
     */
    void loadDataFromDb(String appliedFor) {
        try {
            if(appliedFor.contains("-")) {
                SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
                Date appDate = sd1.parse(appliedFor);
                appliedFor = sd.format(appDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Login_Response_Table model = Common_Methods.getLoginUser(mActivity);
        circularList = new Select().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(model.getUserId())).and(Circular_New_Table_Table.startDate.eq(appliedFor)).queryList();
        setData();
    }

    /**
     * An empty circularList only swaps visibility and leaves the previous adapter attached to the
     * hidden list.
     */
    void setData() {
        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends every current filter: assignee, date, type, batch and org group ids, title and user
     * id. Progress is shown before the request and hidden in both callbacks and in the catch
     * block.
     */
    void getCircular(String appliedFor) {
        try {
            Login_Response_Table model = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, appliedFor, circularTypeId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), title, "YOUR_API_TOKEN",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<EmployeeCircularListResponse>() {
                            @Override
                            public void success(EmployeeCircularListResponse employCircularNewResponse, Response response) {
                                // On statusCode 1 with items, all cached rows of this user are
                                // deleted, for every date and not only this one. Each item is then
                                // saved unread, and the list is reloaded from the table filtered
                                // by the requested day. Any other status, or an empty list, only
                                // toggles visibility, leaving circularList, the adapter and the
                                // cache as they were.
                                if (employCircularNewResponse.statusCode == 1) {
                                    if (employCircularNewResponse.employeeCircularList.size() > 0) {
                                        rvCircular.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(model.getUserId())).query();
                                        for (int i = 0; i < employCircularNewResponse.employeeCircularList.size(); i++) {
                                            Circular_New_Table table = new Circular_New_Table();
                                            table.setUserId(model.getUserId());
                                            table.setCircularId(employCircularNewResponse.employeeCircularList.get(i).circularId);
                                            table.setCreatedUserName(employCircularNewResponse.employeeCircularList.get(i).createdUserName);
                                            table.setHeighlightColor(employCircularNewResponse.employeeCircularList.get(i).highlightColor);
                                            table.setRemark(employCircularNewResponse.employeeCircularList.get(i).remark);
                                            table.setStartDate(employCircularNewResponse.employeeCircularList.get(i).startDate);
                                            table.setTitle(employCircularNewResponse.employeeCircularList.get(i).title);
                                            table.setCircularTypeId(employCircularNewResponse.employeeCircularList.get(i).circularTypeId);
                                            // The assignee value is stored as text via
                                            // String.valueOf.
                                            table.setAssignee(String.valueOf(employCircularNewResponse.employeeCircularList.get(i).assignee));
                                            table.setCircularTypeTitle(employCircularNewResponse.employeeCircularList.get(i).circularTypeTitle);
                                            table.setIsRead(0);
                                            table.save();

                                        }
                                        loadDataFromDb(appliedFor);
                                    } else {
                                        rvCircular.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvCircular.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }
                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline, the cached rows for the requested day are shown instead.
                loadDataFromDb(appliedFor);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Position and circular id are captured when the row's delete view is clicked. Confirming logs
     * a "Delete" activity before sending the request.
     */
    void openDeleteCircularConfirmDialog(final int position, final long cId) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setActivityLog("Delete", "20086");
                        deleteCircular(position, cId);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * On statusCode 1 the row is removed from circularList in memory only; the cached table row
     * stays until the next successful getCircular replaces the user's rows. Any other status
     * leaves the list as it was, and progress is hidden in every case.
     */
    void deleteCircular(final int position, long cId) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteCircular(cId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_TOKEN",
                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<DeleteCircularResponse>() {
                    @Override
                    public void success(DeleteCircularResponse deleteCircularResponse, Response response) {
                        if (deleteCircularResponse.statusCode == 1) {
                            circularList.remove(position);
                            circularAdapter.notifyDataSetChanged();
                            if (circularList.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                            } else {
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * For example, "05 Mar, 2019" plus next becomes "06 Mar, 2019" and loads "2019-03-06". Any
     * exception, including an unparseable tvDate under previous, is caught by the outer catch and
     * ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    try {
                        String selectedDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getCircular(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    String selectedDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                    getCircular(selectedDate);
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * The picker opens on tvDate's day. A picked date rewrites tvDate and reloads directly,
     * without the batch check the filter dialog applies. monthOfYear is zero-based, matching
     * Calendar.set.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(calendar.getTime()));
                    try {
                        String selectedDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getCircular(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            };
            final Calendar calendar = Calendar.getInstance();
            Date date = sdf0.parse(tvDate.getText().toString());
            calendar.setTime(date);
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, d,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An argument of 1 moves one day forward; any other value moves one day back. Calendar carries
     * over months and years, so "31 Dec, 2018" plus one becomes "01 Jan, 2019". Unparseable text
     * leaves tvDate unchanged.
     */
    void setNextDate(int i) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = sdf0.parse(tvDate.getText().toString());
            calendar.setTime(date);
            switch (i) {
                case 1:
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    break;
                default:
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    break;
            }
            Date newDate = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(newDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads circularList directly, so the list must be replaced or edited before the adapter is
     * created or notified.
     */
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // A colour of exactly seven characters, such as "#1A2B3C", tints the stripe and
                // title. An empty colour uses blue, and any other length leaves the colours the
                // view already had. A null or unparseable value throws inside the try block and
                // skips colouring.
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {
                    if(circularList.get(position).getHeighlightColor().length()==7) {
                        holder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        holder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    }
                } else {
                    holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvRemarks.setText(circularList.get(position).getRemark());
            holder.acibDownload.setVisibility(View.VISIBLE);
            holder.acibDownload.setVisibility(View.GONE);
            // The click handlers use the position captured at bind time; notifyDataSetChanged
            // after a delete rebinds the rows so those positions stay current.
            holder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFabOpen) {
                        CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                        fragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting needs a delete flag of 1 in permissionBean and a live connection
                    // before the confirmation dialog is shown.
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    } else {
                        showAppPermissionDialog();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return circularList.size();
        }


        /**
         * Holds one row's views, bound by ButterKnife from the inflated row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;
            @BindView(R.id.acibDownload)
            AppCompatImageButton acibDownload;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
