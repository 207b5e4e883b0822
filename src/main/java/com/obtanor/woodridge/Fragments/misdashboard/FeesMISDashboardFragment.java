/*
 * Builds a dashboard screen with three sections that load separately: fee status per collection
 * period, receipt totals for a date range, and fee collection split by payment type. A stored read
 * permission decides whether each section's first load runs. On creation the fragment binds views,
 * seeds the four date labels, reads the three permission rows and requests the group list.
 * selectedId is set, and the permitted sections are requested, only when the group spinner selects
 * an entry, so the group list must load before any section can. Each section request reads its
 * date labels and converts them for the server; on success it builds fresh adapters or inflated
 * column views and may cache the response as JSON in SharedPreferences. The refresh button reloads
 * the group list with fromRefresh set, which makes later selections send "1" instead of "0" and
 * replaces the type spinner's listener.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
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
import com.obtanor.woodridge.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesCollectionResponseForDashboard;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.TotalFeesResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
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
 * Fragment that owns all dashboard state. The shared fields (selectedId, the date strings and the
 * preference editor) are read both by the request methods and by click listeners created inside
 * the inner adapters, so those listeners see values as they are at click time, not as they were at
 * bind time.
 */
public class FeesMISDashboardFragment extends BaseFragment {
    /**
     * Group spinner, filled from the group list response; its selected index is used to read
     * idList, which gives the selectedId sent with every section request.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Type spinner that chooses how fee collection is grouped; positions 0 to 4 are mapped to the
     * type codes "11" to "15" wherever a collection request is made.
     */
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    /**
     * Right-hand list of fee collection amounts, filled with StaffAttendanceGroupWiseAdapter1 from
     * the same response list as rvNonScrollableStaff, so the rows line up by index.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    /**
     * Left-hand list of fee collection row names, filled with StaffAttendanceGroupWiseAdapter; it
     * must hold the same list as rvScrollableStaff so that names and amounts stay aligned.
     */
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    /**
     * Static column that lists fee head names; the per-period amount columns added to
     * dynamicLayout depend on its row order matching theirs.
     */
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    /**
     * Shows when the dashboard was last loaded, formatted as day/month/year and hours:minutes; it
     * is rewritten on creation, on each successful group list load and on each selection in the
     * refresh branch.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    /**
     * Receipt date-range labels; getReceiptList parses their text with SDF_DD_SLASH_MM_SLASH_YYYY,
     * so anything written to them must keep that format or the request ends in the no-data state.
     */
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;

    /**
     * Fee collection date-range labels; getTakeStaffAttendaceDashboardOrgGroupWise and the Total
     * click in StaffAttendanceGroupWiseAdapter1 both parse their text back into dates.
     */
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    /**
     * pref and preferences both point at the same "VidyalayaPref" preferences file; in this class
     * only the editor is used, to store JSON copies of section responses.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;


    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
     * cannot be attached to two RecyclerViews at once.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1, layoutManagerForFees, layoutManagerForReceipt, layoutManagerForMISFees;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Adapter for the group spinner; it is rebuilt on every successful group list response and
     * wraps spnnerList.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Group id sent as the first argument of every section request and passed to every drill-down;
     * it stays "0" until the group spinner first fires onItemSelected.
     */
    String selectedId = "0";
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private ReceiptAdapter receiptAdapter;

    /**
     * Permission rows read from the local AppPermission table for the current user; a null row or
     * a getRead() value other than 1 hides the matching section and skips its request.
     */
    AppPermission_Table permissionBeanForFeeCollection, permissionBeanForFee, permissionBeanForReciept;

    /**
     * spnnerList and idList are parallel lists: index i of spnnerList is the title shown in the
     * group spinner and index i of idList is the id sent for it.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Container that gets one inflated column per receipt collection period; getFeesTotalCount
     * clears it before adding columns.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Labels of the type spinner, in an order that must match the position-to-type-code mapping
     * ("11" to "15") and the position checks in both fee collection adapters.
     */
    ArrayList<String> typeList = new ArrayList<>();
    private long userId;
    private boolean isFromSpinner = false;
    /**
     * fromDate/toDate hold the receipt labels' display text, and serverDate/serverToDate hold the
     * same dates in server format; ReceiptAdapter clicks read the server pair, so a drill-down
     * uses the dates of the last getReceiptList call.
     */
    private String fromDate = "", lastDate;
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    /**
     * Fee collection date range, both as display text and in server format; these are written by
     * the collection request and again by each Total click before a drill-down opens.
     */
    private String fromDateForFeesCollection, toDateForFeesCollection, serverDateForFeesCollection, serverToDateForFeesCollection;


