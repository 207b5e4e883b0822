/*
 * Shows the admission inquiries for one group or status picked on a dashboard, with each inquiry's
 * id, student name and contact. setArgument must be called before the view is created, because
 * onCreateView reads the title parts and request filters from those fields. onCreateView binds
 * views, sets the title, reads the active batch from the local database and, when online, requests
 * the list from the given dashboard host. The Retrofit callback either fills a new adapter or
 * shows the empty-state text.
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
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryStudentListFragment extends BaseFragment {

    /**
     * Filled by setBatch from the active batch's dates; they stay unset when the user has no
     * active batch.
     */
    private int selectedYear;
    private String startYear, endYear, fromDateBatch, toDateBatch;
    private Batch_List_Response batchBean;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Request filters and title parts supplied by setArgument. They start as empty strings, so the
     * equalsIgnoreCase checks in onCreateView work even if setArgument was never called.
     */
    String fromWhere = "", fromDate = "", selectedId = "", groupId = "", orgId = "", inquiryId = "", classId = "";
    /**
     * Holds only the inquiry ids of the latest successful response; each success callback clears
     * it first.
     */
    private List<String> admissionCountInquiryLists = new ArrayList<>();
    private String hostUrl = "", inquiryMainId = "";
    private String orgGroupName = "", subHeader = "", subHeader1 = "";

    /**
     * Only stores values; nothing is sent until onCreateView runs. orgGroupName and fromWhere must
     * not be null, because onCreateView calls equalsIgnoreCase on them.
     */
    public void setArgument(String selectedId, String groupId, String orgId, String inquiryId, String classId, String fromWhere, String hostUrl, String inquiryMainId, String orgGroupName, String subHeader, String subHeader1) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.classId = classId;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.inquiryMainId = inquiryMainId;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.subHeader1 = subHeader1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admission_inquiry_studentlist, container, false);
        ButterKnife.bind(this, v);
        // An empty group name drops the first title segment: subHeader "Pending" and subHeader1
        // "Class 5" give "Pending / Class 5", while group "North" gives "North / Pending / Class
        // 5".
        if(orgGroupName.equalsIgnoreCase("")){
            txtTitle.setText(subHeader + " / " + subHeader1);
        }else {
            txtTitle.setText(orgGroupName + " / " + subHeader + " / " + subHeader1);
        }
        mActivity.setTitle("Count Student List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        setBatch();
        // The layout manager is set here, before the callback attaches an adapter.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The value "adminssionCount", spelled as callers pass it and matched ignoring case,
            // requests status "1"; any other value requests status "2".
            if (fromWhere.equalsIgnoreCase("adminssionCount")) {
                getAttendanceNotTakenList("1");
            } else {
                getAttendanceNotTakenList("2");
            }
        } else {
            // Offline, no request is made and the list stays as the layout was inflated.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return v;
    }

    /**
     * Reads the logged-in user's single active batch with DBFlow. Each date must contain '-' and
     * start with a numeric year, since the year is the text before the first '-' and goes through
     * parseInt. The date part is the text before 'T'.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String from = batchBean.getFromDate();
            String to = batchBean.getToDate();

            // getting student's batch
            startYear = from.substring(0, from.indexOf("-"));
            endYear = to.substring(0, to.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);

            fromDateBatch = from.split("T")[0];
            toDateBatch = to.split("T")[0];
        }
    }

    /**
     * Runs on both hide and show, and reapplies the same title, title-bar and drawer state each
     * time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Student List", 2);
    }

    /**
     * Sends the list request for the given status id. The result comes back asynchronously through
     * the callback.
     */
    void getAttendanceNotTakenList(String statusId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again in the success path, the
                // failure path and the catch block.
                methods.isProgressShow(mActivity);
                String fromdate = "StatusStudentList";
                Login_Response_Table LoginBean = Common_Methods.getLoginUser(mActivity);

                // Arguments go to getadmissioncountandinquiry in this fixed order. hostUrl selects
                // the dashboard server the client talks to.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, fromdate, groupId, orgId, "API_PASSWORD_PLACEHOLDER", statusId, LoginBean.getUserId(), inquiryId, classId, inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                        methods.isProgressHide();
                        admissionCountInquiryLists.clear();
                        // The list is shown only when statusCode is 1 and the list is non-empty.
                        // Any other code, an empty list or a failure shows no_data_found instead.
                        if (admissionInquiryResponse.statusCode==1) {
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                    admissionCountInquiryLists.add(admissionInquiryResponse.admissionCountInquiryLists.get(i).InquiryId);
                                }
                                // A new adapter is built for every response, around the response's
                                // own item list rather than the id list filled above.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(admissionInquiryResponse.admissionCountInquiryLists);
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
                        // errorType receives the error before the progress indicator is hidden.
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
     * Renders one row per inquiry item. It keeps the list reference it is given, so changing that
     * list afterwards needs an adapter notification.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            // position indexes straight into the same list whose size getItemCount returns.
            AdmissionInquiryResponse.AdmissionCountInquiryList item = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtInquiryId.setText(item.InquiryId);
            holder.txtStudentName.setText(item.StudentName);
            holder.txtContact.setText(item.ContactNo);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInquiryId)
            AppCompatTextView txtInquiryId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            /**
             * Binding here runs the generated holder binding, which throws if the row layout lacks
             * any of the three ids.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
