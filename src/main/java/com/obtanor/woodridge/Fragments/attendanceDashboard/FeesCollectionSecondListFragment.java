/*
 * Shows a drill-down list of fee receipts, each row giving receipt number, date, amount and name,
 * for the attendance dashboard. A caller must call setArgument before the view is created, since
 * onCreateView reads those fields to build the title and to send the request. The request goes
 * through WebApiClient for the given host, and its callback either fills the RecyclerView with the
 * inner adapter or shows the no-data text. setBatch reads the logged-in user's active batch from
 * the local DBFlow table to get the date range handed to the circular screen when the circular
 * icon is tapped.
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
import com.obtanor.woodridge.response.FeesCollectionResponseForDashboard;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesCollectionSecondListFragment extends BaseFragment {


    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Request filters; they start as empty strings, are overwritten by setArgument, and are passed
     * as they are to the dashboard request.
     */
    String fromDate ="",selectedId = "", orgGroupId = "", orgId ="" , toDate = "", typeId= "" ,receiptId= "" ,feedHeadId ="", userId ="", feedMasterId ="" ;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * Derived from the active batch's dates in setBatch; they stay unset when no active batch row
     * exists.
     */
    private int selectedYear;
    private String startYear, endYear,fromDateBatch,toDateBatch;
    private Batch_List_Response batchBean;
    /**
     * List handed as is to the circular composer when the circular icon is tapped.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";


    public FeesCollectionSecondListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores every filter and label; onCreateView reads these, so this must be called before the
     * fragment is shown. The parameter order here differs from the order the web call uses, so map
     * by name when changing it.
     */
    public void setArgument(String selectedId, String orgGroupId, String receiptId, String userId,String orgId, String feedHeadId, String feedMasterId, String fromDate, String toDate, String typeId, String hostUrl, String orgGroupName, String subHeader) {
        this.selectedId = selectedId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.orgGroupId = orgGroupId;
        this.orgId = orgId;
        this.userId = userId;
        this.receiptId = receiptId;
        this.feedHeadId = feedHeadId;
        this.feedMasterId = feedMasterId;
        this.typeId = typeId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_fees_collection_last_level, container, false);
        // Fills the @BindView fields through the generated binding; every view field below is null
        // until this runs.
        ButterKnife.bind(this, v);

        mActivity.setTitle("Employees", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs before the click listener is set so the batch date range is ready when the icon is
        // tapped.
        setBatch();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // Builds the header from group and sub-header: with group name "Science" and sub-header
        // "Cash" it shows "Science / Cash", and with an empty group name only "Cash".
        if (orgGroupName.equalsIgnoreCase("")){
            txtTitle.setText(subHeader);
        }else {

            txtTitle.setText(orgGroupName + " / " + subHeader);
        }
        // Connectivity is checked here only to show the snackbar up front; the request method
        // checks again on its own.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTakeStaffAttendaceDashboardOrgGroupWise(selectedId, orgGroupId, receiptId, userId, orgId, feedHeadId, feedMasterId, fromDate, toDate, typeId);
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AddCircularPrimaryFragment mFragment = new AddCircularPrimaryFragment();
                // Passes the batch date range plus the two fixed mode strings; if no active batch
                // was found, both dates are still null here.
                mFragment.setArguments(fromDateBatch,toDateBatch,studentListForCircular,"fromDashboard","employee");
                mActivity.pushFragmentDontIgnoreCurrent(mFragment,3);

            }
        });

        return v;
    }

    /**
     * Loads the single active batch row for the logged-in user; querySingle yields null when none
     * matches, in which case all batch fields keep their old values.
     */
    void setBatch(){

        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq( Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if(batchBean!=null){
            String sDate = batchBean.getFromDate();
            String eDate = batchBean.getToDate();

            // Takes the text before the first '-' as the year, so dates shaped like
            // YYYY-MM-DDThh:mm:ss give YYYY.
            startYear = sDate.substring(0, sDate.indexOf("-"));
            endYear = eDate.substring(0, eDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            // Keeps only the part before 'T', turning a timestamp into a plain date; a string
            // without 'T' is kept whole.
            fromDateBatch = sDate.split("T")[0];
            toDateBatch = eDate.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employees", 2);

    }

    /**
     * Sends the fee-collection request and switches between the list and the no-data text. The
     * progress indicator is shown only once the connection check passes, and is hidden in success,
     * failure and the catch block alike.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String selectedId, String orgGroupId, String receiptId, String userId, String orgId,String feedHeadId, String feedMasterId, String fromDate, String toDate, String typeId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Constant sent as the fifth argument of the web call, between the date range and
                // the user id.
                final String API_KEY = "YOUR_API_KEY";

                methods.isProgressShow(mActivity);

                // When no head id was given, the master id is sent in its place; for example an
                // empty head id and master id "12" sends "12". Only the local parameter changes,
                // not the field.
                if (feedHeadId.equalsIgnoreCase("")){

                    feedHeadId = feedMasterId;
                }

                // The client is built for the hostUrl given in setArgument, and the response
                // arrives through the Retrofit callback below.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboard(selectedId,typeId,fromDate,toDate,API_KEY,userId, orgGroupId, receiptId, orgId , feedHeadId, new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard feedHeadResponsFeesCollectionResponseForDashboards, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 is treated as success; any other code shows the
                        // no-data text.
                        if (feedHeadResponsFeesCollectionResponseForDashboards.statusCode==1){

                            // An empty receipt list is handled the same way as a failed status.
                            if (feedHeadResponsFeesCollectionResponseForDashboards.FeeCollectionPayTypeList.size()>0){
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // A new adapter is made for each response and keeps a reference to
                                // the returned list.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feedHeadResponsFeesCollectionResponseForDashboards.FeeCollectionPayTypeList);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                            }else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity interprets the Retrofit error before the progress indicator
                        // is hidden and the no-data text is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Adapter that renders one row per receipt from the list passed in, using the
     * row_fees_collection_last layout.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_last, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Reads the receipt at this position and copies its four fields straight into the
            // row's text views.
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList feeCollectionPayTypeList = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtreceiptNumber.setText(feeCollectionPayTypeList.ReceiptNumber);
            holder.txtreceiptDate.setText(feeCollectionPayTypeList.ReceiptDate);
            holder.txtReceiptAmount.setText(feeCollectionPayTypeList.Amount);
            holder.txtName.setText(feeCollectionPayTypeList.Name);

        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list given at construction; the adapter never changes
            // that list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * Holds one row's text views, filled by the generated ViewHolder binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtreceiptDate)
            AppCompatTextView txtreceiptDate;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            public ViewHolder(View view) {
                super(view);
                // Finds the matching generated binding class for this holder and fills the four
                // fields from the row view.
                ButterKnife.bind(this, view);

            }
        }
    }

}
