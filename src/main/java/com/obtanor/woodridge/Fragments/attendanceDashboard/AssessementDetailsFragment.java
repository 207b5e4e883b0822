/*
 * Shows a scrolling list of rows, each with a student's code, name and parent contact number,
 * taken from one assessment request built from a set of filter values. A caller fills those filter
 * fields through setArgument before the view is created. onCreateView sets up the header and list
 * and, when online, passes the fields to getAssessmentDetails. That method makes one asynchronous
 * request, and its callback either fills the list through the inner adapter or hides the list
 * container and shows the no-data text. The adapter only reads the response list it is given.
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
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssessementDetailsFragment extends BaseFragment {


    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    LinearLayoutManager layoutManager;
    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;
    String studentType = "";
    String fromWhere ="";
    String fromDate = "";
    String selectedId = "";
    /**
     * These ids default to "0" and orgGroupId to null, and the request sends those values if
     * setArgument is never called.
     */
    String classId = "0";
    String divisionId = "0";
    String employeeId = "0";
    String subjectId = "0";
    String rangId = "0";
    String typeId = "0";
    String examId = "0";
    String userId = "0";
    String orgGroupId;

    public AssessementDetailsFragment() {
    }

    /**
     * Must run before onCreateView, which reads these fields to build the request. The order here
     * puts employeeId before subjectId, while getAssessmentDetails takes subjectId first.
     */
    public void setArgument(String selectedId, String classId, String divisionId, String employeeId, String subjectId, String rangId, String typeId,String orgGroupId,String examId,String userId) {
        this.selectedId = selectedId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.employeeId = employeeId;
        this.subjectId = subjectId;
        this.rangId = rangId;
        this.typeId = typeId;
        this.orgGroupId = orgGroupId;
        this.examId = examId;
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assessement_detail, container, false);
        ButterKnife.bind(this, view);
        // The header, title bar and drawer state set here are set again in onHiddenChanged, so the
        // screen looks the same when first created and when shown again.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);


        // When offline, no request is made and only a snackbar appears, so the list and no-data
        // views keep the visibility the layout gives them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            getAssessmentDetails(selectedId,classId,divisionId,subjectId,employeeId,rangId,typeId,examId,userId);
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
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }



    private void getAssessmentDetails(final String selectedId, String classId, String divisionId, String subjectId, String employeeId, String rangId, String typeId,String examId,String userId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // The progress indicator shown here is hidden again on every later path: a filled
                // result, an empty result, a failure, or an exception while building the request.
                methods.isProgressShow(getActivity());

                // The API takes its arguments in its own order, reads orgGroupId from the field
                // rather than from a parameter, and needs userId as a long. A userId of "12"
                // becomes 12L, while a non-numeric value throws NumberFormatException, which the
                // catch below turns into the no-data state.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId,divisionId,examId, orgGroupId, rangId, subjectId, "YOUR_API_KEY",typeId,Long.parseLong(userId),employeeId, classId,new Callback<AssessmentDashboardResponse>() {
                    @Override
                    public void success(final AssessmentDashboardResponse assessmentDashboardResponse, Response response) {

                    // Each non-empty response builds a fresh adapter, so a repeated request
                    // replaces the previous rows instead of adding to them. An empty list takes
                    // the else branch and shows the no-data text.
                    if(assessmentDashboardResponse.assessmentLists.size()>0){

                        llAttendancboard.setVisibility(View.VISIBLE);
                        no_data_found.setVisibility(View.GONE);

                        taskDashboardAdapter = new StudentAttendanceGroupWiseAdapter1(assessmentDashboardResponse.assessmentLists);
                        rvScrollable.setAdapter(taskDashboardAdapter);

                        methods.isProgressHide();
                    }
                    else
                    {
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);

                        no_data_found.setVisibility(View.VISIBLE);



                    }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error is passed to the activity's errorType before the screen
                        // switches to the same no-data state used for an empty result.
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
            // Only exceptions thrown while starting the request land here, not ones inside the
            // callbacks, which run later.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE );



        }

    }



    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        /**
         * Holds the response's list itself, so getItemCount and onBindViewHolder follow whatever
         * that list contains.
         */
        List<AssessmentDashboardResponse.AssessmentList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_assessement_details, parent, false));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {


            final AssessmentDashboardResponse.AssessmentList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);

            viewHolder.txtStudentCode.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentCode);
            viewHolder.txtStudentName.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentName);
            viewHolder.txtParentNo.setText(takeStudentAttendaceDashboardOrgGroupWise.ParentContactNo);

        }



        @Override
        public int getItemCount() {

            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


                @BindView(R.id.txtStudentCode)
                AppCompatTextView txtStudentCode;

                @BindView(R.id.txtStudentName)
                AppCompatTextView txtStudentName;
                @BindView(R.id.txtParentNo)
                AppCompatTextView txtParentNo;


            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the three @BindView fields from this row's view.
                ButterKnife.bind(this ,itemView);
            }
        }
    }



}
