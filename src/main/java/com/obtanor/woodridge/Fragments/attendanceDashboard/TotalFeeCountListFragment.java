/*
 * Shows a fee summary grid for one organisation group. The grid has a fixed left column of
 * fee-head names, plus one appended column per receipt collection. Each of those columns lists the
 * total, paid and pending amount per head, with column totals and student figures beneath. The
 * caller supplies the group, host, id and title through setArgument, and onCreateView then fetches
 * the data once. On success, the first fee-head list feeds the name adapter and one dynamic layout
 * per receipt-collection index, which setDataToDyanicLayout fills. Tapping a column's total, paid
 * or pending figure opens TotalPaidUnpaidListFragment for that collection with a matching mode
 * string.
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
import com.obtanor.woodridge.response.TotalFeesResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalFeeCountListFragment extends BaseFragment {
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Adapter for the fixed fee-head name column, rebuilt on each successful fetch.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManager1;
    /**
     * Group chosen by the caller. Only its orgGroupId is read, both for the request and for the
     * drill-down fragment.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * These three strings stay empty unless setArgument runs. hostUrl is handed to
     * WebApiClient.getInstanceForDashboard, and orgGroupName becomes the header text.
     */
    String selectedId = "";
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Call this before the view is created: onCreateView reads orgGroupName at once, and the
     * request reads the group's orgGroupId straight away.
     */
    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_total_count, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Total Count Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // This manager serves only the fee-head column. Each dynamic column creates its own,
        // because a LayoutManager may be attached to just one RecyclerView.
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNonScrollable.setLayoutManager(layoutManager1);
        txtHeader.setText(orgGroupName);
        // Without a connection only a snackbar appears. onHiddenChanged does not repeat the
        // request, so data loads only when the view is created.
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
        mActivity.setTitle("Total Count Detail", 2);


    }


    /**
     * Repeats the connection check so it can be called on its own. The progress indicator shown
     * here is hidden again in success, in failure and in the catch block.
     */
    void getFeesTotalCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                // Sends selectedId, the group id, the logged-in user's id and fixed literal
                // values. The callback runs later, so exceptions thrown inside it are not caught
                // by the surrounding try.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_PASSWORD_PLACEHOLDER", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, login_response_table.getUserId(), "1", new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse feeTotLStudentCount, Response response) {
                        // Progress is hidden first so it disappears whichever branch follows.
                        methods.isProgressHide();
                        // Both the outer list and its first entry's fee-head list must be
                        // non-empty. Only index 0 of feeConsolidateAPIList is ever displayed.
                        if (feeTotLStudentCount.feeConsolidateAPIList.size() > 0 && feeTotLStudentCount.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);

                            // The name column and every amount column are sized by this same
                            // fee-head list, so row i of each column belongs to fee head i.
                            staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(feeTotLStudentCount.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                            rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);

                            // The column count comes from the first fee head's
                            // receiptCollectionLists, and every other head must hold at least as
                            // many entries or setDataToDyanicLayout hits an index error. For
                            // example, 3 collections on head 0 add 3 column layouts.
                            for (int i = 0; i < feeTotLStudentCount.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {

                                // Inflated without a parent, so the root's XML layout params are
                                // dropped and addView gives it dynamicLayout's defaults. Columns
                                // are appended in collection order.
                                View LayoutOrgGrpwise = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                dynamicLayout.addView(LayoutOrgGrpwise);
                                setDataToDyanicLayout(LayoutOrgGrpwise, i, feeTotLStudentCount.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);


                            }

                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request hides the grid and shows the no-data text, the same as
                        // an empty response.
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
            // Any exception while building the request lands here and shows the no-data state. A
            // null group left by a missing setArgument call is one such case.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Fills one column for receipt-collection index position: a list of per-head amounts, summed
     * totals, student counts, a paid percentage, the collection name, the end date and
     * LastPendingCount. Everything except the sums is read from the first fee head's entry at this
     * index.
     */
    private void setDataToDyanicLayout(View layoutOrgGrpwise, int position, ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView rvScrollable = layoutOrgGrpwise.findViewById(R.id.rvScrollable);
        // This local manager shadows the field, giving each column's RecyclerView its own
        // instance.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager1);
        // The adapter keeps position as its column index, while RecyclerView's own position
        // argument selects the fee-head row.
        StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter1(position, feeConsolidateLists);
        rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
        AppCompatTextView txtReceiptCollection = layoutOrgGrpwise.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = layoutOrgGrpwise.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = layoutOrgGrpwise.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = layoutOrgGrpwise.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = layoutOrgGrpwise.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = layoutOrgGrpwise.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = layoutOrgGrpwise.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = layoutOrgGrpwise.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = layoutOrgGrpwise.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = layoutOrgGrpwise.findViewById(R.id.txtSixMonthPending);


        // The totals add the amounts of every fee head at this column. For example, heads with
        // TotalAmount 1500 and 2500 give TotalSum 4000 before numDifferentiation formats it.
        double TotalSum = 0;
        double PaidSum = 0;
        double PendingSum = 0;
        for (int i = 0; i < feeConsolidateLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            TotalSum = TotalSum + receiptCollectionList.TotalAmount;
            PendingSum = PendingSum + receiptCollectionList.PendingAmount;
            PaidSum = PaidSum + receiptCollectionList.PaidAmount;
        }

        // Unlike the per-row cells, the totals go through numDifferentiation even when zero or
        // negative.
        txtTotalAmount.setText(numDifferentiation(TotalSum));
        txtPaidAmount.setText(numDifferentiation(PaidSum));
        txtPendingAmount.setText(numDifferentiation(PendingSum));


        // The three click listeners differ only in the mode string they pass on: fromTotal,
        // fromPaid or fromPending.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first fee head's collection name at this column is the key that the loop
                // below matches against.
                String ReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                Log.e("@#@#",ReceiptCollection);
                String[] receipt = ReceiptCollection.split("-");
                String testid = receipt[0].trim().toString();
                String data = "";
                for (int i = 1; i < receipt.length; i++) {
                    data = data + receipt[i];

                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                // Opens the detail list for the first head whose collection name matches
                // case-insensitively and whose CollectionGroupId or ReceiptBookId is longer than
                // one character. Head 0 always matches by name, so it wins whenever its ids
                // qualify. If no head qualifies, the tap does nothing.
                for (int i = 0; i < feeConsolidateLists.size(); i++) {


                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);

                    if (receiptCollectionList.ReceiptCollection.equalsIgnoreCase(ReceiptCollection)) {
                        if (receiptCollectionList.CollectionGroupId.length() > 1 || receiptCollectionList.ReceiptBookId.length() > 1) {

                            // Passes the matching head's ReceiptCollectionList entry, but always
                            // the first head's collection name as the label.
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromTotal", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateLists.get(i).receiptCollectionLists.get(position), hostUrl, orgGroupName, feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);

                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            // break stops the loop after the first push, so one tap opens at most
                            // one fragment.
                            break;

                        }
                    }

                }

            }
        });
        // Same lookup as the total figure, with mode fromPaid.
        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] receipt = ReceiptCollection.split("-");
                String testid = receipt[0].trim().toString();
                String data = "";
                for (int i = 1; i < receipt.length; i++) {
                    data = data + receipt[i];

                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i = 0; i < feeConsolidateLists.size(); i++) {


                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);

                    if (receiptCollectionList.ReceiptCollection.equalsIgnoreCase(ReceiptCollection)) {
                        if (receiptCollectionList.CollectionGroupId.length() > 1 || receiptCollectionList.ReceiptBookId.length() > 1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPaid", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateLists.get(i).receiptCollectionLists.get(position), hostUrl, orgGroupName, feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }

            }
        });
        // Same lookup again, with mode fromPending.
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] receipt = ReceiptCollection.split("-");
                String testid = receipt[0].trim().toString();
                String data = "";
                for (int i = 1; i < receipt.length; i++) {
                    data = data + receipt[i].trim().toString();

                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i = 0; i < feeConsolidateLists.size(); i++) {


                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);

                    if (receiptCollectionList.ReceiptCollection.equalsIgnoreCase(ReceiptCollection)) {
                        if (receiptCollectionList.CollectionGroupId.length() > 1 || receiptCollectionList.ReceiptBookId.length() > 1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateLists.get(i).receiptCollectionLists.get(position), hostUrl, orgGroupName, feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }

                }

            }
        });

        // Student counts come only from the first fee head's entry at this column; they are not
        // summed across heads like the amounts.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));

        // Long math gives a whole percent rounded down, e.g. 37 paid of 120 gives 3700 / 120 = 30
        // %; a TotalStudentCount of zero shows 0 %.
        txtAvgRev.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 : (feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L) / feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount) + " %");

        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);

        // EndDate is parsed with the input format and rewritten in the output format. If parsing
        // fails, the raw EndDate string is shown unchanged.
        String lastRecDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;
        SimpleDateFormat input = SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS;
        SimpleDateFormat output = SDF_DD_SLASH_MM_SLASH_YYYY;
        Date oneWayTripDate = null;
        try {
            oneWayTripDate = input.parse(lastRecDate);                 // parse input
            lastRecDate = output.format(oneWayTripDate);


        } catch (ParseException e) {
            e.printStackTrace();
        }


        txtLastRecDate.setText(lastRecDate);
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);


    }


    /**
     * Adapter for the fixed left column: one row_fees_static row per fee head, showing
     * FeeHeadName.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against parent without attaching, so RecyclerView adds the row itself while
            // the parent's layout params still apply.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false);

            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise.FeeHeadName);

        }

        @Override
        public int getItemCount() {
            // The row count equals the fee-head count, matching every amount column so the rows
            // line up.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder whose text view ButterKnife.bind fills by id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for one amount column. For each fee head it shows that head's total, paid and
     * pending amounts at the column index stored in position.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Column index into each head's receiptCollectionLists, fixed for the adapter's lifetime.
         */
        int position = 0;

        public StaffAttendanceGroupWiseAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false);

            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Here the parameter position picks the fee-head row and this.position picks the
            // column. For example, row 2 of column 1 reads head 2's receiptCollectionLists.get(1).
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList takeStudentAttendaceDashboardOrgGroupWises1 = takeStudentAttendaceDashboardOrgGroupWises.get(position).receiptCollectionLists.get(this.position);
            // Amounts of zero or below show a plain 0 instead of the formatted value; a
            // PendingAmount of -50, for instance, displays 0.
            if (takeStudentAttendaceDashboardOrgGroupWises1.PaidAmount > 0) {
                holder.txtPaidAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWises1.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }
            if (takeStudentAttendaceDashboardOrgGroupWises1.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWises1.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }
            if (takeStudentAttendaceDashboardOrgGroupWises1.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWises1.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the three amount cells of one row_fees_dynamic row, filled by ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
