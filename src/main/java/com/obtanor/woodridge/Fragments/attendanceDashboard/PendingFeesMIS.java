/*
 * Shows a pending-fee report as a grid. The user picks an up-to date and three filters, and a
 * search sends them with the logged-in user's ids to the pending-fee dashboard service. The
 * returned records are grouped twice: by row name (organization, department or receipt book title)
 * into dashboardDetailOut, and by column name (fee head, fee name or collection group) into
 * feeHaedWiseDetailOut. PendingFeeAdapter lists the sorted row names down the left, while
 * setDataToDyanicLayoutForDepartment fills one inflated column per fee group, with one amount per
 * row in the same order, through FeesStatusMISAdapter1. Tapping a row name opens
 * PendingFeesMISDetails with the filter fields that the search button last wrote and that row's
 * ids.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PendingFeeDashboardResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields mActivity and methods and the helpers getCurrentDateForDashboardDisplay,
 * openDatePicker and numDifferentiation are not declared in this class and there are no static
 * imports, so they come from BaseFragment or its ancestors.
 */
public class PendingFeesMIS extends BaseFragment {
    /**
     * Holds the up-to date in display form. The search sends it after conversion, and the row
     * click in PendingFeeAdapter reads it again at tap time.
     */
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;
    /**
     * Tap target for choosing the date, because the edit text itself takes no typed input.
     */
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    @BindView(R.id.acbSearch)
    AppCompatButton acbSearch;
    /**
     * Left-hand list of row names, driven by PendingFeeAdapter and replaced on every successful
     * non-empty search.
     */
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;
    /**
     * Report container. It and actvNoDataFound are always switched together, so exactly one of
     * them is visible after each outcome of a search.
     */
    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    /**
     * Holds one inflated column view per fee group. It is emptied and rebuilt on each successful
     * non-empty search.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Replaced by a new instance on each successful non-empty search. No other code in this class
     * reads it.
     */
    PendingFeeAdapter pendingFeeAdapter;
    /**
     * Spinner labels. Their order matters, because the search handler maps the selected position,
     * not the text, to the request values.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> feeTypeList = new ArrayList<>();
    private ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * The type, feeType and studentStatusid fields are written only by the search button.
     * PendingFeeAdapter's click handler reads them again later, so they describe the last search
     * attempt, even one that was offline or failed.
     */
    private String type;
    private String feeType;
    private int studentStatusid;
    /**
     * Row groups, keyed by the row field that the type selects. Each value lists every record with
     * that name. The map is cleared at the start of each non-empty result.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    /**
     * Column groups, keyed by the fee field that the feeType selects. It is filled alongside
     * dashboardDetailOut and read when each dynamic column is filled.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    /**
     * A copy of the latest response list. It is used only as the input to the duplicate-removal
     * pass that decides the columns.
     */
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated and bound before any of the bound view fields are touched.
        // Otherwise they would still be null below.
        View view = inflater.inflate(R.layout.fragment_pending_fees_mis, container, false);
        ButterKnife.bind(this, view);

        // Positions 0, 1 and 2 become Organizationwise, Departmentwise and ReceiptBookwise in the
        // search handler, so reordering these entries changes what is requested.
        typeList.add("Organization");
        typeList.add("Department");
        typeList.add("Receipt Book");

