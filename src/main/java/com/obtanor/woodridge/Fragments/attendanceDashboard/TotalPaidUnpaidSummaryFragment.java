/*
 * Shows per-student fee amounts for one receipt collection, grouped by class division, in paid,
 * pending or total mode. setArgument must supply the filters and mode before the view is created.
 * onCreateView then reads the user's active batch from the local database, builds the header and
 * starts getPaidUnPaidList. Its success callback groups the returned entries by ClassDivision into
 * sections. FeePaidDetailAdapter draws one row per section, and each row hosts a nested list
 * driven by FeePaidDetailAdapterForSecondRview. The shared field fromWhere picks both the request
 * type and which amount column the nested rows show. The circular button forwards the batch dates
 * and the SourceIds collected from the last response.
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
import com.obtanor.woodridge.response.FeeTotalPaidDetailResponse;
import com.obtanor.woodridge.response.SectionModelForPaidUnPaidListFromTotal;
import com.obtanor.woodridge.response.TotalFeesResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalPaidUnpaidSummaryFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    /**
     * Maps each ClassDivision to its entries in response order; it is reused across requests and
     * cleared before each regrouping.
     */
    HashMap<String, List<FeeTotalPaidDetailResponse.FeeConsolidateList>> hashmap = new HashMap<>();
    List<String> titleList = new ArrayList<>();

    /**
     * Source of ReceiptBookId and CollectionGroupId for the request; it is read only inside
     * getPaidUnPaidList.
     */
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList;
    /**
     * fromWhere is matched case-insensitively against "fromPaid" and "fromPending"; any other
     * value, including the empty default, means total mode.
     */
    String fromWhere = "", selectedId = "", orgGroupId = "", classId = "";
    private RecyclerView.LayoutManager layoutManager;
    /**
     * SourceIds of every entry in the latest successful response; it is handed to the circular
     * screen on click.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String fromDateBatch, toDateBatch, startYear, endYear, hostUrl = "";
    private int selectedYear;
    private Batch_List_Response batchBean;
    private String orgGroupName = "", subHeader = "", subHeader1 = "";


    /**
     * Must be called before onCreateView, since that method reads every field set here to build
     * the title and the request.
     */
    public void setArgument(String fromWhere, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList, String selectedId, String classId, String hostUrl, String orgGroupId, String orgGroupName, String subHeader, String subHeader1) {
        this.fromWhere = fromWhere;
        this.receiptCollectionList = receiptCollectionList;
        this.selectedId = selectedId;
        this.classId = classId;
        this.hostUrl = hostUrl;
        this.orgGroupId = orgGroupId;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.subHeader1 = subHeader1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_total_paid_unpaid_summary, container, false);
        ButterKnife.bind(this, rootView);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs first so fromDateBatch and toDateBatch are ready before the circular button can be
        // pressed.
        setBatch();

        // With an empty group name the title has two parts, "subHeader / subHeader1"; otherwise
        // the group name is prefixed as a third part.
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader + " / " + subHeader1);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader + " / " + subHeader1);
        }


        // The same mode decides the server detail type here and the amount column in the nested
        // rows.
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            getPaidUnPaidList("FeeStatusPaidSubPartDetails");
            mActivity.setTitle("Paid Amount", 2);
        } else if (fromWhere.equalsIgnoreCase("fromPending")) {
            getPaidUnPaidList("FeeStatusPendingSubPartDetails");
            mActivity.setTitle("Pending Amount", 2);
        } else {
            getPaidUnPaidList("FeeStatusTotalSubPartDetails");
            mActivity.setTitle("Total Amount", 2);
        }

        // The request is asynchronous, so the layout manager is in place before the success
        // callback sets the adapter.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);


        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // Before any successful response the student list is empty, and without an active
                // batch both dates stay null.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return rootView;
    }

    /**
     * Loads the logged-in user's active Batch_List_Response row, if any, and takes the date range
     * from it.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        // With no active batch, the dates, years and selectedYear keep their defaults of null and
        // zero.
        if (batchBean != null) {
            fromDateBatch = batchBean.getFromDate();
            toDateBatch = batchBean.getToDate();
            // The year is the text before the first '-': a value shaped "YYYY-MM-DDThh:mm:ss"
            // gives startYear "YYYY" and selectedYear as that number.
            startYear = fromDateBatch.substring(0, fromDateBatch.indexOf("-"));
            endYear = toDateBatch.substring(0, toDateBatch.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            // The split happens after the year is taken and keeps only the "YYYY-MM-DD" part
            // before 'T' for the circular screen.
            fromDateBatch = fromDateBatch.split("T")[0];
            toDateBatch = toDateBatch.split("T")[0];
        }
    }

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
     * detailType names the server sub-detail variant. The call also sends orgGroupId,
     * ReceiptBookId, selectedId, CollectionGroupId and classId.
     */
    void getPaidUnPaidList(String detailType) {
        try {
            // When offline, only a snackbar appears, and the visibility of the list and the
            // empty-state view is left unchanged.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again in success, failure and the catch block.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalPaidSubDetail(detailType, orgGroupId, receiptCollectionList.ReceiptBookId, selectedId, receiptCollectionList.CollectionGroupId, classId, new Callback<FeeTotalPaidDetailResponse>() {
                    @Override
                    public void success(FeeTotalPaidDetailResponse batchListResponse, Response response) {
                        methods.isProgressHide();

                        // The list is cleared before the status check, so a response that is not a
                        // success leaves the circular list empty.
                        studentListForCircular.clear();
                        // Data is shown only when StatusCode is 1 and the list is non-empty; every
                        // other outcome shows no_data_found.
                        if (batchListResponse.StatusCode == 1) {
                            if (batchListResponse.feeConsolidateList.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // Clearing prevents entries from an earlier response from piling
                                // into the same groups.
                                hashmap.clear();
                                for (int k = 0; k < batchListResponse.feeConsolidateList.size(); k++) {
                                    studentListForCircular.add(batchListResponse.feeConsolidateList.get(k).SourceId);
                                }
                                // group the entries by class division
                                for (int j = 0; j < batchListResponse.feeConsolidateList.size(); j++) {
                                    // For entries with divisions A, B, A this yields {A: [first,
                                    // third], B: [second]}.
                                    if (hashmap.containsKey(batchListResponse.feeConsolidateList.get(j).ClassDivision)) {
                                        hashmap.get(batchListResponse.feeConsolidateList.get(j).ClassDivision).add(batchListResponse.feeConsolidateList.get(j));
                                    } else {
                                        ArrayList<FeeTotalPaidDetailResponse.FeeConsolidateList> mylist = new ArrayList<>();
                                        mylist.add(batchListResponse.feeConsolidateList.get(j));
                                        hashmap.put(batchListResponse.feeConsolidateList.get(j).ClassDivision, mylist);
                                    }
                                }


                                List<SectionModelForPaidUnPaidListFromTotal> sectionList = new ArrayList<>();

                                // Sections come out in HashMap iteration order, which is neither
                                // the response order nor sorted.
                                for (HashMap.Entry<String, List<FeeTotalPaidDetailResponse.FeeConsolidateList>> map : hashmap.entrySet()) {
                                    sectionList.add(new SectionModelForPaidUnPaidListFromTotal(map.getKey(), map.getValue()));
                                }
                                FeePaidDetailAdapter feePaidDetailAdapter = new FeePaidDetailAdapter(sectionList);
                                rvScrollable.setAdapter(feePaidDetailAdapter);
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
                        // errorType reports the Retrofit error to the user before the empty state
                        // is shown.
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
     * Outer list adapter, with one row per class-division section showing the label and a nested
     * list of that section's entries.
     */
    class FeePaidDetailAdapter extends RecyclerView.Adapter<FeePaidDetailAdapter.ViewHolder> {

        List<SectionModelForPaidUnPaidListFromTotal> contentList = new ArrayList<>();

        public FeePaidDetailAdapter(List<SectionModelForPaidUnPaidListFromTotal> contentList) {
            this.contentList = contentList;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.actvClass.setText(contentList.get(position).getSectionLabel());
            // A new layout manager and inner adapter are made on every bind, because recycled
            // holders must show the section at the current position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.rViewPaidUnpaid.setLayoutManager(linearLayoutManager);

            FeePaidDetailAdapterForSecondRview feePaidDetailAdapterForSecondRview = new FeePaidDetailAdapterForSecondRview(contentList.get(position).getItemArrayList());
            holder.rViewPaidUnpaid.setAdapter(feePaidDetailAdapterForSecondRview);

        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }


        /**
         * Fields are filled by ButterKnife through the matching ViewBinding class when the holder
         * is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;

            @BindView(R.id.rViewPaidUnpaid)
            RecyclerView rViewPaidUnpaid;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Inner list adapter, with one row per fee entry showing code, name, parent contact and one
     * amount chosen by fromWhere.
     */
    class FeePaidDetailAdapterForSecondRview extends RecyclerView.Adapter<FeePaidDetailAdapterForSecondRview.ViewHolder> {

        List<FeeTotalPaidDetailResponse.FeeConsolidateList> contentList = new ArrayList<>();

        public FeePaidDetailAdapterForSecondRview(List<FeeTotalPaidDetailResponse.FeeConsolidateList> contentList) {
            this.contentList = contentList;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid_summary2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The amount string is parsed as a float and cast to int, which truncates toward zero:
            // "1250.75" shows as "1250". A non-numeric string makes parseFloat throw
            // NumberFormatException.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder.actvAmount.setText(String.valueOf((int) Float.parseFloat(contentList.get(position).PaidAmount)));
            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                holder.actvAmount.setText(String.valueOf((int) Float.parseFloat(contentList.get(position).PendingAmount)));
            } else {
                holder.actvAmount.setText(String.valueOf((int) Float.parseFloat(contentList.get(position).TotalAmount)));
            }


            // Code, name and contact are shown exactly as received.
            holder.actvCode.setText(contentList.get(position).Code);
            holder.actvName.setText(contentList.get(position).Name);
            holder.actvContact.setText(contentList.get(position).ParentContactNo);

        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }

        /**
         * Views come from row_total_paid_unpaid_summary2 through the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvContact)
            AppCompatTextView actvContact;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}
