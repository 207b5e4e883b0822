/*
 * Shows, for one organisation group and date range, a list of receipt books, each with its receipt
 * count, receipt amount or cancelled amount, fetched from the dashboard web API. A caller first
 * hands in the dates, ids, host and the group's entry through setArgument. onCreateView then binds
 * the views, sets up the title bar and calls getReceiptBook, whose callback either fills the
 * RecyclerView through the inner adapter or shows the no-data text. fromWhere drives both the
 * header title and the figure each row prints, and tapping a row's figure opens
 * ReceiptBookDetailFragment.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    /**
     * fromWhere selects the figure: "receiptCount", "receiptAmount" or, for any other value, the
     * cancelled amount. It is compared with equalsIgnoreCase, so it must not be null.
     */
    String fromWhere = "", selectedId = "";
    String fromDate = "", toDate = "";
    private String hostUrl = "";
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private String orgGroupName = "";

    /**
     * The group entry passed in by the caller; here only its orgGroupId is sent to the API.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * Must run before the fragment's view is created, since onCreateView and getReceiptBook read
     * these fields. The type argument is stored as selectedId and sent as the first API parameter.
     */
    public void setArgument(String fD, String tD, String type, FeesResponse.FeeConsolidateList organisationAttendancePojo, String from, String host, String orgName) {
        fromDate = fD;
        toDate = tD;
        takeStudentAttendaceDashboardOrgGroupWise = organisationAttendancePojo;
        fromWhere = from;
        selectedId = type;
        hostUrl = host;
        orgGroupName = orgName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_book,
                container, false);
        ButterKnife.bind(this, view);
        // The same title, title-bar and drawer settings are re-applied in onHiddenChanged, so they
        // come back when this fragment is shown again.
        mActivity.setTitle("Receipt Book - Collection Group", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtHeader.setText(orgGroupName);
        // Each branch starts the same request and only the title differs. For example,
        // "RECEIPTAMOUNT" gives "Receipt Amount", and an empty fromWhere falls through to "Cancel
        // Amount". Without a connection nothing is loaded and only the snackbar appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Count");
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Amount");
            } else {
                getReceiptBook();
                txtTitle.setText("Cancel Amount");
            }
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
        mActivity.setTitle("Receipt Book - Collection Group", 2);
    }

    /**
     * Shows the progress indicator, then sends an asynchronous request; the Callback hides the
     * indicator on both success and failure. The catch only covers exceptions thrown while the
     * request is being built and sent, such as a null group entry when setArgument was never
     * called, and then shows the no-data text.
     */
    void getReceiptBook() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The literal strings and zeros are fixed arguments sent on every call. Only
                // selectedId, the dates, the group id and the logged-in user's source id and type
                // vary.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getfeestatusorg(selectedId,
                                "0", fromDate, toDate
                                , "ReceiptBookCollectionGroup"
                                , "YOUR_API_PASSWORD"
                                , takeStudentAttendaceDashboardOrgGroupWise.orgGroupId
                                , "0", "0", "0", "0", "0", "0"
                                , user.getUserSourceId()
                                , user.getUserSourceTypeId()
                                , "1", new Callback<FeesResponse>() {
                                    @Override
                                    public void success(FeesResponse generalMethods, Response response) {
                                        methods.isProgressHide();
                                        // The list is shown only when statusCode is 1 and at least
                                        // one entry came back. Any other status, or an empty list,
                                        // shows the no-data text instead.
                                        if (generalMethods.statusCode == 1) {
                                            if (generalMethods.feeConsolidateLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // A new adapter is built for each response, so a
                                                // repeat call replaces the rows rather than
                                                // appending to them.
                                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(generalMethods.feeConsolidateLists);
                                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
                                        // errorType on the activity receives the RetrofitError.
                                        // This method itself only hides the progress indicator and
                                        // shows the empty state.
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
     * Reads the enclosing fragment's fromWhere, dates, ids and host, so it depends on setArgument
     * having run.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> overAllAttendancesArrayList) {
            this.takeStudentAttendaceDashboardOrgGroupWises = overAllAttendancesArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_receipt_book, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // When receiptCollection is null only the receipt book name is shown.
            if (takeStudentAttendaceDashboardOrgGroupWise.receiptCollection != null) {
                // Both parts are trimmed and joined with no separator: " A " and " Book1 " give
                // "ABook1". This joined text is also what the click handler passes on as the book
                // label.
                holder.txtReceiptBook.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptCollection.trim() + takeStudentAttendaceDashboardOrgGroupWise.receiptBookName.trim());
            } else {
                holder.txtReceiptBook.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptBookName.trim());
            }
            // Counts are shown as returned, while both amounts go through numDifferentiation
            // before display.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                holder.txtCount.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptCount);
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                holder.txtCount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.receiptAmount));
            } else {
                holder.txtCount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.cancelAmount));
            }
            // A listener is set on every bind because holders are recycled and each listener
            // captures this position's entry. Keeping an old one would open the wrong book.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookDetailFragment fragment = new ReceiptBookDetailFragment();
                    // The detail screen gets the same dates, ids, mode, host and group name, plus
                    // this row's entry and the label currently shown in txtReceiptBook.
                    fragment.setArgument(fromDate, toDate, selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere, hostUrl, orgGroupName, holder.txtReceiptBook.getText().toString().trim());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptBook)
            AppCompatTextView txtReceiptBook;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            /**
             * Binding runs once per holder here, not on each onBindViewHolder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
