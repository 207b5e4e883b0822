/*
 * Shows pending fee amounts per class, grouped under an organisation heading, for the filters a
 * caller supplies before the view is created. onCreateView inflates and binds the layout, then
 * getPendingFee sends those filters, with the signed-in user's ids, to the pending-fee dashboard
 * call. A successful response that has rows is grouped by orgName in stringListMap. Each group
 * becomes one section for SectionRecyclerViewAdapterForPendingFee, and each section row hosts a
 * nested list driven by PendingFeeDetailsAdapter. An error status, an empty list, a failed call or
 * a thrown exception hides the list and shows the no-data text instead.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PendingFeeDashboardResponse;
import com.obtanor.woodridge.response.SectionModelForPendingFees;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PendingFeesMISDetails extends BaseFragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvPendingFeeDetails)
    RecyclerView rvPendingFeeDetails;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;
    /**
     * These filter values are filled only by setArguments and are read when getPendingFee builds
     * its request. Until they are set they stay null, or zero for studentStatusid.
     */
    private String type;
    private String feeType;
    private int studentStatusid;
    private String acetuptoDate;
    private String orgid;
    private String departmentid;
    private String receiptboookid;
    /**
     * Holds the rows grouped by orgName; it is cleared before each response's rows are grouped,
     * so a second call to getPendingFee on the same instance starts from an empty map.
     */
    private Map<String, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> stringListMap = new HashMap<>();

    /**
     * This is a plain setter for the request filters and is separate from the Bundle-based
     * Fragment arguments. It must run before onCreateView, because the request is sent from there
     * and reads these fields as they are at that moment. The values are stored as given, with no
     * checks.
     */
    public void setArguments(String type, String feeType, int studentStatusid, String acetuptoDate, String orgid, String departmentid, String receiptboookid) {
        this.type = type;
        this.feeType = feeType;
        this.studentStatusid = studentStatusid;
        this.acetuptoDate = acetuptoDate;
        this.orgid = orgid;
        this.departmentid = departmentid;
        this.receiptboookid = receiptboookid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View main_view = inflater.inflate(R.layout.fragment_pending_fees_mis_details, container, false);
        // Binding must come first, because getPendingFee and its callbacks write to
        // rvPendingFeeDetails and actvNoDataFound.
        ButterKnife.bind(this, main_view);
        // The Retrofit callback runs later on the main thread, so the layout manager set below is
        // already in place when the callback sets an adapter.
        getPendingFee();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPendingFeeDetails.setLayoutManager(mLayoutManager);
        mActivity.setTitle("MIS - Pending Fee Details", 2);
        return main_view;
    }

    /**
     * Sends one request for the current filters and fills the list from its answer. Without a
     * connection it only shows a snackbar and leaves the views unchanged. Otherwise the progress
     * indicator shown here is hidden again on success, on failure and in the catch block.
     */
    void getPendingFee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Batch, group and user ids come from the stored login rather than from the
                // filters. The date text is passed through convertDateFormat before it is sent.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoard(loginUser.getOrgGroupBatchId(), type, loginUser.getBatchId(),
                        feeType, "2", studentStatusid, methods.convertDateFormat(acetuptoDate), departmentid, orgid,
                        receiptboookid, loginUser.getOrgGroupId(), loginUser.getUserId(), "YOUR_API_PASSWORD", new Callback<PendingFeeDashboardResponse>() {
                            @Override
                            public void success(PendingFeeDashboardResponse pendingFeeDashboardResponse, Response response) {
                                // Progress is hidden first, so it clears whichever branch follows.
                                methods.isProgressHide();
                                // Only statusCode 1 counts as a usable answer. Any other code gets
                                // the same no-data view as an empty list.
                                if (pendingFeeDashboardResponse.statusCode == 1) {
                                    if (pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                        rvPendingFeeDetails.setVisibility(View.VISIBLE);
                                        actvNoDataFound.setVisibility(View.GONE);
                                        stringListMap.clear();
                                        // Groups rows by orgName and keeps each group's rows in
                                        // response order. For rows whose orgName is A, B, A, the
                                        // map ends as A -> [row 1, row 3] and B -> [row 2]. A null
                                        // orgName is a valid HashMap key, so such rows form their
                                        // own group.
                                        for (int x = 0; x < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); x++) {
                                            if (stringListMap.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(x).orgName)) {
                                                stringListMap.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(x).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(x));
                                                continue;
                                            }
                                            List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardResponseList = new ArrayList<>();
                                            pendingFeeDashboardResponseList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(x));
                                            stringListMap.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(x).orgName, pendingFeeDashboardResponseList);
                                        }
                                        List<SectionModelForPendingFees> sectionModelForPendingFees = new ArrayList<>();
                                        // Sections follow HashMap iteration order, not the order
                                        // in which organisations appear in the response. In the
                                        // example above, B may be listed before A.
                                        for (Map.Entry<String, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> item : stringListMap.entrySet()) {
                                            sectionModelForPendingFees.add(new SectionModelForPendingFees(item.getKey(), item.getValue()));
                                        }
                                        // Every successful load with rows builds a new adapter,
                                        // which replaces any earlier one.
                                        SectionRecyclerViewAdapterForPendingFee sectionRecyclerViewAdapterForPendingFee = new SectionRecyclerViewAdapterForPendingFee(sectionModelForPendingFees);
                                        rvPendingFeeDetails.setAdapter(sectionRecyclerViewAdapterForPendingFee);
                                    } else {
                                        rvPendingFeeDetails.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvPendingFeeDetails.setVisibility(View.GONE);
                                    actvNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType receives the Retrofit error; the views
                                // then switch to the no-data state.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvPendingFeeDetails.setVisibility(View.GONE);
                                actvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This block catches only what is thrown while the request is built and queued.
            // Exceptions inside success or failure do not reach it, because those callbacks run
            // after this method has returned.
            e.printStackTrace();
            methods.isProgressHide();
            rvPendingFeeDetails.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The outer list has one row per organisation, and each row holds its own nested RecyclerView
     * of that organisation's classes.
     */
    public class SectionRecyclerViewAdapterForPendingFee extends RecyclerView.Adapter<SectionRecyclerViewAdapterForPendingFee.SectionViewHolder> {

        private List<SectionModelForPendingFees> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForPendingFee(List<SectionModelForPendingFees> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionRecyclerViewAdapterForPendingFee.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final SectionRecyclerViewAdapterForPendingFee.SectionViewHolder holder, final int position) {
            SectionModelForPendingFees sectionModelForPendingFees = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModelForPendingFees.getSectionLabel());
            // A fresh layout manager and inner adapter are set on every bind. A recycled row
            // therefore drops the previous section's items and shows only those of the section at
            // this position.
            LinearLayoutManager llmanager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(llmanager);
            PendingFeeDetailsAdapter pendingFeeDetailsAdapter = new PendingFeeDetailsAdapter(sectionModelForPendingFees.getItemArrayList());
            holder.itemRecyclerView.setAdapter(pendingFeeDetailsAdapter);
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
                // The header text and the nested list are found by id directly, without
                // ButterKnife.
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


    /**
     * The inner list for one organisation shows one row per class with its pending amount. Its
     * size and contents come from the list passed in, with no copying or filtering here.
     */
    public class PendingFeeDetailsAdapter extends RecyclerView.Adapter<PendingFeeDetailsAdapter.ViewHolder> {
        List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutLists;

        private PendingFeeDetailsAdapter(List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutLists) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the hosting activity's inflater and attached to the parent
            // only by the RecyclerView.
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_pending_fees_dashboard_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvClass.setText(pendingFeeDashboardDetailOutLists.get(position).className);
            // pendingAmount arrives as text. It is parsed to a double and passed to
            // numDifferentiation for display, so text that is not a number makes parseDouble throw
            // NumberFormatException during binding.
            holder.actvPendingAmount.setText(numDifferentiation(Double.parseDouble(pendingFeeDashboardDetailOutLists.get(position).pendingAmount)));
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife.bind uses the generated ViewHolder_ViewBinding to fill actvClass and
                // actvPendingAmount from this row view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
