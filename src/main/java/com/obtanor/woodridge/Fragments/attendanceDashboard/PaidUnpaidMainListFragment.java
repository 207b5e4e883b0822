/*
 * Shows paid or pending fee amounts for one organisation group, split into sections by group name,
 * with one row per class under each section. The caller passes its data through setArgument, then
 * onCreateView binds the views and asks getPaidUnPaidList for type "1" (paid) or "2" (pending).
 * The request callback adds up the totals and groups the rows by orgGroupName in stringListMap. It
 * then builds a section adapter whose rows each use a StudentAttendanceGroupWiseAdapter1. Tapping
 * a row's amount opens PaidUnpaidListFragment for that class.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaidUnpaidMainListFragment extends BaseFragment{

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.txtTotalAmount)
    AppCompatTextView txtTotalAmount;

    @BindView(R.id.txtTotalStudentCount)
    AppCompatTextView txtTotalStudentCount;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    /**
     * This is the entry chosen on the previous screen. Only its orgGroupId is read here, as a
     * request parameter.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * "fromPaid" (case ignored) selects paid amounts and request type "1". Any other value selects
     * pending amounts and type "2". A null value would throw on equalsIgnoreCase.
     */
    String fromWhere = "";
    String selectedId = "";
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    String hostUrl = "";
    String orgGroupName = "";

    /**
     * Must be called before the view is created, because onCreateView, the request and the
     * adapters all read these fields.
     */
    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    /**
     * Holds the rows grouped by orgGroupName. It is cleared only when a successful, non-empty
     * response arrives, so a failed request leaves the old groups in place.
     */
    private Map<String, List<FeesResponse.FeeConsolidateList>> stringListMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paid_main_unpaid, container, false);
        // Binding must come before any use of txtHeader, rvScrollable or the visibility views
        // below.
        ButterKnife.bind(this, view);
        // Shows the title bar and turns the drawer off while this screen is visible.
        // onHiddenChanged repeats this when the fragment is shown again.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupName);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // Checks the connection here and again inside getPaidUnPaidList. Without one, only a
        // snackbar is shown and the list stays empty.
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
        return view;
    }

    /**
     * Runs on both hide and show. It resets the activity's title and drawer state, but it does not
     * reload the data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount", 2);
        } else {
            mActivity.setTitle("Pending Amount", 2);
        }
    }

    /**
     * type is sent as a request parameter: "1" from the paid path and "2" otherwise. All results
     * arrive later in the callback, on its own.
     */
    void getPaidUnPaidList(String type) {
                try {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // The progress indicator is hidden on every path: at the start of success,
                        // in failure, and in the catch below.
                        methods.isProgressShow(mActivity);
                        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                        // Fixed filter values are sent as "0" or empty strings. The selected group
                        // id and the logged-in user's source ids narrow the query.
                        WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusPaid&UnpaidDetilsClassWise", "YOUR_API_PASSWORD", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, "0", "0", "0", "0", type, "0", loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(),"1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse response, Response response2) {
                                methods.isProgressHide();
                                // Any statusCode other than 1 shows the no-data view and leaves
                                // the current list as it is.
                                if (response.statusCode == 1){
                                    if (response.feeConsolidateLists.size() > 0){
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Clearing the map stops a repeat call from adding rows to
                                        // groups from an earlier response.
                                        stringListMap.clear();
                                        // Worked example: on the paid path, rows with paidAmount
                                        // 500 and 300 and StudentCount "10" and "5" give
                                        // totalcount 800 and totalStudent 15.
                                        long totalcount = 0;
                                        long totalStudent = 0;
                                        for (int j = 0; j < response.feeConsolidateLists.size(); j++) {
                                            if (fromWhere.equalsIgnoreCase("fromPaid")){
                                                totalcount = (totalcount + response.feeConsolidateLists.get(j).paidAmount);
                                            }else {
                                                totalcount = (totalcount + response.feeConsolidateLists.get(j).pendingAmount);
                                            }
                                            // StudentCount is a string; a non-numeric or null
                                            // value switches to the no-data view.
                                            try {
                                                // If parsing fails part-way, the totals already
                                                // written for earlier rows stay on screen and no
                                                // adapter is set.
                                                totalStudent = totalStudent + Long.parseLong(response.feeConsolidateLists.get(j).StudentCount);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                                return;
                                            }
                                            // The totals are rewritten on each pass, so once the
                                            // loop ends they show the full sums.
                                            txtTotalStudentCount.setText(String.valueOf(totalStudent));
                                            txtTotalAmount.setText(String.valueOf(totalcount));
                                            // group the rows by their org group name
                                            if (stringListMap.containsKey(response.feeConsolidateLists.get(j).orgGroupName))
                                                stringListMap.get(response.feeConsolidateLists.get(j).orgGroupName).add(response.feeConsolidateLists.get(j));
                                            else {
                                                List<FeesResponse.FeeConsolidateList> students = new ArrayList<FeesResponse.FeeConsolidateList>();
                                                students.add(response.feeConsolidateLists.get(j));
                                                stringListMap.put(response.feeConsolidateLists.get(j).orgGroupName, students);
                                            }
                                        }
                                        // Sections come out in HashMap iteration order, not in the
                                        // order the server sent the rows. Within a section, rows
                                        // keep their response order.
                                        ArrayList<SectionModelForFees> sectionModelArrayList = new ArrayList<>();
                                        for (Map.Entry<String, List<FeesResponse.FeeConsolidateList>> entry : stringListMap.entrySet()) {
                                            SectionModelForFees sectionModel = new SectionModelForFees(entry.getKey(), entry.getValue());
                                            sectionModelArrayList.add(sectionModel);
                                        }
                                        // A new adapter replaces the previous one on each
                                        // successful load.
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(sectionModelArrayList);
                                        rvScrollable.setAdapter(sectionRecyclerViewAdapter);
                                    }else {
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
                                // The activity reports the error first, then the progress is
                                // hidden and the no-data view is shown.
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
     * This is the outer list: one item per orgGroupName section. Each item holds a header and its
     * own vertical list of class rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForFees> expandableListTitle;
        String userId = "";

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
            // A new layout manager and a new row adapter are built on every bind. This means a
            // recycled holder never keeps the rows of another section.
            final SectionModelForFees sectionModel = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());
            holder.itemRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list scrolls with the outer list instead
            // of on its own.
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StudentAttendanceGroupWiseAdapter1 adapter = new StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(adapter);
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
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


    /**
     * This is the inner list: one row per class in a section. It shows the class, the paid or
     * pending amount picked by fromWhere, and the student count.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises = new ArrayList<>();

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_main, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // final lets the click listener below use this row's data after onBindViewHolder
            // returns.
            final FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.classDivision);
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                // numDifferentiation comes from outside this class and turns the amount into the
                // text shown.
                holder.txtAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.paidAmount));
            } else {
                holder.txtAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.pendingAmount));
            }

            // The listener is attached again on each bind, replacing the earlier one, so a
            // recycled row always opens its current class.
            holder.txtAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaidUnpaidListFragment paidUnpaidListFragment = new PaidUnpaidListFragment();
                    if (fromWhere.equalsIgnoreCase("fromPaid")) {
                        // The last argument is shown as "orgGroupName/classDivision"; for example,
                        // group "A" and class "5-B" give "A/5-B".
                        paidUnpaidListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromPaid", hostUrl, orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.orgGroupName+"/"+takeStudentAttendaceDashboardOrgGroupWise.classDivision);
                    } else if (fromWhere.equalsIgnoreCase("fromPending")){
                        paidUnpaidListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromPending", hostUrl, orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.orgGroupName+"/"+takeStudentAttendaceDashboardOrgGroupWise.classDivision);
                    } else {
                        // This branch runs only if fromWhere is neither "fromPaid" nor
                        // "fromPending". The amount shown on that path is still the pending
                        // amount.
                        paidUnpaidListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromTotal", hostUrl, orgGroupName,takeStudentAttendaceDashboardOrgGroupWise.orgGroupName+"/"+takeStudentAttendaceDashboardOrgGroupWise.classDivision);
                    }
                    // The new fragment is pushed on top of this one, so going back returns to this
                    // list.
                    mActivity.pushFragmentDontIgnoreCurrent(paidUnpaidListFragment, 3);
                }
            });

            // StudentCount is shown exactly as received, with no parsing, unlike the total in the
            // fragment.
            holder.txtStudentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentCount);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the three text views of this row through the matching
                // ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }

    }


}
