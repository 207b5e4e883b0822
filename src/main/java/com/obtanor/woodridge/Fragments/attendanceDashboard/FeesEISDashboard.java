/*
 * Builds a dashboard for the org group picked in a spinner, with three sections that each depend
 * on a permission: fee status per group, receipts within a chosen date range, and fee collection
 * split by payment type. onCreateView binds the views, loads three permission rows from the local
 * database and requests the spinner's group list. The spinner's selection listener then starts the
 * web request for each section. When VidyalayaApplication.isDynamicUrl is set and the mapping list
 * has entries, each section sends one request per mapped host and appends the replies to a shared
 * list for that section; only the callback for the last index deduplicates, sorts and renders. The
 * date pickers and the refresh button rerun these requests, and the row adapters open detail
 * fragments against the host that matches the clicked row.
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
import android.util.Log;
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
import com.obtanor.woodridge.response.FeesCollectionResponseForDashboard;
import com.obtanor.woodridge.response.FeesResponse;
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
 * Every callback and adapter below is an inner or anonymous class that reads and writes this
 * fragment's fields directly. A field such as selectedId, serverDate or an accumulator list
 * therefore holds whatever the most recent request or selection stored there, not a value captured
 * when the view was built.
 */
public class FeesEISDashboard extends BaseFragment {


    /**
     * Positions in this spinner map one-to-one onto idList. The selection listener turns the
     * chosen position into selectedId before it starts any section request.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Group id sent as the first argument of every fee, receipt and collection request and handed
     * on to the detail fragments. It stays "0" until the spinner's listener copies idList's entry
     * for the chosen position.
     */
    String selectedId="0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Titles shown in the spinner. Both group-list callbacks clear this list and idList together
     * and fill them in the same loop, so index i of one always matches index i of the other.
     */
    ArrayList<String> spnnerList=new ArrayList<>();
    /**
     * Ids kept parallel to spnnerList; the selection listener reads idList.get(i) for spinner
     * position i. The adapter wraps spnnerList itself, so these two lists must be changed
     * together.
     */
    ArrayList<String> idList=new ArrayList<>();
    private Login_Response_Table userBean;
    private long userId;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Permission rows for the three sections, loaded once in onCreateView. Each is null when the
     * database has no row for the user and task id, and the selection listener treats null like a
     * row whose read flag is not 1: the section is hidden and no request is sent.
     */
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForReciept;
    private boolean isFromSpinner=false;
    /**
     * Receipt range exactly as shown in the two receipt date views. Both receipt request methods
     * overwrite these fields from the views just before sending.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * The receipt range reformatted for the server and sent with the latest receipt request.
     * ReceiptAdapter's click handlers pass these stored values to ReceiptBookFragment, not the
     * current text of the date views.
     */
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * strLastUpdatedTime is assigned only in onCreateView, so the selection listener always
     * compares today with the day this view was created. lastDate and currentDate hold those two
     * days in dd/MM/yyyy form, without the time.
     */
    private String strLastUpdatedTime = "",lastDate,currentDate;
    /**
     * The refresh button sets this flag and nothing in this class clears it. After the first
     * refresh, every spinner selection takes the branch that updates the timestamp label and
     * passes "1" to the requests.
     */
    private boolean fromRefresh = false;

    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    /**
     * Each render replaces the fees adapter with a new one built on a fresh list; it is never
     * updated in place.
     */
    private FeesAdapter feesAdapter;
    private RecyclerView.LayoutManager layoutManagerForFees;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    private ReceiptAdapter receiptAdapter;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
//for receipt
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;

    //for Fees Collection
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;

    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;

    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManagerforStaff,layoutManagerforStaff1;
    /**
     * Collection range as displayed text and reformatted for the server. Both collection request
     * methods recompute these fields from the date views, and so does the Total click handler in
     * StaffAttendanceGroupWiseAdapter1, so the detail screen gets the range shown at click time.
     */
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;
    /**
     * Accumulators for the fan-out to several hosts. The caller clears a list before starting a
     * round, each host's success callback appends its rows, and the last index's callback builds a
     * deduplicated, sorted copy for the adapter. The list itself keeps duplicates until the next
     * clear.
     */
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayList=new ArrayList<>();
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayListForReceipt=new ArrayList<>();
    private ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesDynamicArrayListForCollection=new ArrayList<>();

