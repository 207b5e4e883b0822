/*
 * Shows, for one organization group, either admission counts or admission-inquiry counts per
 * organization, as a list with a grand total above it. setArgument must be called before the view
 * is created, because onCreateView reads fromWhere, orgGroupName, batchId and hostUrl to choose
 * the request type and the title. getAdmissionCountOrgnationWise sends the request. Its callback
 * either fills the total and a new AdmissionAdapter, or hides the main layout and shows the
 * no-data text. Tapping an organization name in a row opens AdmissionCountFromOrgFragment with the
 * same batch, mode, host and group name, plus the tapped row.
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionListOrgnationWiseFragment extends BaseFragment {

    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Selects the mode: "fromAdmission" (case ignored) gives admission counts, and any other value
     * gives inquiry counts.
     */
    String fromWhere = "";
    String batchId = "";
    /**
     * Only its OrgGroupId is read, when the request is built, so it must be set before the request
     * runs.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    private RecyclerView.LayoutManager layoutManager;
    private AdmissionAdapter admissionAdapter;
    /**
     * Holds the sum of AdmissionCount over the rows of the last successful non-empty response and
     * is shown in txtTotalAdmissionInqCount.
     */
    private int totalAdmissionCount = 0;
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Only stores values; onCreateView and the row click listener read them later, so this must
     * run before the fragment's view is created.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);
        txtTitle.setText(orgGroupName);
        // When offline, no request is sent and only the snackbar appears; type "1" goes with the
        // admission title and "2" with the inquiry title.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
                mActivity.setTitle("Admission Count Summary", 2);
            } else {
                getAdmissionCountOrgnationWise("2");
                mActivity.setTitle("Admission Inquiry Count Summary", 2);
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
        if (fromWhere.equalsIgnoreCase("fromAdmission")) {
            mActivity.setTitle("Admission Count Summary", 2);
        } else {
            mActivity.setTitle("Admission Inquiry Count Summary", 2);
        }
    }
    /**
     * Passes type straight through as the request's type argument, along with batchId, the literal
     * "Organization", the group's OrgGroupId and the logged-in user's id.
     */
    void getAdmissionCountOrgnationWise(String type) {
        // The try covers only building and sending the request; the callbacks below run later,
        // outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on each outcome: in success, in
                // failure and in the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table userRespTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getadmissioncountandinquiry(batchId, "Organization", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0",
                                "YOUR_API_PASSWORD",type, userRespTable.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                                    @Override
                                    public void success(AdmissionInquiryResponse admissionCountAndInquiryResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 with a non-empty list fills the
                                        // screen; any other status, an empty list or a failure
                                        // hides llAdmissionCountMain and shows no_data_found.
                                        if (admissionCountAndInquiryResponse.statusCode == 1) {
                                            if (admissionCountAndInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                llAdmissionCountMain.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // totalAdmissionCount is reset before the loop, so
                                                // each successful call replaces the earlier total;
                                                // counts 3, 5 and 2 give 10 on every call.
                                                totalAdmissionCount = 0;
                                                for (int i = 0; i < admissionCountAndInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                    // AdmissionCount arrives as a string and is parsed
                                                    // for each row; a non-numeric value makes parseInt
                                                    // throw NumberFormatException.
                                                    int totalCount = Integer.parseInt(admissionCountAndInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                                    totalAdmissionCount = totalAdmissionCount + totalCount;
                                                }
                                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                                // A new adapter is built for each response instead
                                                // of updating the old one, so the list shows exactly
                                                // the latest rows.
                                                admissionAdapter = new AdmissionAdapter(admissionCountAndInquiryResponse.admissionCountInquiryLists);
                                                rvAdmissionCoutDetails.setAdapter(admissionAdapter);
                                            } else {
                                                llAdmissionCountMain.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAdmissionCountMain.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error goes to the activity first, and then the
                                        // screen falls back to the same empty state as for a
                                        // status other than 1.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row per AdmissionCountInquiryList item, showing Organization and AdmissionCount.
     * It is an inner class because it reads the fragment's mActivity, batchId, fromWhere, hostUrl
     * and orgGroupName.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public int getItemCount() {
            // return the number of items we have
            return studentLists.size();
        }

        // Inflates a row and wraps it in a view holder
        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(AdmissionAdapter.ViewHolder viewHolder, int i) {
            // Final so that the click listener created below captures this row's item.
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(i);
           viewHolder.txtOrgGroupName.setText(admissionCountInquiryList.Organization);
           viewHolder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            viewHolder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            // Only the organization name is clickable. The listener is replaced on every bind, so
            // a recycled holder always opens the row it is currently showing.
            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdmissionCountFromOrgFragment admissionCountFromOrgFragment = new AdmissionCountFromOrgFragment();
                    // The tapped row and its Organization are passed on with this fragment's
                    // batch, mode, host and group name, so the next screen works on that one
                    // organization.
                    admissionCountFromOrgFragment.setArgument(batchId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName,admissionCountInquiryList.Organization);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountFromOrgFragment, 3);

                }
            });
        }

        /**
         * The constructor fills the two fields through ButterKnife.bind from the row layout's
         * txtOrgGroupName and txtStudentCount ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
