/*
 * Shows one receipt collection's fee amounts grouped into sections by org group name, in paid,
 * pending or total mode depending on fromWhere. setArgument must run before the view is created,
 * because onCreateView reads those values for the title and the request. The request callback sums
 * the chosen amount and the student counts into the header totals and groups rows in a map. One
 * SectionModelForFees per group goes to the outer adapter, whose rows each build an inner adapter
 * over that group. Tapping a row's amount pushes a summary fragment for that class.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.SectionModelForFees;
import com.obtanor.woodridge.response.TotalFeesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalPaidUnpaidListFragment extends BaseFragment {


    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtTotalAmount)
    AppCompatTextView txtTotalAmount;
    @BindView(R.id.txtTotalStudentCount)
    AppCompatTextView txtTotalStudentCount;

    /**
     * Mode selector compared case-insensitively: "fromPaid" and "fromPending" pick those modes,
     * and any other value, including this empty default, means total.
     */
    String fromWhere = "";
    String selectedId = "";
    String orgGroupId = "";
    String receiptId = "";

    String collectionGroup = "";

    String orgGroupName = "";
    String subHeader = "";

    private RecyclerView.LayoutManager layoutManager;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList;
    private String hostUrl = "";

    /**
     * Keys are org group names and values are that group's rows in response order; being a
     * HashMap, the section order follows hash iteration, not the order of the response.
     */
    private Map<String, List<FeesResponse.FeeConsolidateList>> stringListMap = new HashMap<>();

    /**
     * Values are stored as given; baseUrl becomes hostUrl for the dashboard client. A null
     * receiptCollectionList makes the request throw when its ids are read, which the catch in
     * getPaidUnPaidList turns into the no-data view.
     */
    public void setArgument(String selectedId, String fromWhere, String orgGroupId, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList, String baseUrl, String orgGroupName, String subHeader) {
        this.receiptCollectionList = receiptCollectionList;
        this.orgGroupId = orgGroupId;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.hostUrl = baseUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_paid_unpaid, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // With orgGroupName "Primary" and subHeader "Fees" the title reads "Primary / Fees"; an
        // empty org group name shows only the subHeader.
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }
        // When offline, a snackbar is shown and no request is sent, so neither the list nor the
        // no-data view is switched by this code.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Each mode sends its own request type string, and the same three-way choice is
            // repeated for the title here, in onHiddenChanged and when the amounts are picked in
            // the callback and the row adapter.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                getPaidUnPaidList("FeeStatusPaidSubPartAmount");
                mActivity.setTitle("Paid Amount", 2);
            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                getPaidUnPaidList("FeeStatusPendingSubPartAmount");
                mActivity.setTitle("Pending Amount", 2);
            } else {
                getPaidUnPaidList("FeeStatusTotalSubPartAmount");
                mActivity.setTitle("Total Amount", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs on both hiding and showing and re-applies the same title bar, drawer state and title
     * each time, so returning from a fragment pushed on top restores this screen's header.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount", 2);
        } else if (fromWhere.equalsIgnoreCase("fromPending")) {
            mActivity.setTitle("Pending Amount", 2);
        } else {
            mActivity.setTitle("Total Amount", 2);
        }
    }


    /**
     * Shows the progress indicator, then sends the request asynchronously; both callbacks hide it
     * again. Any exception thrown while building the request, such as a null login user or receipt
     * collection, is caught at the end and shows the no-data view.
     */
    void getPaidUnPaidList(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The arguments are positional, so their order must match the parameter order of
                // getfeestatusorg; type carries the mode string chosen by the caller.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "180",
                        "",
                        "",
                        type,
                        "SECURITY_CODE_PLACEHOLDER",
                        orgGroupId,
                        "0",
                        loginUser.getUserId(),
                        receiptCollectionList.ReceiptBookId,
                        receiptCollectionList.CollectionGroupId,
                        "0",
                        "0",
                        loginUser.getUserSourceId(),
                        loginUser.getUserSourceTypeId(),
                        "1",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // A status code of 1 with at least one row fills the list; any
                                // other code, or an empty list, hides the list and shows the
                                // no-data message.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Cleared so a repeated request rebuilds the groups
                                        // instead of appending rows to the previous ones.
                                        stringListMap.clear();
                                        // The cast truncates after every addition, so if the
                                        // amount fields carry fractions they are dropped row by
                                        // row rather than once on the final sum.
                                        long totalAmount = 0;
                                        long totalStudent = 0;
                                        for (int i = 0; i < feesResponse.feeConsolidateLists.size(); i++) {
                                            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                                                totalAmount = (long) (totalAmount + feesResponse.feeConsolidateLists.get(i).paidAmount);
                                            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                                                totalAmount = (long) (totalAmount + feesResponse.feeConsolidateLists.get(i).pendingAmount);
                                            } else {
                                                totalAmount = (long) (totalAmount + feesResponse.feeConsolidateLists.get(i).totalAmount);
                                            }
                                            // StudentCount is a string; a null or non-numeric
                                            // value switches to the no-data view.
                                            try {
                                                totalStudent = totalStudent + Long.parseLong(feesResponse.feeConsolidateLists.get(i).StudentCount);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                                // Returning here skips the adapter update, so with
                                                // counts "10" then "abc" the header already shows 10
                                                // and the earlier rows sit in the map, but the list
                                                // is hidden and any earlier adapter stays attached.
                                                return;
                                            }
                                            // Both totals are rewritten on every pass, so the
                                            // header ends with the sums after the last row.
                                            txtTotalStudentCount.setText(String.valueOf(totalStudent));
                                            txtTotalAmount.setText(String.valueOf(totalAmount));
                                            // group the rows by their org group name
                                            if (stringListMap.containsKey(feesResponse.feeConsolidateLists.get(i).orgGroupName)) {
                                                stringListMap.get(feesResponse.feeConsolidateLists.get(i).orgGroupName).add(feesResponse.feeConsolidateLists.get(i));
                                            } else {
                                                List<FeesResponse.FeeConsolidateList> datum = new ArrayList<>();
                                                datum.add(feesResponse.feeConsolidateLists.get(i));
                                                stringListMap.put(feesResponse.feeConsolidateLists.get(i).orgGroupName, datum);
                                            }
                                        }

                                        // One section is created per map entry, keyed and ordered
                                        // as the map iterates.
                                        List<SectionModelForFees> sectionModelDataList = new ArrayList<>();
                                        for (Map.Entry<String, List<FeesResponse.FeeConsolidateList>> entry : stringListMap.entrySet()) {
                                            sectionModelDataList.add(new SectionModelForFees(entry.getKey(), entry.getValue()));
                                        }

                                        // A fresh outer adapter is set on every successful
                                        // response, replacing whatever the list showed before.
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(sectionModelDataList);
                                        rvScrollable.setAdapter(sectionRecyclerViewAdapter);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is passed to the activity for reporting, then progress
                                // is hidden and the no-data view replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter for the rows of one section, reading from the list held by that section's
     * SectionModelForFees.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeList;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWiseResponse) {
            this.feeList = takeStudentAttendaceDashboardOrgGroupWiseResponse;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_pending, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = feeList.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.classDivision);
            holder.txtOrgId.setText(takeStudentAttendaceDashboardOrgGroupWise.orgGroupName);
            // The student count is shown as the raw string from the response, while the amount
            // matching fromWhere goes through numDifferentiation.
            holder.txtstudentcount.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentCount);

            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder.txtAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.paidAmount));

            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                holder.txtAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.pendingAmount));
            } else {
                holder.txtAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.totalAmount));
            }

            // A new listener is set on every bind and captures this position's row, so a recycled
            // holder always opens the class it currently shows.
            holder.txtAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalPaidUnpaidSummaryFragment fragment = new TotalPaidUnpaidSummaryFragment();
                    // The summary gets this fragment's arguments plus the row's ClassId and a
                    // label joining org group and class division with "/", for example
                    // "Primary/5-A".
                    fragment.setArgument(fromWhere, receiptCollectionList, selectedId, takeStudentAttendaceDashboardOrgGroupWise.ClassId, hostUrl, orgGroupId, orgGroupName, subHeader, takeStudentAttendaceDashboardOrgGroupWise.orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.classDivision);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return feeList.size();
        }

        /**
         * ButterKnife.bind fills these fields through the generated ViewHolder_ViewBinding class,
         * so field names and ids must stay in step with it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtstudentcount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Outer adapter with one row per org group; each bind gives the row's nested list a new layout
     * manager and a new inner adapter.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {
        String userId = "";
        private List<SectionModelForFees> expandableListTitle;

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForFees> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForFees sectionModel = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());

            // Nested scrolling is turned off so the inner list does not take part in scrolling on
            // its own and moves with the outer list.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(mActivity, LinearLayout.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StudentAttendanceGroupWiseAdapter1 sectionItemAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(sectionItemAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);

                // These views are looked up directly instead of through ButterKnife, so a missing
                // id leaves the field null and fails only in onBindViewHolder.
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

}
