/*
 * Shows admission or inquiry counts broken down by class, fetched from a dashboard web service,
 * and opens a student list for a class when its count is tapped. setArgument must be called before
 * the view is created, because onCreateView reads those values to build the title and the request.
 * onCreateView binds views, sets up a vertical list and, when online, calls
 * getAttendanceNotTakenList with type "1" or "2" chosen from fromWhere. The response callback sums
 * the per-class counts into a total and hands the rows to the inner adapter. Tapping a row's count
 * pushes AdmissionInquiryStudentListFragment with the same filter values plus that class.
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
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryClassWiseFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * Empty-string defaults let the equalsIgnoreCase checks in onCreateView run even if
     * setArgument was never called.
     */
    String fromWhere = "", fromDate = "",selectedId = "",groupId = "",orgId = "", inquiryId = "", inquiryMainId = "";
    private String hostUrl = "", orgGroupName = "",subHeader = "";


    /**
     * Here inquiryId comes before orgId, while AdmissionInquiryStudentListFragment.setArgument
     * below takes orgId before inquiryId, so keep the order in mind when editing either call.
     */
    public void setArgument(String selectedId,String groupId, String inquiryId, String orgId,String fromWhere,
                            String inquiryMainId, String hostUrl,String orgGroupName,String subHeader){
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.fromWhere = fromWhere;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_admission_inquiry_classwise, container, false);

        // Binding must come before the lines below use rvScrollable or txtTitle, since those
        // fields are only assigned here.
        ButterKnife.bind(this, v);

        mActivity.setTitle("Count Class Wise", 2);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // With no group name the title is subHeader alone; otherwise both are joined, e.g. "North"
        // and "Inquiry" give "North / Inquiry".
        if(orgGroupName.equalsIgnoreCase(""))
            txtTitle.setText(subHeader);
        else
            txtTitle.setText(orgGroupName+" / "+subHeader);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // The type sent to the service is "1" only when fromWhere equals "adminssionCount"
            // (case ignored), and "2" for any other value.
            if (fromWhere.equalsIgnoreCase("adminssionCount")) {
                getAttendanceNotTakenList("1");
            } else {
                getAttendanceNotTakenList("2");
            }
        } else {
            // Offline, no request is made, and the list and no-data views keep their layout
            // defaults.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Repeats the setup from onCreateView, so returning to this fragment restores its title,
        // title bar and drawer state.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Count Class Wise", 2);
    }

    /**
     * Requests the per-class counts for admissiontype and fills the list. The connectivity check
     * is repeated so that any caller gets the snackbar instead of a request.
     */
    void getAttendanceNotTakenList(String admissiontype) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress indicator shown here is hidden again in success, in failure and in
                // the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table UserDetails = Common_Methods.getLoginUser(mActivity);
                // The callback runs asynchronously after this method returns. The logged-in user's
                // id and the current filter fields go into the request.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(selectedId, "StatusClassWise", groupId, orgId, "YOUR_API_PASSWORD",
                                admissiontype, UserDetails.getUserId(), inquiryId, "0",
                                inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                                    @Override
                                    public void success(AdmissionInquiryResponse response, Response response2) {
                                        methods.isProgressHide();

                                        // Any statusCode other than 1 is handled like an empty
                                        // result and shows the no-data text.
                                        if (response.statusCode == 1) {
                                            if (response.admissionCountInquiryLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                int count = 0;
                                                // Counts arrive as strings and are summed, e.g. "3",
                                                // "5" and "2" give a total of 10. A non-numeric
                                                // StatusCount throws inside the callback, outside
                                                // the try block around the request.
                                                for (int k = 0; k < response.admissionCountInquiryLists.size(); k++) {
                                                    count += Integer.parseInt(response.admissionCountInquiryLists.get(k).StatusCount);
                                                }

                                                txtTotalCount.setText(String.valueOf(count));

                                                // A fresh adapter is built on every successful load
                                                // and holds the response's list directly.
                                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(response.admissionCountInquiryLists);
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

                                        // The error is passed to the activity's errorType before
                                        // the list is hidden and the no-data text shown.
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
     * Inner (non-static), so each row's click handler can read mActivity and the enclosing
     * fragment's filter fields.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Final so the click listener below captures this position's row.
            final AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise =
                    takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassName);
            holder.txtCount.setText(takeStudentAttendaceDashboardOrgGroupWise.StatusCount);

            // Only the count text is clickable. It opens the student list for this row's ClassId
            // and ClassName, pushed on top of this fragment with the same filters.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionInquiryStudentListFragment admissionInquiryStudentListFragment = new AdmissionInquiryStudentListFragment();
                    admissionInquiryStudentListFragment.setArgument(selectedId, groupId, orgId, inquiryId, takeStudentAttendaceDashboardOrgGroupWise.ClassId,
                            fromWhere, hostUrl, inquiryMainId, orgGroupName, subHeader, takeStudentAttendaceDashboardOrgGroupWise.ClassName);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryStudentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds one row's class-name and count text views, bound by ButterKnife when the holder is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}