    /**
     * Logged-in user read once in onCreateView; its org group id, user id and source ids go into
     * every request made here.
     */
    private Login_Response_Table userBean;
    /**
     * Set to true by the refresh button just before the group list reloads; nothing in this class
     * sets it back, so every later group selection takes the refresh branch.
     */
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";
    private String currentDate;

    /**
     * Inflates and binds the layout, wires the type spinner, the refresh button and the four date
     * pickers, reads the permission rows and then starts the group list request. Section data
     * arrives later, through the group spinner's listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        // All four date labels start on the current date as given by
        // getCurrentDateForDashboardDisplay, so the first requests cover a single day until the
        // user picks a range.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());


        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // These five labels are mapped by spinner position to type codes: Receipt Book is "11",
        // User Wise "12", Orgnization Wise "13", Fee Head Wise "14" and Fee Master Wise "15".
        typeList.add("Receipt Book");
        typeList.add("User Wise");
        typeList.add("Orgnization Wise");
        typeList.add("Fee Head Wise");
        typeList.add("Fee Master Wise");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, typeList);
        spnnr_type.setAdapter(adapter2);
        // Initial listener for the type spinner; a refresh-branch group selection replaces it with
        // one that also resets selectedId. Changing the type only reloads the fee collection
        // section, and it passes false so the result is cached.
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                    // The if-chain maps position to code; for example position 3 sends "14", and
                    // any position from 4 upward falls to the else branch and sends "15".
                    if (position == 0) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                    } else if (position == 1) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                    } else if (position == 2) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                    } else if (position == 3) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                    } else {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, and
        // nothing here catches it, so onCreateView fails in that case.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Each querySingle returns the single matching permission row, or null when the user has
        // no row for that task id, which the group selection listener treats as no access.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30502L)).
                querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30501L)).
                querySingle();
        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30621L)).
                querySingle();
        // Title, title bar and drawer state are applied here and again in onHiddenChanged, so the
        // screen looks the same when it is shown again after being hidden.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        // Gives the last-updated label a value before any network response arrives.
        String formattedDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(formattedDateTime);
        // Starts the chain: the group list response fills the group spinner, and the spinner's
        // selection then triggers the section requests.
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the reload, because the new listener decides between
                // the first-load and refresh branches by reading it when the selection fires.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        // Opens a date picker for the receipt start date. The picker starts on the label's current
        // date; when the label is empty, or its text fails to parse, Calendar.getInstance() has
        // already set it to today.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();

                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString());
                        newCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                // Calendar and DatePicker both count months from zero, so monthOfYear can go
                // straight into newDate.set.
                DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // Hides the old receipt rows while the new range loads. Passing true as
                        // isDateSelected keeps this date-filtered result out of the receipt cache,
                        // and "1" is sent as the refresh flag.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        getReceiptList(true, "1");
                    }

                };

                DatePickerDialog startTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, startDateListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                startTime.show();

            }
        });

        // Same flow as the start-date picker, for the receipt end date; nothing checks that the
        // end date falls on or after the start date before the request goes out.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString());
                        newCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        getReceiptList(true, "1");

                    }
                };
                DatePickerDialog endTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, endDateListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                endTime.show();

            }
        });
        // Picks the fee collection start date, then reloads fee collection for the current type
        // with fromWhere true, which keeps this result out of the collection cache.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();

                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString());
                        newCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // The collection table is hidden before the request, and only a non-empty
                        // success response shows it again.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));

                        // The connectivity check here only chooses between the snackbar and the
                        // request; getTakeStaffAttendaceDashboardOrgGroupWise checks connectivity
                        // again and shows the same snackbar itself.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            if (spnnr_type.getSelectedItemPosition() == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "11");
                            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "12");

                            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "13");

                            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "14");

                            } else {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "15");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }


                    }

                };

                DatePickerDialog startTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, startDateListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                startTime.show();

            }
        });

        // Picks the fee collection end date; like the start picker it reloads with fromWhere true
        // for the current type code.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString());
                        newCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));

                        // This listener has no connectivity check of its own; when offline,
                        // getTakeStaffAttendaceDashboardOrgGroupWise shows the snackbar and sends
                        // nothing.
                        if (spnnr_type.getSelectedItemPosition() == 0) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "11");
                        } else if (spnnr_type.getSelectedItemPosition() == 1) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "12");

                        } else if (spnnr_type.getSelectedItemPosition() == 2) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "13");

                        } else if (spnnr_type.getSelectedItemPosition() == 3) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "14");

                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "15");
                        }

                    }
                };
                DatePickerDialog endTime = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, endDateListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                endTime.show();

            }
        });
        return v;

    }


    /**
     * Fetches the groups the user may see and rebuilds the group spinner. Setting the adapter and
     * selection, together with the listener installed here, is what sets selectedId and loads the
     * permitted sections, so every other section load depends on this call succeeding at least
     * once.
     */
    private void getCommonOrgGroupList() {

        // When offline, only a snackbar is shown; the spinner and selectedId keep whatever they
        // had before.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(),
                    "YOUR_API_KEY",
                    userBean.getUserId(),

                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupListResponse, Response response) {
                            // Clearing before refilling keeps idList and spnnerList index-aligned,
                            // because selectedId is read as idList.get(position). When statusCode
                            // is not 1, both lists and the spinner keep their previous contents.
                            if (orgGroupListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();

                                for (int i = 0; i < orgGroupListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // The timestamp is rewritten only when statusCode is 1, so a
                                // rejected response leaves the previous last-updated time in
                                // place.
                                final String formattedDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());

                                txtLastUpdatedDate.setText(formattedDateTime);
                                // Creating adapter for spinner
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);

                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selecting index 0 puts the first group in place after each
                                // reload; the listener below reads that group's id from idList.
                                spnnr.setSelection(0);
                                // Each successful load installs a new listener. The listener loads
                                // the fee status, receipt and fee collection sections in turn,
                                // each only when its permission row exists with getRead() equal to
                                // 1, and hides any section that is not allowed.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, long id) {

                                        selectedId = idList.get(position);
                                        //first time
                                        if (!fromRefresh) {
                                            selectedId = idList.get(position);


                                            // Both a missing row and a read value other than 1
                                            // hide the fee status section without making a
                                            // request.
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("0");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }


                                            // Receipt loads here pass false as isDateSelected, so
                                            // a non-empty result for the first group (spinner
                                            // index 0) is cached.
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    getReceiptList(false, "0");
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);

