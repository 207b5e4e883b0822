/*
 * Shows admission counts per status for one organisation. A caller hands in the selected item and
 * its context through setArgument before the view is built. onCreateView then binds the views,
 * sets the title and starts one request, and the success callback fills a list and a total. An
 * inner adapter draws the list, with each row showing a status and its count. A failure, an empty
 * result or a non-success status hides the main layout and shows the no-data text instead.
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
import com.obtanor.woodridge.response.AdmissionInquiryResponse.AdmissionCountInquiryList;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountFromOrgFragment extends BaseFragment {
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

    private AdmissionAdapter admissionAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Selected item from the caller; only its OrgId is read, and that picks the organisation for
     * the request.
     */
    AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * The empty-string defaults let the equalsIgnoreCase checks in onCreateView run when
     * setArgument has not set these fields; fromWhere then selects flag "2".
     */
    String fromWhere = "", batchId = "";
    private int totalAdmissionCount = 0;
    /**
     * Base address passed to WebApiClient.getInstanceForDashboard, so the request goes to the host
     * the caller chose.
     */
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";


    /**
     * Must run before onCreateView, which reads every one of these fields; it only stores the
     * references and starts nothing.
     */
    public void setArgument(String batchId, AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String hostUrl, String orgGroupName, String subHeader) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_admission_from_org, container, false);
        ButterKnife.bind(this, rootView);

        // Title, visible title bar and disabled drawer are set here and again in onHiddenChanged.
        mActivity.setTitle("Admission From Status Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // With no organisation name the title is just subHeader; otherwise the two are joined with
        // a slash, so "North" and "Open" give "North / Open".
        if (orgGroupName.equalsIgnoreCase("")){
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName +" / "+subHeader);
        }



        // The layout manager is set before any request, so the adapter attached later in the
        // callback has a vertical list to draw into.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);


        // When offline, no request is made and only a snackbar informs the user; the main layout
        // and the no-data text keep the visibility the layout gives them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // The comparison ignores case, so "FROMADMISSION" also sends flag "1"; any other
            // value, including the empty default, sends "2".
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
            } else {
                getAdmissionCountOrgnationWise("2");
            }
        } else {

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Admission From Status Summary", 2);
    }


    /**
     * Checks connectivity again before the request; the flag is passed through unchanged, and the
     * result arrives later in one of the two callbacks.
     */
    void getAdmissionCountOrgnationWise(String flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden on every later path: success, failure and the
                // catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table details = Common_Methods.getLoginUser(mActivity);
                // The request sends batchId, the literal "Status", the selected item's OrgId, the
                // flag and the logged-in user's id; the remaining arguments are fixed strings.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiry(batchId, "Status",
                        "0", takeStudentAttendaceDashboardOrgGroupWise.OrgId, "YOUR_API_PASSWORD", flag, details.getUserId(), "0",
                        "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionCountAndInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success; any other code shows the
                                // no-data text even if the list has entries.
                                if (admissionCountAndInquiryResponse.statusCode == 1) {
                                    if (admissionCountAndInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llAdmissionCountMain.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < admissionCountAndInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            // StatusCount arrives as text and is parsed here for
                                            // the sum, while the rows display the same text
                                            // unparsed.
                                            int intValue = Integer.parseInt(admissionCountAndInquiryResponse.admissionCountInquiryLists.get(i).StatusCount);
                                            // totalAdmissionCount is a field and is reset before
                                            // this loop, so each successful load replaces the
                                            // earlier total. Counts 3, 5 and 2
                                            // give 10 on every load.
                                            totalAdmissionCount += intValue;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                        // A new adapter on each load replaces the old one, so the
                                        // list matches the latest response.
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
                                // The activity handles the error first; the progress is then
                                // hidden and the no-data text replaces any earlier list.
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
     * Holds the response list it is given rather than a copy; rows are inflated from
     * row_admission_inquiry and filled by position.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, viewGroup, false);
            return new AdmissionAdapter.ViewHolder(view);
        }

        /**
         * ButterKnife.bind in the constructor fills both text views through the matching binding
         * class, so they are ready before onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public void onBindViewHolder(AdmissionAdapter.ViewHolder viewHolder, final int position) {

            AdmissionCountInquiryList individualStudent = studentLists.get(position);
            // Each row shows the status name and its count as received, and both are set to black
            // on every bind because holders are reused.
            viewHolder.txtOrgGroupName.setText(individualStudent.Status);
            viewHolder.txtStudentCount.setText(individualStudent.StatusCount);
            viewHolder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            viewHolder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.black));

        }

        @Override
        public int getItemCount() {
            // The count follows the stored list, which this fragment only passes in when the list
            // has at least one entry.
            return studentLists.size();
        }
    }
}
