/*
 * Shows a fee summary built from one web request: a fixed column of fee head names plus one added
 * panel per receipt-collection summary. setArgument must run first to supply the selected id and
 * the group entry whose orgGroupId goes into the request. onCreateView then binds the views and
 * calls getFeesTotalCount when a connection is available. The success callback hands a
 * deduplicated list of head names to StaffAttendanceGroupWiseAdapter. For each
 * feeConsolidateLists2 entry it inflates a panel, and setDataToDyanicLayout fills that panel's
 * totals and a StaffAttendanceGroupWiseAdapter1 showing only the entries that match the panel's
 * receipt collection. Failures and empty results hide the board and show the no-data text.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalFeeCountListFragmentOld extends BaseFragment  {
    /**
     * Holds the head-name column. It is given a vertical LinearLayoutManager in onCreateView,
     * before any adapter is set.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;

    /**
     * llAttendancboard and no_data_found are switched as a pair: whenever one is made visible, the
     * other is set to gone.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    /**
     * Receives one inflated panel per feeConsolidateLists2 entry. Panels are appended, and nothing
     * here removes earlier ones, so every successful response adds its panels to those already
     * present.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    private RecyclerView.LayoutManager layoutManager1;
    /**
     * Replaced on every successful non-empty response with a new adapter over that response's
     * deduplicated head names.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private Map<String,ArrayList<FeesResponse.FeeConsolidateList>> stringListMap = new HashMap();
    /**
     * Group entry supplied through setArgument. Only its orgGroupId is read, as a request
     * argument, and it stays null until setArgument runs.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Sent as the first request argument. It stays empty unless setArgument sets it.
     */
    String selectedId = "";

    /**
     * Stores the two values that getFeesTotalCount reads. Call it before the view is created,
     * because onCreateView starts the request at once.
     */
    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.selectedId = selectedId;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup whom, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_total_count, whom, false);
        // Binding has to come before rvNonScrollable is used below and before the request
        // callbacks touch the board views.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // Without a connection only a snackbar appears. No request is made, the board and no-data
        // views keep their layout state, and nothing here retries later.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeesTotalCount();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Sends one request and fills the screen from its callback. The progress indicator shown
     * before the call is hidden in the success callback, in the failure callback and in the catch
     * block.
     */
    void getFeesTotalCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Supplies the user source id and source type id that are sent with the request.
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                // Apart from selectedId, orgGroupId and the two user values, every argument is a
                // fixed literal, and the request type is FeeStatusTotalHeadwiseAmount.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId,
                        "0","0","0",
                        "FeeStatusTotalHeadwiseAmount", "YOUR_API_PASSWORD",takeStudentAttendaceDashboardOrgGroupWise.orgGroupId,
                        "0","0","0","0","0","0",
                        login_response_table.getUserSourceId(),
                        login_response_table.getUserSourceTypeId(),
                        "1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success. Any other code shows the
                                // no-data text, the same as an empty list.
                                if (feesResponse.statusCode==1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
                                        ArrayList<String> feeHeadNames = new ArrayList<>();
                                        for (int m=0;m<feesResponse.feeConsolidateLists.size();m++) {
                                            // One name is collected per entry, in response order,
                                            // before the loop below drops repeats.
                                            feeHeadNames.add(feesResponse.feeConsolidateLists.get(m).feeHeadName);
                                            if(!feeConsolidateLists.contains(feesResponse.feeConsolidateLists.get(m)))
                                            {
                                                feeConsolidateLists.add(feesResponse.feeConsolidateLists.get(m));
                                            }

                                        }
                                        // drop a fee head name that equals the one following it
                                        for (int m=0;m<feeHeadNames.size()-1;m++) {

                                            // Only adjacent names are compared, ignoring case, and
                                            // the index stays in place after a removal. So A,A,A
                                            // is reduced to A.
                                            if (feeHeadNames.get(m).equalsIgnoreCase(feeHeadNames.get(m+1))) {
                                                // The earlier name of an equal pair is the one
                                                // removed. So for Fee followed by FEE, the spelling
                                                // FEE is kept.
                                                feeHeadNames.remove(m);
                                                m--;
                                            }
                                        }
                                        // The column adapter is built only after deduplication, so
                                        // its row count is the size of the reduced list.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(feeHeadNames);
                                        rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                        // feeConsolidateLists1 and feeConsolidateLists2 are paired
                                        // by index m. feeConsolidateLists1 therefore needs at
                                        // least as many entries as feeConsolidateLists2.
                                        for (int m=0;m<feesResponse.feeConsolidateLists2.size();m++) {
                                            // Each panel gets its own list containing every
                                            // response entry. The filtering per panel happens in
                                            // StaffAttendanceGroupWiseAdapter1, not here.
                                            ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists11 = new ArrayList<>();
                                            for (int j = 0; j < feesResponse.feeConsolidateLists.size(); j++) {
                                                feeConsolidateLists11.add(feesResponse.feeConsolidateLists.get(j));
                                            }
                                            // Inflated with a null parent and then added, so the
                                            // panel gets dynamicLayout's default layout params
                                            // instead of those in its XML root.
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayout(view, feeConsolidateLists11,feesResponse.feeConsolidateLists1.get(m),feesResponse.feeConsolidateLists2.get(m), feeHeadNames);
                                        }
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
                                // errorType receives the Retrofit error first. The progress is
                                // then hidden and the no-data text shown, whatever kind of error
                                // it was.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fills one inflated panel. The FeeConsolidateList1 argument supplies the totals, counts,
     * receipt collection text and end date. The FeeConsolidateList2 argument supplies the receipt
     * collection used to filter rows, plus lastPendingCount. feeHeadNames1 is the same
     * deduplicated list shown in the head-name column.
     */
    private void setDataToDyanicLayout(View view, ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists1, FeesResponse.FeeConsolidateList1 feeConsolidateLists2, FeesResponse.FeeConsolidateList2 feeConsolidateLists3,ArrayList<String> feeHeadNames1) {
        Log.e("TAG--SIZE",""+feeConsolidateLists1.size());
        // Each panel looks up its own RecyclerView and text views inside the inflated view,
        // because the fragment's binding covers only the fixed layout.
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        LinearLayoutManager layoutManager32 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager32);
        StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(feeConsolidateLists1,feeConsolidateLists3.receiptCollection,feeHeadNames1);
        rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);
        AppCompatTextView txtReceiptCollection,txtTotalAmount,txtPaidAmount,txtPendingAmount,txtTotalStudentCount,txtPaidStudentCount,txtPendingStudentCount,txtAvgRev,txtLastRecDate,txtSixMonthPending;
        txtReceiptCollection = (AppCompatTextView)view.findViewById(R.id.txtReceiptCollection);
        txtTotalAmount = (AppCompatTextView)view.findViewById(R.id.txtTotalAmount);
        txtPaidAmount = (AppCompatTextView)view.findViewById(R.id.txtPaidAmount);
        txtPendingAmount = (AppCompatTextView)view.findViewById(R.id.txtPendingAmount);
        txtTotalStudentCount = (AppCompatTextView)view.findViewById(R.id.txtTotalStudentCount);
        txtPaidStudentCount = (AppCompatTextView)view.findViewById(R.id.txtPaidStudentCount);
        txtPendingStudentCount = (AppCompatTextView)view.findViewById(R.id.txtPendingStudentCount);
        txtAvgRev = (AppCompatTextView)view.findViewById(R.id.txtAvgRev);
        txtLastRecDate = (AppCompatTextView)view.findViewById(R.id.txtLastRecDate);
        txtSixMonthPending = (AppCompatTextView)view.findViewById(R.id.txtSixMonthPending);
        // Amounts and counts are shown through String.valueOf with no formatting, while
        // receiptCollection and endDate are set as given.
        txtTotalAmount.setText(String.valueOf(feeConsolidateLists2.totalAmount));
        txtPaidAmount.setText(String.valueOf(feeConsolidateLists2.paidAmount));
        txtPendingAmount.setText(String.valueOf(feeConsolidateLists2.pendingAmount));
        txtReceiptCollection.setText(feeConsolidateLists2.receiptCollection);
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists2.totalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists2.paidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists2.pendingStudentCount));
        // Gives the paid share as a whole percentage. For example, 37 paid out of 40 gives 3700/40
        // = 92 %. The multiply uses long arithmetic, and the division truncates. A
        // totalStudentCount of 0 shows 0 %.
        txtAvgRev.setText(String.valueOf(feeConsolidateLists2.totalStudentCount == 0 ? 0 : feeConsolidateLists2.paidStudentCount * 100L / feeConsolidateLists2.totalStudentCount)+" %");
        txtLastRecDate.setText(feeConsolidateLists2.endDate);
        // Unlike the totals above, this value comes from the FeeConsolidateList2 entry.
        txtSixMonthPending.setText(feeConsolidateLists3.lastPendingCount);

    }

    /**
     * Shows one row_fees_static row per head name, in list order. It keeps a reference to the list
     * it is given rather than a copy.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<String> takeStudentAttendaceDashboardOrgGroupWises;
        public StaffAttendanceGroupWiseAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWise) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWise;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String feesResponse = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(feesResponse);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * txtFeeHead is looked up once per holder. Recycled holders keep that reference and only
         * receive new text in onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows one row_fees_dynamic row for every response entry. It keeps visible only entries whose
     * head name is in the deduplicated list and whose receipt collection equals this panel's,
     * ignoring case. All other entries are bound as gone rows, and getItemCount still counts them.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises;
        ArrayList<String> arrayList;
        /**
         * Receipt collection of the panel this adapter belongs to. Entries from other collections
         * are hidden.
         */
        String mReceiptCollection = "";
        public StaffAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWise,String receiptCollection, ArrayList<String> feeHeadNames) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWise;
            this.mReceiptCollection = receiptCollection;
            this.arrayList = feeHeadNames;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            FeesResponse.FeeConsolidateList feesResponse = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // contains compares names exactly, unlike the case-insensitive deduplication. If Fee
            // and FEE were adjacent, only FEE remains, so an entry named Fee is hidden.
            // receiptCollection must be non-null on every entry, because equalsIgnoreCase is
            // called on it.
            if (arrayList.contains(feesResponse.feeHeadName)&&feesResponse.receiptCollection.equalsIgnoreCase(mReceiptCollection)) {
                holder.itemView.setVisibility(View.VISIBLE);
                // Zero and negative amounts both show as 0. For example, a paidAmount of -150 is
                // displayed as 0.
                if (feesResponse.paidAmount > 0) {
                    holder.txtPaidAmount.setText(String.valueOf(feesResponse.paidAmount));
                } else {
                    holder.txtPaidAmount.setText("0");
                }
                if (feesResponse.totalAmount > 0) {
                    holder.txtTotalAmount.setText(String.valueOf(feesResponse.totalAmount));
                } else {
                    holder.txtTotalAmount.setText("0");
                }
                if (feesResponse.pendingAmount > 0) {
                    holder.txtPendingAmount.setText(String.valueOf(feesResponse.pendingAmount));
                } else {
                    holder.txtPendingAmount.setText("0");
                }
            }
            else
            {
                // A hidden row is set back to visible when its holder is bound to a matching item.
                holder.itemView.setVisibility(View.GONE);
            }
        }



        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the three amount views of one row, found by id once in the constructor and reused
         * whenever the holder is rebound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