                                                    // Uses the type spinner's current position, so the
                                                    // first load respects a type that was picked before
                                                    // the group list arrived.
                                                    if (spnnr_type.getSelectedItemPosition() == 0) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");

                                                    } else if (spnnr_type.getSelectedItemPosition() == 2) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");

                                                    } else if (spnnr_type.getSelectedItemPosition() == 3) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");

                                                    } else {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                                                    }
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);

                                            }
                                        } else {
                                            /// pull to refresh
                                            final String formattedDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());

                                            txtLastUpdatedDate.setText(formattedDateTime);
                                            selectedId = idList.get(position);
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("1");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }


                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    getReceiptList(false, "1");
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }


                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    // On refresh, the type spinner's listener is
                                                    // replaced. The new listener captures this group
                                                    // spinner position and resets selectedId from it on
                                                    // every type change. Fee collection is also requested
                                                    // here directly for the current type.
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    // Computes the type code by arithmetic instead of
                                                    // the if-chain used elsewhere: position 2 gives 11 +
                                                    // 2 = 13, and any position above 4 is capped by
                                                    // Math.min, so position 4 or higher gives 15,
                                                    // matching the else branches.
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, String.valueOf(11 + Math.min(spnnr_type.getSelectedItemPosition(), 4)));
                                                    spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> typeParent, View typeView, int typePosition, long typeId) {
                                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                                selectedId = idList.get(position);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                // Same position-to-code mapping as the original
                                                                // listener ("11" to "15"); only the selectedId reset
                                                                // before it differs.
                                                                if (typePosition == 0) {

                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");

                                                                } else if (typePosition == 1) {

                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");

                                                                } else if (typePosition == 2) {

                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");

                                                                } else if (typePosition == 3) {

                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");

                                                                } else {

                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                                                                }
                                                            } else {
                                                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                                                            }

                                                        }


                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> typeParent) {

                                                        }
                                                    });
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);

                                            }
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                        }


                        @Override

                        public void failure(RetrofitError error) {
                            // Hides the activity-wide progress indicator and passes the Retrofit
                            // error to the activity's errorType handler; the spinner keeps its
                            // earlier contents.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {


            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }


    /**
     * Loads receipt totals for the receipt date range and selected group. isDateSelected true
     * keeps the result out of the cache; isFromWhere is sent as the request's last string argument
     * ("0" on first load, "1" after refresh or a date pick).
     */
    private void getReceiptList(boolean isDateSelected, String isFromWhere) {


        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                // The server-format dates are stored in fields, not locals, because ReceiptAdapter
                // click listeners read serverDate and serverToDate later.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // A label that fails to parse throws ParseException, which jumps to the catch at
                // the end of this method and shows the no-data view without sending a request.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                // The group id, the date range, the org group and the user's source ids vary per
                // call; the remaining arguments are fixed literals passed through unchanged.
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "180",
                        serverDate, //fromDate
                        serverToDate, //toDate
                        "ReceiptOrganization",
                        "YOUR_API_KEY",
                        userBean.getOrgGroupId(),
                        "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(),
                        userBean.getUserSourceTypeId(),
                        isFromWhere,
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse receipt_response_table, Response response) {
                                // Three outcomes share one view state: statusCode not 1, an empty
                                // list, or a failure all hide the receipt rows and show the
                                // no-data text, while a non-empty list shows the rows.
                                if (receipt_response_table.statusCode == 1) {
                                    if (receipt_response_table.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // Only the first group's undated result is cached; the key
                                        // is the user id plus "MISRECEIPTRESPONSE", with no group
                                        // id in it, so this check keeps other groups from
                                        // overwriting the cached first-group result.
                                        if (spnnr.getSelectedItemPosition() == 0) {
                                            if (!isDateSelected) {
                                                final Gson gson = new Gson();
                                                final String json = gson.toJson(receipt_response_table);
                                                preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", json);
                                                // commit writes synchronously and blocks the calling
                                                // thread until the write finishes.
                                                preferences.commit();
                                            }
                                        }
                                        // A new adapter is built from each response, which
                                        // replaces the old rows instead of merging with them.
                                        receiptAdapter = new ReceiptAdapter(receipt_response_table.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors go to the activity's errorType handler, and the section
                                // falls back to the no-data view.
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
     * Reapplies the title, the title bar and the drawer state each time the fragment's hidden
     * state changes, including when it is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);

    }


    /**
     * One row per consolidated receipt entry, showing receipt count, receipt amount and cancelled
     * amount; tapping any of the three opens ReceiptBookFragment for that entry.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {


        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentList) {
            studentLists = studentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_receipt_mis_list, parent, false));
            return viewHolder;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The entry is captured as final so each click listener in this row passes its own
            // row's entry to the drill-down.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            // receiptCount is passed to setText as it stands, while the two amounts first go
            // through numDifferentiation.
            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // serverDate, serverToDate and selectedId are read when the click happens, so
                    // the drill-down gets the range of the most recent getReceiptList call and the
                    // group selected at that moment. The string after the entry names which value
                    // was tapped.
                    ReceiptBookFragment studentListFragment = new ReceiptBookFragment();
                    studentListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Count");
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }

            });

            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same drill-down, keyed "receiptAmount" and labelled "Receipt Amount".
                    ReceiptBookFragment studentListFragment = new ReceiptBookFragment();
                    studentListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }

            });

            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same drill-down, keyed "cancelreceipt" and labelled "Cancel Amount".
                    ReceiptBookFragment studentListFragment = new ReceiptBookFragment();
                    studentListFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Cancel Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }

            });


        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;

            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View rowView) {
                super(rowView);
                ButterKnife.bind(this, rowView);
            }


        }

    }


    /**
     * Loads the fee status section: a static column of fee head names plus one inflated column per
     * receipt collection period. pullYesOrNo is sent as the request's refresh flag ("0" on first
     * load, "1" after refresh).
     */
    void getFeesTotalCount(String pullYesOrNo) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // This local userBean hides the field and is read again from Common_Methods when
                // the call is made.
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(
                        selectedId,
                        "180",
                        "YOUR_API_KEY",
                        userBean.getOrgGroupId(),
                        userBean.getUserId(),
                        pullYesOrNo,
                        new Callback<TotalFeesResponse>() {
                            @Override
                            public void success(TotalFeesResponse totalFeesResponse, Response response) {
                                try {
                                    // Only an empty feeConsolidateAPIList shows the no-data text;
                                    // this callback does not check statusCode. Any exception
                                    // thrown while building the section is caught below and only
                                    // printed.
                                    if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        final Gson gson = new Gson();
                                        final String json = gson.toJson(totalFeesResponse);
                                        // Unlike the receipt cache, this key starts with
                                        // selectedId, so each group's fee status is stored
                                        // separately for the user.
                                        preferences.putString(selectedId + userBean.getUserId() + "FEESMISRESPONSE", json);
                                        preferences.commit();
                                        // Only the first entry of feeConsolidateAPIList is used;
                                        // its fee heads become the rows of the name column.
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Clearing first stops columns from an earlier response
                                        // from piling up next to the new ones on every reload or
                                        // group change.
                                        dynamicLayout.removeAllViews();
                                        // The number of period columns comes from the first fee
                                        // head's receiptCollectionLists. Every other fee head must
                                        // have at least that many entries, because
                                        // setDataToDyanicLayout indexes each head with the same
                                        // column index.
                                        for (int i = 0; i < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayout(view, i, totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        }
                                        pdFees.setVisibility(View.GONE);
                                    } else {
                                        // Shown only when the list is empty; the name column and
                                        // period columns from the previous response stay inside
                                        // the hidden llMainFees.
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                        pdFees.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();

            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one period column. position is the column index into every fee head's
     * receiptCollectionLists. The inner list shows each head's amounts for this column, and the
     * footer shows totals summed across heads plus counts and dates taken from the first head
     * only.
     */
    private void setDataToDyanicLayout(View view, final int position, final ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // FeesStatusMISAdapter1 gets the full fee head list and this column index, so its rows
        // line up one-to-one with the fee head names in rvFeesNonScrollable.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, feeConsolidateLists);
        rvScrollable.setAdapter(feesStatusMISAdapter1);

        AppCompatTextView txtReceiptCollection = (AppCompatTextView) view.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = (AppCompatTextView) view.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = (AppCompatTextView) view.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = (AppCompatTextView) view.findViewById(R.id.txtPendingAmount);

        AppCompatTextView txtTotalStudentCount = (AppCompatTextView) view.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) view.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) view.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = (AppCompatTextView) view.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) view.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = (AppCompatTextView) view.findViewById(R.id.txtSixMonthPending);
        double totalAmount = 00;
        double paidAmount = 00;
        double pendingAmount = 00;
        // Sums this column across all fee heads; for example, two heads whose TotalAmount values
        // here are 1500.0 and 2500.0 give totalAmount 4000.0. PaidAmount and PendingAmount are
        // summed the same way.
        for (int i = 0; i < feeConsolidateLists.size(); i++) {

            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            totalAmount = totalAmount + receiptCollectionList.TotalAmount;
            pendingAmount = pendingAmount + receiptCollectionList.PendingAmount;


            paidAmount = paidAmount + receiptCollectionList.PaidAmount;

        }
        txtTotalAmount.setText(numDifferentiation(totalAmount));
        txtPaidAmount.setText(numDifferentiation(paidAmount));
        txtPendingAmount.setText(numDifferentiation(pendingAmount));

        // Opens TotalPaidUnpaidListFragment in "fromTotal" mode for the first fee head whose entry
        // in this column qualifies; the ReceiptCollection label is taken from the first head.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] parts = receiptCollection.split("-");
                String part1 = parts[0].trim().toString();
                String collectionMonth = "";

                for (int j = 1; j < parts.length; j++) {
                    collectionMonth = collectionMonth + parts[j].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                // A head qualifies when its ReceiptCollection matches the first head's label,
                // ignoring case, and its CollectionGroupId or ReceiptBookId is longer than one
                // character. For example, "0" fails and "12" passes. The loop stops at the first
                // match, and if no head qualifies the tap does nothing.
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection1 = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection1.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if (receiptCollection1.CollectionGroupId.length() > 1 || receiptCollection1.ReceiptBookId.length() > 1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromTotal", userBean.getOrgGroupId(),
                                    feeConsolidateLists.get(i).receiptCollectionLists.get(position),
                                    Common_Methods.getHostUrl(mActivity,
                                            Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                    "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }

                    }
                }


            }

        });


        // Same matching rule as the total tap, opening the drill-down in "fromPaid" mode.
        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] parts = receiptCollection.split("-");
                String part1 = parts[0].trim().toString();
                String collectionMonth = "";

                for (int j = 1; j < parts.length; j++) {
                    collectionMonth = collectionMonth + parts[j].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection1 = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection1.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if (receiptCollection1.CollectionGroupId.length() > 1 || receiptCollection1.ReceiptBookId.length() > 1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPaid", userBean.getOrgGroupId(),
                                    feeConsolidateLists.get(i).receiptCollectionLists.get(position),
                                    Common_Methods.getHostUrl(mActivity,
                                            Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                    "",
                                    feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }


                }


            }

        });

        // Same matching rule again, opening the drill-down in "fromPending" mode.
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] parts = receiptCollection.split("-");
                String part1 = parts[0].trim().toString();
                String collectionMonth = "";

                for (int j = 1; j < parts.length; j++) {
                    collectionMonth = collectionMonth + parts[j].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection1 = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection1.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if (receiptCollection1.CollectionGroupId.length() > 1 || receiptCollection1.ReceiptBookId.length() > 1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(),
                                    feeConsolidateLists.get(i).receiptCollectionLists.get(position),
                                    Common_Methods.getHostUrl(mActivity
                                            , Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                    "",
                                    feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }


                }

            }

        });


        // Unlike the summed amounts, the student counts, the period label, the end date and the
        // pending count come only from the first fee head's entry for this column.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Share of paid students as a whole percentage; multiplying by 100L before dividing keeps
        // the digits, and integer division truncates. For example, 37 paid of 120 gives 3700 / 120
        // = 30. A total of 0 gives 0 instead of a division by zero.
        long countAvgRev = feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 : (feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount) * 100L / (feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount);
        txtAvgRev.setText(String.valueOf(countAvgRev) + " %");
        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);

        // EndDate is reformatted for display; if it does not parse with
        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS, the raw string is shown unchanged.
        String s1 = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;
        try {
            s1 = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(s1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(s1);
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);

    }


    /**
     * Amount rows for one period column: row i is fee head i, showing that head's entry at the
     * column index this adapter was built with.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {


        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * The column index into each fee head's receiptCollectionLists; it is different from the
         * row position passed to onBindViewHolder.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_dynamic, parent, false));
            return viewHolder;

        }


        /**
         * The position parameter hides the field, so this.position selects the column while the
         * plain position selects the fee head row.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position).receiptCollectionLists.get(this.position);

            // Only amounts above zero go through numDifferentiation; zero and any negative value
            // are shown as the literal "0".
            if (takeStudentAttendaceDashboardOrgGroupWise.PaidAmount > 0) {
                holder.txtPaidAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }
            if (takeStudentAttendaceDashboardOrgGroupWise.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }
            if (takeStudentAttendaceDashboardOrgGroupWise.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;


            public ViewHolder(View rowView) {
                super(rowView);
                ButterKnife.bind(this, rowView);
            }


        }

    }


    /**
     * Rows showing only each fee head's name; the rows in every period column must follow the same
     * order.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {


        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_static, parent, false));
            return viewHolder;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise.FeeHeadName);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;


            public ViewHolder(View rowView) {
                super(rowView);
                ButterKnife.bind(this, rowView);
            }


        }

    }


    /**
     * Loads fee collection totals split by payment type for the selected group, the type code and
     * the collection date range. fromWhere true, used after a date pick, skips caching; false
     * caches a non-empty result under selectedId plus user id plus "MISFEESCOLLECTIONRESPONSE".
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final boolean fromWhere,
                                                    final String typeCode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                // A date label that fails to parse jumps to the catch at the end, which shows the
                // no-data view without sending a request.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboard(
                        selectedId,
                        typeCode,
                        serverDateForFeesCollection,
                        serverToDateForFeesCollection,
                        "YOUR_API_KEY",
                        userBean.getUserId(),
                        userBean.getOrgGroupId(),
                        "0",
                        "0",
                        "0",
                        new Callback<FeesCollectionResponseForDashboard>() {
                            @Override
                            public void success(FeesCollectionResponseForDashboard takeStaffAttendanceDashboard, Response response) {
                                // statusCode not 1, an empty FeeCollectionPayTypeList and a
                                // failure all lead to the same hidden table and visible no-data
                                // text.
                                if (takeStaffAttendanceDashboard.statusCode == 1) {
                                    if (takeStaffAttendanceDashboard.FeeCollectionPayTypeList.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        if (!fromWhere) {
                                            final Gson gson = new Gson();
                                            final String json = gson.toJson(takeStaffAttendanceDashboard);
                                            preferences.putString(selectedId + userBean.getUserId()
                                                    + "MISFEESCOLLECTIONRESPONSE", json);
                                            preferences.commit();
                                        }


                                        // Both adapters wrap the same response list, so the name
                                        // column and the amount columns stay aligned row for row.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStaffAttendanceDashboard.FeeCollectionPayTypeList);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStaffAttendanceDashboard.FeeCollectionPayTypeList);

                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);

                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);

                                        pdStaffAtten.setVisibility(View.GONE);
                                    } else {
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
     * Amount rows of the fee collection table, one per pay-type entry, with the column header
     * shown only above the first row. Tapping a row's total opens FeesCollectionSecondListFragment
     * for that row's grouping id.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {


        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection_dynamic, parent, false));
            return viewHolder;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Both branches set the visibility because RecyclerView reuses holders; without the
            // else, a recycled first-row holder would show its header in a later row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // These values go straight to setText with no formatting, unlike the fee status
            // amounts, which pass through numDifferentiation.
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server-format range is recomputed from the labels at click time; if
                    // parsing fails, the exception is only printed and the values from the
                    // previous request are used.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    FeesCollectionSecondListFragment studentListFragment = new FeesCollectionSecondListFragment();

                    // The type spinner is read at click time, not when the list was loaded. Type
                    // position p puts the row's id into a different argument slot and sends the
                    // code 21 + p: position 0 sends ReceiptBookId with "21", position 1 UserId
                    // with "22", position 2 CommonOrgId with "23", position 3 CommonFeeId with
                    // "24", and anything else CommonFeeId in the next slot with "25".
                    if (spnnr_type.getSelectedItemPosition() == 0) {

                        studentListFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId,
                                "", "", "", "",
                                serverDateForFeesCollection, serverToDateForFeesCollection, "21",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "",
                                takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);

                    } else if (spnnr_type.getSelectedItemPosition() == 1) {

                        studentListFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                "", takeStudentAttendaceDashboardOrgGroupWise.UserId, "", "", "", serverDateForFeesCollection,
                                serverToDateForFeesCollection, "22",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                "", takeStudentAttendaceDashboardOrgGroupWise.UserName);

                    } else if (spnnr_type.getSelectedItemPosition() == 2) {

                        studentListFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId,
                                "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "23",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);


                    } else if (spnnr_type.getSelectedItemPosition() == 3) {
                        studentListFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                "", "", "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,
                                "",
                                serverDateForFeesCollection, serverToDateForFeesCollection, "24",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);

                    } else {
                        studentListFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                "", "", "", "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,
                                serverDateForFeesCollection, serverToDateForFeesCollection, "25",
                                Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);

                    }
                    // Pushes the drill-down with the same call and argument value that the other
                    // drill-downs in this class use.
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;

            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;

            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;

            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;

            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;

            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View rowView) {
                super(rowView);
                ButterKnife.bind(this, rowView);
            }


        }

    }


    /**
     * Name column of the fee collection table; the header text and the name field shown depend on
     * the type spinner position when the row is bound.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {


        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection, parent, false));
            return viewHolder;

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The header is set in both branches for the same reason as in
            // StaffAttendanceGroupWiseAdapter1: recycled holders keep their last visibility.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Positions 3 and 4 both show CommonFeeName and differ only in the header label, which
            // matches the drill-down using CommonFeeId for both types.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Orgnization");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View rowView) {
                super(rowView);
                ButterKnife.bind(this, rowView);
            }


        }

    }

}