    /**
     * Views must be bound by ButterKnife before any text or listener is set. userBean must be
     * loaded before the group-list request, because its parameters and the later section requests
     * read it. No section data is requested here directly; it starts from the spinner listener
     * installed by the group-list callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_eis, container, false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        // All four date views start with the same value from getCurrentDateForDashboardDisplay.
        // The receipt range and the collection range therefore each begin as a single day until a
        // picker changes one end.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());

        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // Long.parseLong throws NumberFormatException for a non-numeric user id, and nothing here
        // catches it. The permission queries below depend on this numeric id.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Each query keeps the first row that matches this user id and task id. querySingle yields
        // null when there is none, and that null later hides the section.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();

        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L))
                .querySingle();

        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30621L))
                .querySingle();

        mActivity.setTitle(getString(R.string.eis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own LayoutManager instance, because one manager cannot be
        // attached to two RecyclerViews. This is also why the two collection lists need the
        // separate managers created below.
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);

        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        // The same string goes into strLastUpdatedTime. The selection listener parses it back with
        // the identical "dd/MM/yyyy HH:mm" pattern, so the two patterns must stay in step or that
        // parse throws and the day comparison misbehaves.
        String strReverseDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(strReverseDateTime);
        strLastUpdatedTime = strReverseDateTime;

        // The fan-out version runs only when dynamic URLs are on and the mapping list exists and
        // is non-empty. Every other case uses the single-host version. Both request the group list
        // from the default client; they differ only in the selection listener they install.
        if(VidyalayaApplication.isDynamicUrl){
            if (VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                getCommonOrgGroupListForDashboard();
            }else {
                getCommonOrgGroupList();
            }
        }else {
            getCommonOrgGroupList();
        }

        // Refresh fetches the group list again. On success this builds a new spinner adapter and
        // listener and resets the selection to position 0, which reloads every permitted section.
        // The spinner's previous choice is not kept.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                if(VidyalayaApplication.isDynamicUrl){
                    if (VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                        getCommonOrgGroupListForDashboard();
                    }else {
                        getCommonOrgGroupList();
                    }
                }else {
                    getCommonOrgGroupList();
                }
            }
        });

        // Opens a date picker seeded with the current receipt from-date. Confirming writes the new
        // date and reloads only the receipt section; fee status and collection are left untouched.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.getInstance starts at the current moment. If the text cannot be parsed,
                // the ParseException is only logged and the dialog opens on today.
                Calendar cal = Calendar.getInstance();
                if(txtfeesFromDateReceipt.getText().toString().length() > 0){
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    cal.setTime(new java.util.Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so year, month and day
                        // pass straight into set. The time of day stays at the current moment, but
                        // the display format drops it.
                        Calendar chooseCal = Calendar.getInstance();
                        chooseCal.set(year,month,dayOfMonth);
                        // The receipt rows stay hidden until a callback of the new request decides
                        // whether there is data to show.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chooseCal.getTime()));

                        // The accumulator is cleared before the fan-out so that rows fetched for
                        // the previous range are not merged into the new result.
                        feesDynamicArrayListForReceipt.clear();
                        if(VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                            for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){

                                final int positionReceiptWise=i;
                                // Every index except the last sends its request at once. The last
                                // is posted 10000 ms later on a Handler tied to this thread's
                                // Looper. Only the last index's callback merges and renders, so
                                // the delay gives earlier hosts' replies time to be appended
                                // first. For example, with three mappings, indexes 0 and 1 go out
                                // immediately and index 2 about ten seconds later. A reply that
                                // arrives after that merge is appended but not shown until the
                                // next round.
                                if(i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                        }
                                    }, 10000);
                                }else {
                                    getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                }
                            }
                        }else {
                            // Without dynamic hosts, a single request to the default client covers
                            // the whole range. The "1" flag matches what the fan-out branch sends
                            // after a date change.
                            getReceiptList(false,"1");
                        }


                    }
                };

                DatePickerDialog dpDialog=new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listner, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dpDialog.show();
            }
        });

        // Picker for the receipt to-date. It follows the from-date flow, except that the
        // accumulator is cleared only inside the dynamic branch, which is the only branch that
        // reads it.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                if(txtfeesToDateReceipt.getText().toString().length() > 0){
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    cal.setTime(new java.util.Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar chooseCal = Calendar.getInstance();
                        chooseCal.set(year,month,dayOfMonth);
                        // Hiding the receipt rows here means the old result does not stay visible
                        // for a range the user has already changed.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chooseCal.getTime()));

                        if(VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                                feesDynamicArrayListForReceipt.clear();
                                for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){

                                    final int positionReceiptWise=i;
                                    // The last index is delayed for the same reason as in the
                                    // from-date picker: only its callback renders the merged
                                    // receipt list.
                                    if(i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                            }
                                        }, 10000);
                                    }else {
                                        getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                    }
                                }
                        }else {
                            getReceiptList(false,"1");
                        }
                    }
                };

                DatePickerDialog dpDialog=new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listner, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dpDialog.show();
            }
        });

        // Picker for the collection from-date. It hides the collection board and reloads only the
        // collection section. The collection request methods read both date views again, so the
        // new text must be set before they run.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                if(txtfeesCollectionFromDate.getText().toString().length() > 0){
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    cal.setTime(new java.util.Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar chooseCal = Calendar.getInstance();
                        chooseCal.set(year,month,dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chooseCal.getTime()));

                        if(VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                                // The collection accumulator is cleared before the fan-out, so the
                                // merge in the last callback sees only rows for the new range.
                                feesDynamicArrayListForCollection.clear();
                                for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){

                                    final int positionReceiptWise=i;
                                    // The last mapping's request is delayed by 10000 ms; its
                                    // callback is the one that deduplicates, sorts and binds both
                                    // collection adapters.
                                    if(i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                            }
                                        }, 10000);
                                    }else {
                                        getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                    }
                                }
                        }else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false,"1");
                        }
                    }
                };
                DatePickerDialog dpDialog=new DatePickerDialog(mActivity,R.style.AlertDialogTheme, listner, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dpDialog.show();
            }
        });

        // Picker for the collection to-date. Apart from which view it updates, its steps match the
        // from-date picker.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar cal = Calendar.getInstance();
                if(txtfeesCollectionToDate.getText().toString().length() > 0){
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    cal.setTime(new java.util.Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar chooseCal = Calendar.getInstance();
                        chooseCal.set(year,month,dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chooseCal.getTime()));
                        if(VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                                // Clearing before the loop matters here as well: without it, rows
                                // for the old range would still be in the list when the last
                                // callback merges.
                                feesDynamicArrayListForCollection.clear();
                                for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){

                                    final int positionReceiptWise=i;
                                    if(i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                            }
                                        }, 10000);
                                    }else {
                                        getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                    }
                                }
                        }else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false,"1");
                        }

                    }
                };
                DatePickerDialog dpDialog=new DatePickerDialog(mActivity,R.style.AlertDialogTheme, listner, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dpDialog.show();

            }
        });


        // The returned view has only its timestamp and date texts filled. Lists appear once the
        // asynchronous group-list reply installs the spinner listener and that listener's requests
        // return.
        return view;

    }

    // An entry counts as present when one with the same org group name, or an equal one, was already added
    private static boolean isExist(List<FeesResponse.FeeConsolidateList> list, FeesResponse.FeeConsolidateList item) {
        // The scan is linear, so deduplicating n rows makes up to about n²/2 comparisons. For
        // example, rows named North, South, North keep the first North and South; the second North
        // is dropped even if its amounts differ, because the first occurrence wins.
        for (FeesResponse.FeeConsolidateList added : list) {
            if (added.orgGroupName.equals(item.orgGroupName) || added.equals(item)) {
                return true;
            }
        }
        return false;
    }

    // An entry counts as present when one with the same org name, or an equal one, was already added
    private static boolean isExistFeesForDashboard(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> list, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList item) {
        // The same first-occurrence rule applies, keyed on CommonOrgName. Two hosts returning a
        // row for the same org name show one row, taken from whichever reply was appended to the
        // accumulator first.
        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList added : list) {
            if (added.CommonOrgName.equals(item.CommonOrgName) || added.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends one receipt request to the host named by mClientId, scoped to mapOrgGroupId. Its index
     * positionReceiptWise among size calls decides whether its callback only appends rows or also
     * merges and renders. Callers clear feesDynamicArrayListForReceipt before the first index; the
     * last index is normally posted 10000 ms later.
     */
    private void getReceiptListForDynamic(final boolean b, final String spinnerSelectedPostion, String mClientId, int positionReceiptWise, final int size, final String mapOrgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every host's call shows the progress bar, but only the last index's callback or
                // exception path hides it, so it stays visible while earlier replies arrive.
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // The range comes from the date views at call time and is stored in the shared
                // fields. A ParseException from an unreadable date lands in the catch block below,
                // which shows the no-data state for this section.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                // The parameter is copied into a final local because the anonymous Callback
                // captures it. Java before version 8 requires captured locals to be declared
                // final.
                final int finalHostPostion = positionReceiptWise;
                // The dynamic client is built per host from mClientId. The request carries
                // mapOrgGroupId where the single-host version sends "0", and the spinner flag
                // travels as the last argument before the callback.
                WebApiClient.getInstanceForDashboard(mActivity,mClientId).getWebApi_gson_With_Header().getfeestatusorg(selectedId,"",serverDate,serverToDate,"ReceiptOrganization", "YOUR_API_KEY", mapOrgGroupId, "0","0","0","0","0","0",userBean.getUserSourceId(),userBean.getUserSourceTypeId(),spinnerSelectedPostion,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // statusCode 1 is the only status treated as success. Any other status
                        // hides the receipt rows no matter which index replied.
                        if(feesResponse.statusCode==1){
                            if(feesResponse.feeConsolidateLists.size()>0){
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);

                                // For the last index, its own rows are appended first and then the
                                // whole accumulator is deduplicated with isExist into a new list.
                                // Earlier indexes only append, so their rows appear only through
                                // this merge.
                                if(finalHostPostion== size-1){
                                    feesDynamicArrayListForReceipt.addAll(feesResponse.feeConsolidateLists);
                                    List<FeesResponse.FeeConsolidateList> uniqueFeesResponse=new ArrayList<>();
                                    for (FeesResponse.FeeConsolidateList sp : feesDynamicArrayListForReceipt) {
                                        if (!isExist(uniqueFeesResponse, sp)) {
                                            uniqueFeesResponse.add(sp);
                                        }
                                    }
                                    // Ids are compared as strings, ignoring case, not as numbers.
                                    // For example, "10" sorts before "9" because '1' comes before
                                    // '9', and "2" sorts after "10".
                                    Collections.sort(uniqueFeesResponse, new Comparator<FeesResponse.FeeConsolidateList>() {
                                        @Override
                                        public int compare(FeesResponse.FeeConsolidateList o1, FeesResponse.FeeConsolidateList o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });

                                    // A new adapter is built over the merged copy. The accumulator
                                    // itself is left as it is until the next clear.
                                    receiptAdapter = new ReceiptAdapter(uniqueFeesResponse);
                                    rvReceiptList.setAdapter(receiptAdapter);
                                }else {
                                    feesDynamicArrayListForReceipt.addAll(feesResponse.feeConsolidateLists);
                                }

                                if(finalHostPostion== size-1){
                                    pdReceipt.setVisibility(View.GONE);
                                }

                            }else {
                                // The last index can have an empty reply of its own and still
                                // render what earlier hosts appended. The no-data text appears
                                // only when the merged list is empty as well.
                                if(finalHostPostion== size-1){
                                    pdReceipt.setVisibility(View.GONE);

                                    List<FeesResponse.FeeConsolidateList> uniqueFeesResponse=new ArrayList<>();
                                    for (FeesResponse.FeeConsolidateList sp : feesDynamicArrayListForReceipt) {
                                        if (!isExist(uniqueFeesResponse, sp)) {
                                            uniqueFeesResponse.add(sp);
                                        }
                                    }
                                    if(uniqueFeesResponse.size()>0){
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        Collections.sort(uniqueFeesResponse, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList o1, FeesResponse.FeeConsolidateList o2) {
                                                return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                            }
                                        });

                                        receiptAdapter = new ReceiptAdapter(uniqueFeesResponse);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                    }else {
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }else {
                            // A non-success status from any index hides the receipt rows. The
                            // progress bar is hidden only when the reply comes from the last
                            // index.
                            if(finalHostPostion== size-1){
                                pdReceipt.setVisibility(View.GONE);
                            }
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure from any host hides the section even when other hosts
                        // succeeded. A later success of the last index makes it visible again, so
                        // visibility follows whichever callback ran most recently.
                        mActivity.errorType(error);
                        if(finalHostPostion== size-1){
                            pdReceipt.setVisibility(View.GONE);
                        }
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, only a snackbar appears. The progress bar was never shown, and the
                // rows already on screen stay as they were.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This catch covers errors thrown before the request is sent, such as an unparseable
            // date. The same last-index rule applies to hiding the progress bar.
            if(positionReceiptWise== size-1){
                pdReceipt.setVisibility(View.GONE);
            }
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-host receipt request to the default client. It sends group "0", and its callback
     * renders the reply directly, with no accumulator, deduplication or sorting.
     */
    private void getReceiptList(final boolean b, final String spinnerSelectedPostion) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // The range fields set here are the ones ReceiptAdapter later passes to
                // ReceiptBookFragment, so each receipt request also fixes the range of the next
                // detail screen.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId,"180",serverDate,serverToDate,"ReceiptOrganization", "YOUR_API_KEY", "0", "0","0","0","0","0","0",userBean.getUserSourceId(),userBean.getUserSourceTypeId(),spinnerSelectedPostion,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        if(feesResponse.statusCode==1){
                            if(feesResponse.feeConsolidateLists.size()>0){
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);

                                // Rows are displayed in the order the server returned them.
                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);

                            }else {
                                // An empty list with a success status, a non-success status and a
                                // failure all end in the same state: progress hidden, rows hidden,
                                // no-data text shown.
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the group list from the default client. On success it rebuilds the spinner and
     * installs a listener that loads each permitted section from that same client.
     */
    private void getCommonOrgGroupList(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),"YOUR_API_KEY",userBean.getUserId(),new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Both lists are cleared only on a successful status, so a failed status
                    // leaves them as the spinner adapter shows them.
                    if(orgGroupBatchListResponse.statusCode==1){
                        idList.clear();
                        spnnerList.clear();
                        // Titles and ids are added in the same iteration, keeping the two lists
                        // the same length and aligned by index.
                        for (int i=0;i<orgGroupBatchListResponse.commonOrgGroupBatchList.size();i++){
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // Only the label is updated. strLastUpdatedTime keeps its onCreateView
                        // value, so this does not affect the same-day test in the listener.
                        String strReverseDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(strReverseDateTime);
                        // The new ArrayAdapter wraps spnnerList itself, so a later clear and
                        // refill of that list changes what this adapter shows.
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Selection 0 is set before the listener is attached. Spinner reports its
                        // selection to the listener after the next layout, and that call is what
                        // first loads the sections after this reply.
                        spnnr.setSelection(0);


                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Both the stored timestamp and the current time are reduced to
                                // dd/MM/yyyy so that only the calendar day is compared.
                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    lastDate = simpleDateFormat.format(format.parse(strLastUpdatedTime));
                                    currentDate = simpleDateFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The first branch runs when no refresh has happened and the view
                                // was created today; it passes "0" and leaves the label as it is.
                                // Any other case refreshes the label and passes "1". For example,
                                // a selection made on the day the view was built and before any
                                // refresh takes the first branch; the same selection after
                                // midnight, or after pressing refresh, takes the second.
                                if(!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){
                                    // selectedId must be set before the requests below, because
                                    // each of them reads the field when it is sent.
                                    selectedId=idList.get(i);
                                    // A section loads only when its permission row exists and its
                                    // read flag is exactly 1. A missing row and any other flag
                                    // value both hide the section and send nothing.
                                    if(permissionBeanForFee!=null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            getFeesList("0");
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        }else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }

                                    // The receipt request uses the current text of the receipt
                                    // date views, so a range picked earlier still applies after a
                                    // new spinner selection.
                                    if(permissionBeanForReciept!=null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false,"0");
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        }else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }

                                    // The collection container is shown before its request starts.
                                    // The inner board and the no-data text are then set by the
                                    // request's callback.
                                    if(permissionBeanForFeeCollection!=null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false,"0");
                                        }else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }

                                }else {
                                    // The label shows the moment of this selection, while the
                                    // stored timestamp used for the day test keeps its original
                                    // value.
                                    String strReverseDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(strReverseDateTime);

                                    // The group id is taken from the same position in idList for
                                    // this branch as for the first one.
                                    selectedId=idList.get(i);
                                    if(permissionBeanForFee!=null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            getFeesList("1");
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        }else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForReciept!=null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false,"1");
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        }else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForFeeCollection!=null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false,"1");
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        }else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                // A failure leaves the spinner, its lists and its listener as they were; it only
                // hides the global progress and passes the error to the activity.
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the same group list as getCommonOrgGroupList. The listener it installs fans each
     * section out to every entry of VidyalayaApplication.orgGroupMappingGetLists, and it reads
     * that list again on each selection, so later changes to the list take effect on the next
     * selection.
     */
    private void getCommonOrgGroupListForDashboard(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),"YOUR_API_KEY",userBean.getUserId(),new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    if(orgGroupBatchListResponse.statusCode==1){
                        // Both lists are rebuilt in step, as in the single-host version, so
                        // spinner position i still maps to idList.get(i).
                        idList.clear();
                        spnnerList.clear();
                        for (int i=0;i<orgGroupBatchListResponse.commonOrgGroupBatchList.size();i++){
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        String strReverseDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(strReverseDateTime);

                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // As in the single-host version, the listener attached next receives the
                        // spinner's initial selection after layout, and that starts the fan-out.
                        spnnr.setSelection(0);


                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    lastDate = simpleDateFormat.format(format.parse(strLastUpdatedTime));
                                    currentDate = simpleDateFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The same-day test chooses between "0" and "1" exactly as in the
                                // single-host listener; every call in a branch carries that
                                // branch's flag.
                                if(!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){
                                    selectedId=idList.get(i);
                                    if(permissionBeanForFee!=null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            // The fee accumulator is cleared before any request of
                                            // this round, so the merge in the last callback sees
                                            // only rows for this selection.
                                            feesDynamicArrayList.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++){

                                                final int positionFeeWise=k;
                                                // The last mapping's fee request is posted 10000 ms
                                                // later, because only that callback merges and binds
                                                // FeesAdapter. Every other index sends immediately
                                                // and only appends.
                                                if(k == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getFeesListForDynamic("0",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapApiUrl,positionFeeWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                }else {
                                                    getFeesListForDynamic("0",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapApiUrl,positionFeeWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapOrgGroupId);
                                                }
                                            }
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        }else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForReciept!=null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            // The receipt accumulator is cleared here, because the
                                            // date pickers are not the only path that starts a
                                            // receipt fan-out; a new selection does too.
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++){

                                                final int positionReceiptWise=k;
                                                if(k == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getReceiptListForDynamic(false,"0",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                }else {
                                                    getReceiptListForDynamic(false,"0",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                                }
                                            }
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        }else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForFeeCollection!=null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            // The collection board is shown at once. The callbacks
                                            // of the fan-out then set its visibility, and the
                                            // no-data text, from the replies.
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            // The collection accumulator is cleared before the
                                            // loop so the last index's merge does not repeat rows
                                            // from an earlier selection.
                                            feesDynamicArrayListForCollection.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++) {
                                                final int positionFeeCollectionWise = k;
                                                if (k == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapApiUrl, positionFeeCollectionWise, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapApiUrl, positionFeeCollectionWise, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapOrgGroupId);
                                                }
                                            }
                                        }else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }else {
                                    // The label is updated before any request so it reflects the
                                    // moment this selection was handled.
                                    String strReverseDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(strReverseDateTime);
                                    selectedId=idList.get(i);
                                    if(permissionBeanForFee!=null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            // Same fan-out as the first branch, with "1" as the
                                            // flag. The clear must come before the loop, since the
                                            // first callbacks can arrive while the last request is
                                            // still waiting on its delay.
                                            feesDynamicArrayList.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++){

                                                final int positionFeeWise=k;
                                                if(k == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getFeesListForDynamic("1",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapApiUrl,positionFeeWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                }else {
                                                    getFeesListForDynamic("1",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapApiUrl,positionFeeWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeWise).MapOrgGroupId);
                                                }
                                            }
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        }else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForReciept!=null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            // Receipt fan-out for this branch; the range is read
                                            // from the receipt date views inside each call.
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++){

                                                final int positionReceiptWise=k;
                                                if(k == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                }else {
                                                    getReceiptListForDynamic(false,"1",VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapApiUrl,positionReceiptWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionReceiptWise).MapOrgGroupId);
                                                }
                                            }
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        }else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }

                                    if(permissionBeanForFeeCollection!=null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            // Collection fan-out for this branch. Each call
                                            // rereads the collection date views and sends the
                                            // mapping's MapOrgGroupId as the common org id.
                                            feesDynamicArrayListForCollection.clear();
                                            for (int k=0;k<VidyalayaApplication.orgGroupMappingGetLists.size();k++){

                                                final int positionFeeCollectionWise=k;
                                                if(k == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"0",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapApiUrl,positionFeeCollectionWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                }else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false,"0",VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapApiUrl,positionFeeCollectionWise,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(positionFeeCollectionWise).MapOrgGroupId);
                                                }

                                            }
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);

                                        }else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    }else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                // A failure only hides the global progress and reports the error; the spinner
                // keeps its earlier adapter and listener.
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-host fee-status request. It carries no date range, so the pickers do not affect this
     * section, and it renders the reply in server order.
     */
    private void getFeesList(final String spinnerSelectedItem) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // Empty strings are sent for both dates, and "FeeStatusOrganization" selects this
                // section's report instead of the receipt one.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId,"0","","","FeeStatusOrganization", "YOUR_API_KEY", "0", "0","0","0","0","0","0",userBean.getUserSourceId(),userBean.getUserSourceTypeId(),spinnerSelectedItem,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        if(feesResponse.statusCode==1){
                            if(feesResponse.feeConsolidateLists.size()>0){
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                    feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                    rvFeesList.setAdapter(feesAdapter);
                                pdFees.setVisibility(View.GONE);
                            }else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // The failure and exception paths also call methods.isProgressHide in
                        // addition to hiding this section's own bar.
                        methods.isProgressHide();
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends one fee-status request to the host named by mClientId for mapOrgGroupId. Its callback
     * appends rows to feesDynamicArrayList and, for the last index, merges and renders. Callers
     * must clear that list before index 0.
     */
    private void getFeesListForDynamic(final String spinnerSelectedItem,String mClientId,int positionFeeWise,final int size, final String mapOrgGroupId) {
        // Logs the index and the total for each call, e.g. "0----3", "1----3" and then "2----3"
        // after the delay when there are three mappings.
        Log.e("@@@@",positionFeeWise+"----"+size);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Only index 0 shows the bar, and only the last index hides it. With a single
                // mapping, index 0 is also the last, so the same call both shows and hides it.
                if(positionFeeWise==0){
                    pdFees.setVisibility(View.VISIBLE);
                }

                // Copied into a final local so the anonymous Callback can capture it.
                final int finalHostPostion = positionFeeWise;
                WebApiClient.getInstanceForDashboard(mActivity,mClientId).getWebApi_gson_With_Header().getfeestatusorg(selectedId,"0","","","FeeStatusOrganization", "YOUR_API_KEY", mapOrgGroupId, "0","0","0","0","0","0",userBean.getUserSourceId(),userBean.getUserSourceTypeId(),spinnerSelectedItem,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        if(feesResponse.statusCode==1){
                            if(feesResponse.feeConsolidateLists.size()>0){
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                    // Rows appended by earlier indexes plus the last index's own
                                    // rows are merged here and deduplicated by orgGroupName, the
                                    // first occurrence winning.
                                    if(finalHostPostion== size-1){
                                        feesDynamicArrayList.addAll(feesResponse.feeConsolidateLists);
                                        List<FeesResponse.FeeConsolidateList> uniqueFeesResponse=new ArrayList<>();
                                        for (FeesResponse.FeeConsolidateList sp : feesDynamicArrayList) {
                                            if (!isExist(uniqueFeesResponse, sp)) {
                                                uniqueFeesResponse.add(sp);
                                            }
                                        }
                                        // The sort compares orgGroupId as case-insensitive
                                        // strings, giving lexicographic order: "10" before "2".
                                        Collections.sort(uniqueFeesResponse, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList o1, FeesResponse.FeeConsolidateList o2) {
                                                return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                            }
                                        });
                                        feesAdapter = new FeesAdapter(uniqueFeesResponse);
                                        rvFeesList.setAdapter(feesAdapter);
                                    }else {
                                        feesDynamicArrayList.addAll(feesResponse.feeConsolidateLists);
                                    }
                                if(finalHostPostion== size-1){
                                    pdFees.setVisibility(View.GONE);
                                }

                            }else {
                                // With an empty reply of its own, the last index still renders
                                // whatever earlier hosts added. The no-data text appears only if
                                // the merged list is empty.
                                if(finalHostPostion== size-1){
                                    pdFees.setVisibility(View.GONE);
                                    List<FeesResponse.FeeConsolidateList> uniqueOrgGroupTimelinePendingList=new ArrayList<>();
                                    for (FeesResponse.FeeConsolidateList sp : feesDynamicArrayList) {
                                        if (!isExist(uniqueOrgGroupTimelinePendingList, sp)) {
                                            uniqueOrgGroupTimelinePendingList.add(sp);
                                        }
                                    }
                                    if(uniqueOrgGroupTimelinePendingList.size()>0){
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        Collections.sort(uniqueOrgGroupTimelinePendingList, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList o1, FeesResponse.FeeConsolidateList o2) {
                                                return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                            }
                                        });
                                        feesAdapter = new FeesAdapter(uniqueOrgGroupTimelinePendingList);
                                        rvFeesList.setAdapter(feesAdapter);
                                    }else {
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        }else {
                            // A non-success status from any index hides the fee rows; the progress
                            // bar waits for the last index.
                            if(finalHostPostion== size-1){
                                pdFees.setVisibility(View.GONE);
                            }
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // A failure of a non-last index leaves the progress bar to the last
                        // index's callback, but it still hides the fee rows at once.
                        if(finalHostPostion== size-1){
                            pdFees.setVisibility(View.GONE);
                        }
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            // This catch path uses the method parameter directly, because the final copy belongs
            // only to the callback's scope.
            if(positionFeeWise== size-1){
                pdFees.setVisibility(View.GONE);
            }
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again. It repeats the title-bar,
     * drawer and title calls from onCreateView each time the hidden state changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard),2);
    }

    /**
     * Adapter for fee-status rows. It keeps a reference to the list passed in, and each render
     * passes a new list, so rows change only by swapping adapters.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;
        public FeesAdapter(List<FeesResponse.FeeConsolidateList> feesResponseList) {
            this.studentLists = feesResponseList;
        }

        @Override
        public FeesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row and its position are final so the click listeners below can capture them;
            // each listener acts on the row that was bound, not on a position looked up again at
            // click time.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // numDifferentiation, inherited from BaseFragment, formats each of the three amounts
            // before display.
            holder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));

            // Paid click in dynamic mode: the first mapping whose MapOrgGroupId equals the row's
            // orgGroupId, ignoring case, supplies the host URL for PaidUnpaidMainListFragment; the
            // break stops at that match. With no match, nothing opens. Otherwise the host URL
            // comes from the logged-in user's org group.
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                PaidUnpaidMainListFragment orgGroupListForFeesFragment = new PaidUnpaidMainListFragment();
                                // "fromPaid" tells the detail fragment which list to show; the
                                // same fragment class serves the pending list with "fromPending".
                                orgGroupListForFeesFragment.setArgument(selectedId,admissionCountInquiryList,"fromPaid", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentLists.get(position).orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(orgGroupListForFeesFragment, 3);
                                break;
                            }
                        }
                    }else {
                        PaidUnpaidMainListFragment orgGroupListForFeesFragment = new PaidUnpaidMainListFragment();
                        orgGroupListForFeesFragment.setArgument(selectedId,admissionCountInquiryList,"fromPaid",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),studentLists.get(position).orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(orgGroupListForFeesFragment, 3);
                    }
                }
            });
            // Pending click: same host lookup as the paid click, but the mode string is
            // "fromPending".
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                PaidUnpaidMainListFragment orgGroupListForFeesFragment = new PaidUnpaidMainListFragment();
                                orgGroupListForFeesFragment.setArgument(selectedId,admissionCountInquiryList,"fromPending", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentLists.get(position).orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(orgGroupListForFeesFragment, 3);
                                break;
                            }
                        }
                    }else {
                        PaidUnpaidMainListFragment orgGroupListForFeesFragment = new PaidUnpaidMainListFragment();
                        orgGroupListForFeesFragment.setArgument(selectedId, admissionCountInquiryList, "fromPending", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentLists.get(position).orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(orgGroupListForFeesFragment, 3);
                    }
                }
            });
            // Total click opens TotalFeeCountListFragment with the same host lookup; no mode
            // string is passed because that fragment serves only the total.
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                TotalFeeCountListFragment orgGrouplistForTotalFees = new TotalFeeCountListFragment();
                                orgGrouplistForTotalFees.setArgument(selectedId,admissionCountInquiryList, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentLists.get(position).orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(orgGrouplistForTotalFees, 3);
                                break;
                            }
                        }
                    }else {
                        TotalFeeCountListFragment orgGrouplistForTotalFees = new TotalFeeCountListFragment();
                        orgGrouplistForTotalFees.setArgument(selectedId,admissionCountInquiryList, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),studentLists.get(position).orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(orgGrouplistForTotalFees, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * ButterKnife binds the annotated fields to views inside the inflated row, so every id
         * here must exist in row_fees_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for receipt rows. Like FeesAdapter, it holds the list passed in and is rebuilt on
     * each render.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;
        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> feesResponseList) {
            this.studentLists = feesResponseList;
        }

        @Override
        public ReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReceiptAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // The receipt count goes to setText as it arrives, without numDifferentiation, unlike
            // the two amount columns.
            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            // Receipt-count click opens ReceiptBookFragment with the range stored by the latest
            // receipt request (serverDate and serverToDate). If a picker changed the text and its
            // request failed before storing a new range, the older range is passed.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                                // "receiptCount" selects the detail view; the other two listeners
                                // pass "receiptAmount" and "cancelreceipt" to the same fragment
                                // class.
                                summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"receiptCount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                                break;
                            }
                        }
                    }else {
                        ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                        summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"receiptCount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                    }
                }
            });
            // Receipt-amount click, with the same host lookup and range fields as the count click.
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                                summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"receiptAmount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                                break;
                            }
                        }
                    }else {
                        ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                        summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"receiptAmount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                    }
                }
            });
            // Cancelled-receipt click; it differs from the other two only in the mode string.
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)){
                                ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                                summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"cancelreceipt", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                                break;
                            }
                        }
                    }else {
                        ReceiptBookFragment summaryOfReceiptReportDetailFragment = new ReceiptBookFragment();
                        summaryOfReceiptReportDetailFragment.setArgument(serverDate,serverToDate,selectedId,admissionCountInquiryList,"cancelreceipt",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(summaryOfReceiptReportDetailFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * ButterKnife binding for row_receipt_list; each annotated id must exist in that layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Single-host fee-collection request. It reads the collection date views, sends the range to
     * the default client with common org "0", and feeds the reply list unchanged to both
     * collection adapters.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean isFromOnCreate, final String spinnerSelectedItem) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection=txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection=txtfeesCollectionToDate.getText().toString();
                // An unparseable date throws here, before the request, and the catch block below
                // shows the collection no-data state.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                // The second argument is the literal "1" whatever spinnerSelectedItem holds, and
                // the user id from userBean is sent instead of the source ids used by the fee
                // requests.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboard(selectedId,"1",serverDateForFeesCollection,serverToDateForFeesCollection,"YOUR_API_KEY", userBean.getUserId(),"0","0","0","0",new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStaffAttendaceDashboardOrgWiseResponse, Response response) {
                        if(takeStaffAttendaceDashboardOrgWiseResponse.statusCode==1){
                            if(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList.size()>0){
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Both adapters receive the same list object. One renders the name
                                // column and the other the amount columns, so the two
                                // RecyclerViews always have equal item counts and rows line up by
                                // position.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);
                            }else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Per-host fee-collection request for mCommonOrgId. As with the other dynamic methods, each
     * call appends to feesDynamicArrayListForCollection, and only the last index's callback
     * deduplicates by CommonOrgName, sorts by CommonOrgId and binds both adapters.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(boolean isFromOnCreate, final String spinnerSelectedItem,String mClientId,final int positionFeeCollectionWise, final int size, final String mCommonOrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every call shows the progress bar; only the last index's paths hide it.
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection=txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection=txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                // The per-host client is built from mClientId, and the mapping's org id is sent
                // where the single-host version sends "0".
                WebApiClient.getInstanceForDashboard(mActivity,mClientId).getWebApi_gson_With_Header().getFeeCollectionForDashboard(selectedId,"1",serverDateForFeesCollection,serverToDateForFeesCollection,"YOUR_API_KEY", userBean.getUserId(),mCommonOrgId,"0","0","0",new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStaffAttendaceDashboardOrgWiseResponse, Response response) {
                        if(takeStaffAttendaceDashboardOrgWiseResponse.statusCode==1){
                            if(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList.size()>0){
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // The last index appends its own rows before merging, so its rows
                                // take part in deduplication; a row named like an earlier host's
                                // row is dropped.
                                if(positionFeeCollectionWise== size-1){
                                    feesDynamicArrayListForCollection.addAll(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList);
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> uniqueOrgGroupTimelinePendingList=new ArrayList<>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList sp : feesDynamicArrayListForCollection) {
                                        if (!isExistFeesForDashboard(uniqueOrgGroupTimelinePendingList, sp)) {
                                            uniqueOrgGroupTimelinePendingList.add(sp);
                                        }
                                    }
                                    // Sorting by CommonOrgId as strings gives lexicographic order:
                                    // "10" sorts before "9".
                                    Collections.sort(uniqueOrgGroupTimelinePendingList, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                        @Override
                                        public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList o1, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList o2) {
                                            return o1.CommonOrgId.compareToIgnoreCase(o2.CommonOrgId);
                                        }
                                    });
                                    // Both adapters share the merged list, keeping the name and
                                    // amount columns aligned by position.
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(uniqueOrgGroupTimelinePendingList);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(uniqueOrgGroupTimelinePendingList);
                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                }else {
                                    feesDynamicArrayListForCollection.addAll(takeStaffAttendaceDashboardOrgWiseResponse.FeeCollectionPayTypeList);
                                }

                                if(positionFeeCollectionWise== size-1){
                                    pdStaffAtten.setVisibility(View.GONE);
                                }
                            }else {
                                // The last index with an empty reply still binds whatever earlier
                                // hosts appended; the no-data text shows only when that merged
                                // list is empty too.
                                if(positionFeeCollectionWise== size-1){
                                    pdStaffAtten.setVisibility(View.GONE);
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> uniqueOrgGroupTimelinePendingList=new ArrayList<>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList sp : feesDynamicArrayListForCollection) {
                                        if (!isExistFeesForDashboard(uniqueOrgGroupTimelinePendingList, sp)) {
                                            uniqueOrgGroupTimelinePendingList.add(sp);
                                        }
                                    }
                                    if(uniqueOrgGroupTimelinePendingList.size()>0){
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);

                                        Collections.sort(uniqueOrgGroupTimelinePendingList, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                            @Override
                                            public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList o1, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList o2) {
                                                return o1.CommonOrgId.compareToIgnoreCase(o2.CommonOrgId);
                                            }
                                        });
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(uniqueOrgGroupTimelinePendingList);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(uniqueOrgGroupTimelinePendingList);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                    }else {
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }else {
                            // A non-success status from any index hides the board; the last index
                            // alone clears the progress bar.
                            if(positionFeeCollectionWise== size-1){
                                pdStaffAtten.setVisibility(View.GONE);
                            }
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // Failure follows the same rule: the board is hidden immediately, and the
                        // progress bar is hidden only for the last index.
                        if(positionFeeCollectionWise== size-1){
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
            e.printStackTrace();
            if(positionFeeCollectionWise== size-1){
                pdStaffAtten.setVisibility(View.GONE);
            }
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Adapter for the name column of the collection table, built over the same list as
     * StaffAttendanceGroupWiseAdapter1.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesCollectionResponseList) {
            this.takeStudentAttendaceDashboardOrgGroupWises = feesCollectionResponseList;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header is shown only on the first row. Both cases are set explicitly because a
            // recycled holder may still carry the other visibility from an earlier position.
            if(position == 0){
                holder.llHeader.setVisibility(View.VISIBLE);
            }else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Only the org name is bound here; the amounts for the same position come from the
            // companion adapter.
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife binding for row_fees_collection; every annotated id must exist in that
         * layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Adapter for the payment-type amount columns. It shares its list with the name-column
     * adapter, so position i in both refers to the same org.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesCollectionResponseList) {
            this.takeStudentAttendaceDashboardOrgGroupWises = feesCollectionResponseList;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The header shows on the first row only, mirroring the name-column adapter so that
            // both lists have a header at the same position and stay aligned.
            if(position == 0){
                holder.llHeader.setVisibility(View.VISIBLE);
            }else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // The amounts are shown as received, without numDifferentiation, unlike the fee and
            // receipt rows.
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);

            // The Total click rereads both collection date views at click time and reformats them.
            // If parsing fails, the exception is logged and the range from the previous
            // computation is passed.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fromDateForFeesCollection= txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection=txtfeesCollectionToDate.getText().toString();

                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // In dynamic mode, the first mapping whose MapOrgGroupId equals the row's
                    // CommonOrgId, ignoring case, supplies the host for
                    // FeesCollectionLevelOneFragment; with no match, nothing opens. Otherwise the
                    // host comes from the logged-in user's org group.
                    if(VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).CommonOrgId)){
                                FeesCollectionLevelOneFragment staffAttendanceGroupWiseFragment = new FeesCollectionLevelOneFragment();
                                staffAttendanceGroupWiseFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId,serverDateForFeesCollection,serverToDateForFeesCollection, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                                mActivity.pushFragmentDontIgnoreCurrent(staffAttendanceGroupWiseFragment, 3);
                                break;
                            }
                        }
                    }else {
                        FeesCollectionLevelOneFragment staffAttendanceGroupWiseFragment = new FeesCollectionLevelOneFragment();
                        staffAttendanceGroupWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                        mActivity.pushFragmentDontIgnoreCurrent(staffAttendanceGroupWiseFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife binding for row_fees_collection_dynamic; each annotated id must exist in
         * that layout, including the header container.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
