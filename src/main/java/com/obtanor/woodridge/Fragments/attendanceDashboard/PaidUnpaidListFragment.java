/*
 * Shows one group's fee entries as paid or pending amounts, loaded from the dashboard web API and
 * split into sections by class division. setArgument must run first. onCreateView then binds the
 * views, reads the active batch from the local database, and requests the list with status "1" for
 * paid or "2" otherwise. The success callback groups the entries by division into section models
 * for an outer adapter, and each outer row nests an inner adapter that lists code, name, contact
 * and amount. The circular icon opens AddCircularPrimaryFragment with the batch dates and the
 * loaded students' source ids.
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
import com.obtanor.woodridge.response.SectionModelForPaidUnPaidList;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaidUnpaidListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;


    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;


    /**
     * "fromPaid" requests status "1" and shows paid amounts, and any other value requests "2". The
     * row adapter shows pending amounts only for "fromPending" and shows the total amount
     * otherwise.
     */
    String fromWhere = "";
    String selectedId = "";

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;


    /**
     * Its orgGroupId and ClassId filter the request, so it must be set through setArgument before
     * the view is created. Otherwise the request throws inside getPaidUnPaidList's try and the
     * empty state is shown.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;


    /**
     * Maps each division name to its entries and is rebuilt on each successful non-empty load. A
     * null classDivision is a valid key and forms its own section.
     */
    HashMap<String, List<FeesResponse.FeeConsolidateList>> hashmap = new HashMap<>();


    String hostUrl;

    ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateListsForCircular = new ArrayList<>();


    /**
     * Source ids of the loaded entries, handed to the circular screen. It stays empty until the
     * first non-empty load completes.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();


    private Batch_List_Response batchBean;

    /**
     * setBatch fills these from the active batch. Without an active batch they stay null, and the
     * circular screen receives null dates.
     */
    private String startYear, endYear, fromDateBatch, toDateBatch;

    private int selectedYear;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private String orgGroupName = "";

    private String classDivision = "";


    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise,
                            String fromWhere, String hostUrl, String orgGroupName, String classDivision) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.classDivision = classDivision;

    }

    private RecyclerView.LayoutManager layoutManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_paid_unpaid, container, false);
        ButterKnife.bind(this, v);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);


        // The batch is read before the click listener can fire, so the circular screen always gets
        // the dates of the batch that was active when the view was created.
        setBatch();


        // With orgGroupName "Science" and classDivision "A", the header reads "Science / A".
        txtHeader.setText(orgGroupName + " / " + classDivision);


        // When offline, only the snackbar appears: neither the request is sent nor the title is
        // set.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                getPaidUnPaidList("1");
                mActivity.setTitle("Paid Amount", 2);

            } else {
                getPaidUnPaidList("2");
                mActivity.setTitle("Pending Amount", 2);

            }


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // The student list is whatever the last non-empty load left, so tapping before the
                // response arrives sends an empty list.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });


        return v;
    }

    void setBatch() {

        // Takes the single active batch row for the logged-in user. querySingle returns null when
        // there is none, which leaves every batch field unset.
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                        and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {

            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // year part is everything before the first '-'
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            // Throws NumberFormatException if the text before the first '-' is not digits. A date
            // with no '-' fails earlier in substring, because indexOf returns -1.
            selectedYear = Integer.parseInt(startYear);

            // Keeps only the part before 'T', so a value shaped year-month-dayThh:mm:ss becomes
            // year-month-day. A value without 'T' is kept whole.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];


        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again. It reapplies the title
     * bar, the drawer lock and the title, which another pushed fragment may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount", 2);
        } else
            mActivity.setTitle("Pending Amount", 2);

    }

    /**
     * Fetches entries for the given status id and fills the outer list. Every path that shows the
     * progress indicator also hides it. An empty list, a non-1 status, a failure or a thrown
     * exception each replaces the list with the no-data text.
     */
    void getPaidUnPaidList(String id) {

        // The try covers only building and sending the request. The callbacks run after this
        // method returns, so exceptions thrown inside them are not caught here.
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table userInfo = Common_Methods.getLoginUser(mActivity);

                // Sends selectedId, the item's orgGroupId and ClassId, the status id, and the
                // logged-in user's source id and source type. The remaining arguments are fixed on
                // every call.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusPaid&UnpaidDetils", "API_PASSWORD_PLACEHOLDER", "0", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, "0", "0", "0", id, takeStudentAttendaceDashboardOrgGroupWise.ClassId, userInfo.getUserSourceId(), userInfo.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {

                        methods.isProgressHide();
                        // This list is cleared before the status check, so a reply with a failed
                        // status or no entries leaves it empty.
                        feeConsolidateListsForCircular.clear();

                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                hashmap.clear();
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                hashmap.clear();

                                studentListForCircular.clear();
                                for (int k = 0; k < feesResponse.feeConsolidateLists.size(); k++) {
                                    studentListForCircular.add(feesResponse.feeConsolidateLists.get(k).SourceId);
                                }

                                feeConsolidateListsForCircular.addAll(feesResponse.feeConsolidateLists);

                                // group the entries by class division
                                for (int i = 0; i < feesResponse.feeConsolidateLists.size(); i++) {
                                    // For divisions A, B, A in reply order, the map ends as A to
                                    // [first, third] and B to [second]. That gives two sections,
                                    // and entry order is kept within each.
                                    if (hashmap.containsKey(feesResponse.feeConsolidateLists.get(i).classDivision)) {
                                        hashmap.get(feesResponse.feeConsolidateLists.get(i).classDivision).add(feesResponse.feeConsolidateLists.get(i));
                                    } else {
                                        ArrayList<FeesResponse.FeeConsolidateList> arrayList = new ArrayList<>();
                                        arrayList.add(feesResponse.feeConsolidateLists.get(i));
                                        hashmap.put(feesResponse.feeConsolidateLists.get(i).classDivision, arrayList);
                                    }
                                }


                                ArrayList<SectionModelForPaidUnPaidList> sectionModelForPaidUnPaidLists = new ArrayList<>();
                                // Section order follows HashMap iteration order, not reply order,
                                // so divisions can appear in any order.
                                for (Map.Entry<String, List<FeesResponse.FeeConsolidateList>> data : hashmap.entrySet()) {
                                    sectionModelForPaidUnPaidLists.add(new SectionModelForPaidUnPaidList(data.getKey(), data.getValue()));
                                }

                                // Each successful load replaces the outer adapter with a new one
                                // rather than updating the existing adapter.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(sectionModelForPaidUnPaidLists);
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
     * Outer adapter with one row per division section. Each row shows the division label and nests
     * a vertical list of that section's entries.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        ArrayList<SectionModelForPaidUnPaidList> contentList = new ArrayList<>();


        public StudentAttendanceGroupWiseAdapter1(ArrayList<SectionModelForPaidUnPaidList> contentList) {
            this.contentList = contentList;

        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {

            holder.actvClass.setText(contentList.get(position).getSectionLabel());

            // Each bind sets a fresh layout manager and inner adapter, because a recycled row may
            // still hold another section's list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rViewPaidUnpaid.setLayoutManager(layoutManager);
            FeePaidDetailAdapterForSecondRview feePaidDetailAdapterForSecondRview = new FeePaidDetailAdapterForSecondRview(contentList.get(position).getItemArrayList());
            holder.rViewPaidUnpaid.setAdapter(feePaidDetailAdapterForSecondRview);
        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.rViewPaidUnpaid)
            RecyclerView rViewPaidUnpaid;

            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;


            /**
             * ButterKnife.bind fills the annotated fields through the matching
             * ViewHolder_ViewBinding class.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }


    class FeePaidDetailAdapterForSecondRview extends RecyclerView.Adapter<FeePaidDetailAdapterForSecondRview.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> contentList = new ArrayList<>();


        public FeePaidDetailAdapterForSecondRview(List<FeesResponse.FeeConsolidateList> contentList) {
            this.contentList = contentList;

        }

        @Override
        public FeePaidDetailAdapterForSecondRview.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeePaidDetailAdapterForSecondRview.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_2, parent, false));
        }

        @Override
        public void onBindViewHolder(FeePaidDetailAdapterForSecondRview.ViewHolder holder, int position) {

            // If an amount is fractional, the (int) cast drops the fraction before display, so
            // 1500.75 shows as "1500".
            if (fromWhere.equalsIgnoreCase("fromPaid"))
                holder.actvAmount.setText(String.valueOf((int) contentList.get(position).paidAmount));
            else if (fromWhere.equalsIgnoreCase("fromPending"))
                holder.actvAmount.setText(String.valueOf((int) contentList.get(position).pendingAmount));
            else
                holder.actvAmount.setText(String.valueOf((int) contentList.get(position).totalAmount));

            holder.actvCode.setText(contentList.get(position).code);
            holder.actvName.setText(contentList.get(position).name);
            holder.actvContact.setText(contentList.get(position).parentContactNo);


        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;

            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            @BindView(R.id.actvContact)
            AppCompatTextView actvContact;

            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;

            /**
             * ButterKnife.bind fills the four text fields here, before onBindViewHolder uses them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

}