        // Pre-fills today's date in display form, so a search works without ever opening the
        // picker.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());
        // The same row and drop-down layouts are used for all three spinners.
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), R.layout.add_lesson_plan_row_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(dataAdapter);

        // Positions 0, 1 and 2 become FeeHeadwise, FeeMasterwise and CollectionGroupwise. The grid
        // then uses feeHeadName, feeName or collectionGroupName as the column key.
        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");

        ArrayAdapter dataAdapter1 = new ArrayAdapter(getActivity(), R.layout.add_lesson_plan_row_item, feeTypeList);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(dataAdapter1);

        // The selected position is sent as the status id, so All is 0, Active is 1, In Active is 2
        // and Left is 3.
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");

        ArrayAdapter dataAdapter2 = new ArrayAdapter(getActivity(), R.layout.add_lesson_plan_row_item, studentStatusList);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(dataAdapter2);

        // The date is only picked through the date picker, never typed
        acetUptoDate.setInputType(InputType.TYPE_NULL);
        // The whole row container opens the picker, so a tap anywhere on it works, not only on the
        // text.
        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the date field to the inherited picker helper.
                openDatePicker(acetUptoDate);

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The text can come only from the initial fill or the picker, so this catches the
                // case where the date field has been left or made empty.
                if (acetUptoDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(llMain, "Please Select Date");
                } else {
                    // Any position other than 0 or 1 falls through to ReceiptBookwise, so a third
                    // or later entry in typeList maps there.
                    if (spnType.getSelectedItemPosition() == 0) {
                        type = "Organizationwise";
                    } else if (spnType.getSelectedItemPosition() == 1) {
                        type = "Departmentwise";
                    } else {
                        type = "ReceiptBookwise";
                    }

                    // Same mapping rule as above: position 2 or anything beyond it becomes
                    // CollectionGroupwise.
                    if (spnFeeType.getSelectedItemPosition() == 0) {
                        feeType = "FeeHeadwise";
                    } else if (spnFeeType.getSelectedItemPosition() == 1) {
                        feeType = "FeeMasterwise";
                    } else {
                        feeType = "CollectionGroupwise";
                    }

                    // The id is the same as the position for 0 to 2, and every other position
                    // sends 3. For example, choosing Left (position 3) sends 3.
                    if (spnStudentStatus.getSelectedItemPosition() == 0) {
                        studentStatusid = 0;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 1) {
                        studentStatusid = 1;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 2) {
                        studentStatusid = 2;
                    } else {
                        studentStatusid = 3;
                    }

                    // Passes the date still in display form. getPendingFee converts it before
                    // sending but keeps the display form for the adapter.
                    getPendingFee(type, feeType, studentStatusid, acetUptoDate.getText().toString().trim());
                }
            }
        });

        // Gives the row list a vertical layout, once per view creation. Each search replaces only
        // the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPendingList.setLayoutManager(linearLayoutManager);
        // Sets the screen title through the host activity.
        mActivity.setTitle("MIS - Pending Fee", 2);
        return view;
    }

    /**
     * Sends one pending-fee request and, on success, rebuilds both the row list and the dynamic
     * columns. Once the request is sent the progress indicator is shown, and it is hidden again on
     * success, on failure and in the catch. When offline, nothing is sent and the current grid
     * stays as it was.
     */
    void getPendingFee(String type, String feeType, int studentStatusid, String acetuptoDate) {
        try {
            // The connectivity check comes before the progress indicator is shown, so the offline
            // path has nothing to hide.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Supplies the organization group batch, batch, organization group and user ids
                // for the request.
                Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                // The last argument is a Retrofit callback. success and failure run after this
                // method returns, so the surrounding catch covers only errors raised while
                // building and sending the request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getPendingFeeDashBoard(table.getOrgGroupBatchId(), type, table.getBatchId(), feeType, "1",
                                studentStatusid, methods.convertDateFormat(acetuptoDate), "0", "0", "0", table.getOrgGroupId(),
                                table.getUserId(), "YOUR_API_PASSWORD", new Callback<PendingFeeDashboardResponse>() {
                                    @Override
                                    public void success(PendingFeeDashboardResponse pendingFeeDashboardResponse, Response response) {
                                        // Hidden first, so the indicator goes away whatever the
                                        // status code or list size turns out to be.
                                        methods.isProgressHide();
                                        // Any status code other than 1 is treated as no data, and
                                        // the panel is hidden below.
                                        if (pendingFeeDashboardResponse.statusCode == 1) {
                                            llPendingFee.setVisibility(View.VISIBLE);
                                            actvNoDataFound.setVisibility(View.GONE);
                                            // An empty list also ends in the no-data view. The
                                            // adapter and columns from an earlier search stay
                                            // attached to the hidden panel.
                                            if (pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                                // The maps are fields reused across searches.
                                                // Without clearing them, records from the previous
                                                // search would be merged into this grid.
                                                dashboardDetailOut.clear();
                                                feeHaedWiseDetailOut.clear();
                                                leftSideArrayList.clear();
                                                leftSideArrayList.addAll(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList);

                                                // Keep one entry per orderIndex, sorted by orderIndex
                                                List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> listWithoutDuplicates = new ArrayList<>();
                                                // A nested scan keeps the first record seen for each
                                                // orderIndex. For example, orderIndex values 2, 1, 2
                                                // keep the first 2 and the 1. A record is also
                                                // skipped when equals reports it equal to one
                                                // already kept.
                                                for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut element : leftSideArrayList) {
                                                    boolean duplicate = false;
                                                    for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut element2 : listWithoutDuplicates) {
                                                        // orderIndex is dereferenced here and in the
                                                        // comparator, so every record is expected to carry
                                                        // one.
                                                        if (element2.orderIndex.equals(element.orderIndex) || element2.equals(element)) {
                                                            duplicate = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!duplicate) {
                                                        listWithoutDuplicates.add(element);
                                                    }
                                                }
                                                // Compares orderIndex as text, ignoring case. The
                                                // order is lexical, not numeric: 10 sorts before 9
                                                // because the digit 1 comes before 9. This order
                                                // becomes the left-to-right order of the columns.
                                                Collections.sort(listWithoutDuplicates, new Comparator<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>() {
                                                    public int compare(PendingFeeDashboardResponse.PendingFeeDashboardDetailOut v1, PendingFeeDashboardResponse.PendingFeeDashboardDetailOut v2) {
                                                        return v1.orderIndex.compareToIgnoreCase(v2.orderIndex);
                                                    }
                                                });

                                                // Group rows by the selected type (rows) and by the selected fee type (columns)
                                                if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // Organization rows. Each record is appended to the
                                                    // list for its orgName, and the list is created on
                                                    // first sight. For example, records for A, B, A give
                                                    // A two records and B one.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, data);
                                                        }
                                                    }

                                                    // Fee-head columns. The same append-or-create
                                                    // pattern, keyed by feeHeadName. Keys are
                                                    // case-sensitive here, so Tuition and tuition would
                                                    // form separate groups.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // Rows are grouped by orgName exactly as in the
                                                    // fee-head case. Only the column key differs in the
                                                    // next loop.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, data);
                                                        }
                                                    }

                                                    // Fee-master columns, keyed by feeName.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, data);
                                                        }
                                                    }

                                                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // Organization rows again, this time paired with
                                                    // collection group columns.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, data);
                                                        }
                                                    }

                                                    // Collection group columns, keyed by
                                                    // collectionGroupName.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // Department rows, keyed by departmentName.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, data);
                                                        }
                                                    }

                                                    // Columns keyed by feeHeadName for the department
                                                    // view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // Department rows, paired with fee-master columns.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, data);
                                                        }
                                                    }

                                                    // Columns keyed by feeName for the department view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, data);
                                                        }
                                                    }

                                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // Department rows, paired with collection group
                                                    // columns.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, data);
                                                        }
                                                    }

                                                    // Columns keyed by collectionGroupName for the
                                                    // department view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // Receipt book rows, keyed by receiptBookTitle.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, data);
                                                        }
                                                    }

                                                    // Columns keyed by feeHeadName for the receipt book
                                                    // view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // Receipt book rows, paired with fee-master columns.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, data);
                                                        }
                                                    }

                                                    // Columns keyed by feeName for the receipt book
                                                    // view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, data);
                                                        }
                                                    }
                                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // Receipt book rows, paired with collection group
                                                    // columns. The search handler produces only these
                                                    // three type and three feeType strings, so for its
                                                    // calls exactly one of the nine branches runs.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, data);
                                                        }
                                                    }

                                                    // Columns keyed by collectionGroupName for the
                                                    // receipt book view.
                                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> data = new ArrayList<>();
                                                            data.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, data);
                                                        }
                                                    }
                                                }

                                                // Collects the row names from the row map's entries.
                                                ArrayList<String> keys = new ArrayList<>();
                                                Iterator it = dashboardDetailOut.entrySet().iterator();
                                                while (it.hasNext()) {
                                                    Map.Entry pair = (Map.Entry) it.next();
                                                    keys.add((String) pair.getKey());
                                                }

                                                // Sorting is needed because HashMap iteration order
                                                // is unspecified. The natural String order is
                                                // case-sensitive, so Zeta sorts before alpha, since
                                                // uppercase letters come first. Each column's cells
                                                // follow this same order, which keeps them aligned
                                                // with the row headers.
                                                Collections.sort(keys);
                                                // The adapter receives the same map instance as the
                                                // dashboardDetailOut field, not a copy. A later
                                                // search's clear therefore changes what this adapter
                                                // reads until the new adapter is set.
                                                pendingFeeAdapter = new PendingFeeAdapter(keys, type, feeType, studentStatusid, acetuptoDate, dashboardDetailOut);
                                                // Setting a new adapter discards the previous
                                                // search's rows.
                                                rvPendingList.setAdapter(pendingFeeAdapter);

                                                // Without this, columns from earlier searches would
                                                // pile up next to the new ones.
                                                dynamicLayout.removeAllViews();
                                                // Despite its name, this list holds column names:
                                                // one per kept orderIndex, in the sorted orderIndex
                                                // order. Two kept records with different orderIndex
                                                // values but the same name yield two columns with
                                                // that name.
                                                List<String> tempDepartmentNameList = new ArrayList<>();
                                                // Only feeType decides which field becomes the
                                                // column name. The type pairs in each condition
                                                // never change the choice.
                                                for (int i = 0; i < listWithoutDuplicates.size(); i++) {
                                                    if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeHeadName);
                                                    } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeName);
                                                    } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).collectionGroupName);
                                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeHeadName);
                                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeName);
                                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).collectionGroupName);
                                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeHeadName);
                                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).feeName);
                                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        tempDepartmentNameList.add(listWithoutDuplicates.get(i).collectionGroupName);
                                                    }
                                                }

                                                // One dynamic column per fee group
                                                for (int columnIndex = 0; columnIndex < tempDepartmentNameList.size(); columnIndex++) {
                                                    // Inflated without a parent, so the root's layout
                                                    // attributes are not turned into LayoutParams.
                                                    // addView then gives the view dynamicLayout's
                                                    // default parameters.
                                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                                    // The view is added before it is filled. If no group
                                                    // name matches, the column stays in the layout with
                                                    // only its inflated defaults.
                                                    dynamicLayout.addView(view);
                                                    // A linear scan with equalsIgnoreCase is used
                                                    // instead of get, so a case difference between the
                                                    // column name and the map key still matches. The
                                                    // first matching entry in iteration order wins.
                                                    Iterator it1 = feeHaedWiseDetailOut.entrySet().iterator();
                                                    while (it1.hasNext()) {
                                                        Map.Entry pair = (Map.Entry) it1.next();
                                                        if (((String) pair.getKey()).equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                                                            // Passes the sorted row names so the column's cells
                                                            // come out in the same order as the row list.
                                                            setDataToDyanicLayoutForDepartment(view, columnIndex, (ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>) pair.getValue(), keys, tempDepartmentNameList, type, feeType);
                                                            break;
                                                        }
                                                    }
                                                }

                                            } else {
                                                // Status 1 but no records: the report is hidden and
                                                // the no-data text is shown.
                                                llPendingFee.setVisibility(View.GONE);
                                                actvNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Any status code other than 1 ends the same way as an
                                            // empty list.
                                            llPendingFee.setVisibility(View.GONE);
                                            actvNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error is handed to the activity's errorType handler,
                                        // and then the same no-data state as an empty result is
                                        // shown.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llPendingFee.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                // The message is shown on the activity's root layout. Nothing else changes, and
                // the progress indicator was never shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only for errors thrown before the callback runs, such as a missing login
            // record. It restores the no-data state and hides the progress indicator.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the dynamic column at columnIndex. tempDepartmentList holds the sorted row
     * names, and tempDepartmentNameList holds the column names. pendingFeeDashboardDetailOuts
     * holds the records grouped under this column's name.
     */
    private void setDataToDyanicLayoutForDepartment(View view, int columnIndex, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOuts, List<String> tempDepartmentList, List<String> tempDepartmentNameList, String type, String feeType) {
        // Each inflated column view must contain these three ids. The text view named
        // txtEmployeeType serves as the column header here.
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = view.findViewById(R.id.txtTotalValue);

        // The header shows the column name from the list, which may differ in case from the map
        // key that matched it.
        txtEmployeeType.setText(tempDepartmentNameList.get(columnIndex));
        // Every row starts at 0.00, so rows without a record for this column still get a cell and
        // the column stays aligned with the row list.
        List<String> deptList = new ArrayList<>();
        for (int i = 0; i < tempDepartmentList.size(); i++) {
            deptList.add("0.00");
        }

        // Sum of every matching pendingAmount in this column. It is shown in the column footer.
        double totalValue = 0.0;
        // Checks every row name against every record in this column's group. Both the row field
        // and the column field are compared ignoring case. For example, rows A and B with records
        // A/Tuition 100.00 and B/Tuition 50.50 give cells 100.00 and 50.50 and a total of 150.5.
        for (int i = 0; i < tempDepartmentList.size(); i++) {
            for (int j = 0; j < pendingFeeDashboardDetailOuts.size(); j++) {
                if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    // When several records match the same row, the cell keeps the last one's text
                    // while the total adds them all. For example, 100 and 20 for row A show 20 and
                    // add 120.
                    if (pendingFeeDashboardDetailOuts.get(j).orgName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeHeadName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        // parseDouble throws if pendingAmount is null or not a decimal number.
                        // This runs inside the success callback.
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).orgName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).orgName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).collectionGroupName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).departmentName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeHeadName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).departmentName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).departmentName.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).collectionGroupName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).receiptBookTitle.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeHeadName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).receiptBookTitle.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).feeName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingFeeDashboardDetailOuts.get(j).receiptBookTitle.equalsIgnoreCase(tempDepartmentList.get(i)) && pendingFeeDashboardDetailOuts.get(j).collectionGroupName.equalsIgnoreCase(tempDepartmentNameList.get(columnIndex))) {
                        totalValue = totalValue + Double.parseDouble(pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                        deptList.set(i, pendingFeeDashboardDetailOuts.get(j).pendingAmount);
                    }
                }
            }
        }
        // The total is formatted by the inherited numDifferentiation helper.
        txtTotalValue.setText(numDifferentiation(totalValue));
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each column gets its own vertical list of cell amounts, indexed by row.
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(columnIndex, deptList);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Renders one column's cells. Item i is the amount text for the row at position i of the
     * sorted row names.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> pendingFeeDashboardDetailOutLists;
        /**
         * Stores the column index passed to the constructor.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int columnIndex, List<String> pendingFeeDashboardDetailOutLists) {
            this.position = columnIndex;
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the list's parent, with false so RecyclerView attaches the view
            // itself.
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The stored text is parsed back to a number for formatting, so a 0.00 placeholder is
            // formatted as 0.0.
            String data = pendingFeeDashboardDetailOutLists.get(i);
            viewHolder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(data)));
        }

        @Override
        public int getItemCount() {
            // One cell per row name, matching the row list's item count.
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvpendingAmount)
            AppCompatTextView actvpendingAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the amount text view of this cell.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists the sorted row names. On tap, it opens the detail screen with the ids taken from that
     * row's group.
     */
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {

        /**
         * Sorted row names. Position i here lines up with position i in every column.
         */
        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;

        /**
         * Only the row names and the map are stored.
         */
        private PendingFeeAdapter(List<String> pendingFeeDashboardDetailOutLists, String type, String feeType, int studentStatusid, String acetuptoDate, HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.dashboardDetailOut = dashboardDetailOut;
        }

        @NonNull
        @Override
        public PendingFeeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the list's parent, with false so RecyclerView attaches the view
            // itself.
            return new PendingFeeAdapter.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_pending_fees_dashboard, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            // The row name shown is also the key used to find this row's group.
            String data = pendingFeeDashboardDetailOutLists.get(i);
            viewHolder.actvSecondHeader.setText(data);
            // The ids stay as empty strings when no group matches the row name. They are then
            // passed on unchanged.
            String orgId = "";
            String departmentid = "";
            String recieptBookId = "";
            // A case-insensitive linear scan. Only the first record in the matching group supplies
            // the ids, even when the group holds many records.
            Iterator it = dashboardDetailOut.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                if (data.equalsIgnoreCase((String) pair.getKey())) {
                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = (ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>) pair.getValue();
                    orgId = list.get(0).orgId;
                    departmentid = list.get(0).departmentId;
                    recieptBookId = list.get(0).receiptBookId;
                    break;
                }
            }

            // Copies are needed because the anonymous listener can capture only effectively final
            // locals, and the loop above reassigns the original variables.
            String finalOrgId = orgId;
            String finalDepartmentid = departmentid;
            String finalReceiptbookId = recieptBookId;
            // Set on every bind, so a recycled row's old listener is replaced with one holding
            // this row's ids.
            viewHolder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PendingFeesMISDetails pendingFeesMISDetails = new PendingFeesMISDetails();
                    // type, feeType and studentStatusid here are the fragment's fields, not the
                    // constructor arguments. The date is read from the field at tap time, so a
                    // date picked after the last search is sent even though the grid shows the
                    // earlier results.
                    pendingFeesMISDetails.setArguments(type, feeType, studentStatusid, acetUptoDate.getText().toString(), finalOrgId, finalDepartmentid, finalReceiptbookId);
                    // Opens the detail screen through the host activity's fragment stack.
                    mActivity.pushFragmentDontIgnoreCurrent(pendingFeesMISDetails, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of distinct row names.
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSecondHeader)
            AppCompatTextView actvSecondHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the row-name text view, which is also the click target.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
