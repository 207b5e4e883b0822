/*
 * Shows the receipts of one fee collection group as a scrolling list of receipt number, code, name
 * and amount rows. A caller supplies the query through setArgument before the view is made.
 * onCreateView then reads the user's active batch from the local database, sets up the list and
 * header, and requests the rows from the dashboard service at the given host. The success callback
 * fills the shared feeConsolidateLists, optionally keeping only obsolete receipts, and hands it to
 * the inner adapter. It also keeps the source ids of every returned row for the circular icon,
 * which opens a circular screen for those recipients.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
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
import com.obtanor.woodridge.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookDetailFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Rows shown by the adapter: the success callback appends to this list and passes this same
     * instance to the adapter.
     */
    public ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<FeesResponse.FeeConsolidateList>();
    /**
     * Compared case-insensitively with "cancelreceipt" to decide whether only obsolete receipts
     * are listed.
     */
    String fromWhere = "";
    String selectedId = "";
    String fromDate = "";
    String toDate = "";
    private Batch_List_Response batchBean;
    /**
     * Set by setBatch from the active batch. They stay null when the user has no active batch, and
     * the circular button then passes null dates.
     */
    private String fromDateBatch, toDateBatch, startYear, endYear;
    /**
     * Source ids of every row in the last successful response, whether or not the row passed the
     * cancelled-receipt filter. It stays empty until that response arrives.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private int selectedYear;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Must be called before the view is created, because onCreateView builds the header from
     * orgGroupName and subHeader. The request also reads the ids on the given fee row and uses url
     * as the service host.
     */
    public void setArgument(String fromDate, String toDate, String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String url, String orgGroupName, String subHeader) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.hostUrl = url;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_receipt_book_detail, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Receipt Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the request and regardless of network state, so the circular button can have
        // batch dates.
        setBatch();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtHeader.setText(orgGroupName + " / " + subHeader);
        // Without a connection only a snackbar is shown, and the visibility of the list and
        // empty-state views is left unchanged.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getReceiptBookDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment mFragment = new AddCircularPrimaryFragment();
                // Passes whatever studentListForCircular holds at click time, so a click before
                // the response arrives sends an empty list.
                mFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(mFragment, 3);
            }
        });

        return view;
    }

    void setBatch() {
        // Loads the single active batch row stored for the logged-in user. querySingle gives null
        // when none matches, which leaves the batch fields unset.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String fromDateTemp = batchBean.getFromDate();
            String toDateTemp = batchBean.getToDate();
            // For a value of the form "yyyy-MM-ddTHH:mm:ss", the text before the first '-' is the
            // year and the text before 'T' is the plain date. So startYear gets "yyyy" and
            // fromDateBatch gets "yyyy-MM-dd".
            startYear = fromDateTemp.substring(0, fromDateTemp.indexOf("-"));
            endYear = toDateTemp.substring(0, toDateTemp.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            String[] fromDate = fromDateTemp.split("T");
            String[] toDate = toDateTemp.split("T");

            fromDateBatch = fromDate[0];
            toDateBatch = toDate[0];

        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, and it reapplies the
     * title, title bar and drawer state each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Receipt Detail", 2);
    }

    /**
     * Requests the detail rows for the chosen org group, receipt book and collection group between
     * fromDate and toDate, tagged with the logged-in user's source id and type. The progress
     * indicator shown here is hidden on success, on failure or when an exception is thrown.
     */
    void getReceiptBookDetails() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);

                // The call returns at once and the result arrives later in success or failure.
                // Those callbacks run outside this try block, so exceptions raised inside them are
                // not caught here.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", fromDate, toDate, "ReceiptBookCollectionGroupDetail", "YOUR_SOURCE_KEY", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, "0", "0", takeStudentAttendaceDashboardOrgGroupWise.receiptBookId, takeStudentAttendaceDashboardOrgGroupWise.collectionGroupId, "0", "0", loginuser.getUserSourceId(), loginuser.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {

                    @Override
                    public void success(FeesResponse takeSectionWiseAttendanceDashboardResponse, Response response) {

                        methods.isProgressHide();
                        studentListForCircular.clear();
                        // A statusCode other than 1 is handled like an empty list: the empty-state
                        // label replaces the list.
                        if (takeSectionWiseAttendanceDashboardResponse.statusCode == 1) {
                            if (takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                for (int i = 0; i < takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.size(); i++) {
                                    studentListForCircular.add(takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.get(i).SourceId);
                                }

                                // Example: three rows with isObsolete "true", "false" and "TRUE"
                                // give two listed rows when fromWhere is "cancelreceipt" and three
                                // otherwise. studentListForCircular holds all three source ids
                                // either way. If the filter keeps no rows, the list stays visible
                                // but empty.
                                for (int i = 0; i < takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.size(); i++) {
                                    if (fromWhere.equalsIgnoreCase("cancelreceipt")) {
                                        if (takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.get(i).isObsolete.equalsIgnoreCase("true")) {
                                            feeConsolidateLists.add(takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.get(i));
                                        }
                                    } else {
                                        feeConsolidateLists.add(takeSectionWiseAttendanceDashboardResponse.feeConsolidateLists.get(i));
                                    }

                                }
                                // A new adapter is made for every successful response, and it
                                // wraps feeConsolidateLists itself rather than a copy.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feeConsolidateLists);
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
                        // errorType reports the failure, and the list is then swapped for the
                        // empty-state label.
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
     * Keeps the list reference it is given. getItemCount and onBindViewHolder read that list
     * directly on every call.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises;


        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates each row without attaching it to parent, since RecyclerView attaches rows
            // itself.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book_details, parent, false));

        }


        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtreceiptNumber.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptNumber);
            holder.txtCode.setText(takeStudentAttendaceDashboardOrgGroupWise.code);
            holder.txtName.setText(takeStudentAttendaceDashboardOrgGroupWise.name);
            // receiptAmount is shown in its plain String.valueOf form, with no currency
            // formatting.
            holder.txtAmount.setText(String.valueOf(takeStudentAttendaceDashboardOrgGroupWise.receiptAmount));

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
