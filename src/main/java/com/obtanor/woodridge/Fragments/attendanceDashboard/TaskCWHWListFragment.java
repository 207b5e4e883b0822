/*
 * Shows, for one organisation group and date, the rows from the dashboard task-summary endpoint
 * for the "CW/HW" category, with subject, class, code, name and contact per entry. setArgument
 * stores the query values and the toolbar subheader before the view exists. onCreateView sets the
 * title from subHeader, binds the views and maps fromWhere to a task code for getTaskList. The
 * callback then shows a new adapter over the response list or the no-data text. onHiddenChanged
 * only restores the toolbar state.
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
import com.obtanor.woodridge.response.DashboardTaskResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <p>
 * This class is used to get Task ClassWork/Homework List
 */

public class TaskCWHWListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;
    LinearLayoutManager layoutManager;
    /**
     * fromWhere selects the task code; its empty default falls through to "23". orgGroupId starts
     * as null until setArgument runs.
     */
    String studentType = "", fromWhere = "", fromDate = "", selectedId = "", orgGroupId;
    private String hostUrl = "";
    private String orgGroupName = "";
    /**
     * Toolbar title for both onCreateView and onHiddenChanged; empty until setArgument supplies
     * it.
     */
    private String subHeader = "";

    /**
     * Must be called before the view is created, since onCreateView reads these fields immediately
     * and no later call triggers a fetch.
     */
    public void setArgument(String selectedId, String orgGroupId, String fromWhere, String fromDate, String hostUrl, String orgGroupName, String subHeader) {
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        //ButterKnife Binding view
        View view = inflater.inflate(R.layout.fragment_task_cwhw, container, false);
        // Fills the @BindView fields through TaskCWHWListFragment_ViewBinding before any of them
        // is used below.
        ButterKnife.bind(this, view);

        //Common method to set toolbar title
        mActivity.setTitle(subHeader,2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        //Create linearLayout to set recyclerview layout
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        txtTitle.setText(orgGroupName);

        // Without a connection no request is sent; only the snackbar appears, while the title and
        // layout manager are already set.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            //Pick the task code for the selected classwork/homework type
            if (fromWhere.equalsIgnoreCase("PendingHW")) {
                getTaskList(fromDate, "25");
            } else if (fromWhere.equalsIgnoreCase("AssignHW")) {
                getTaskList(fromDate, "24");
            } else if (fromWhere.equalsIgnoreCase("NAHW")) {
                getTaskList(fromDate, "26");
            } else if (fromWhere.equalsIgnoreCase("PendingCW")) {
                getTaskList(fromDate, "22");
            } else if (fromWhere.equalsIgnoreCase("AssignCW")) {
                getTaskList(fromDate, "21");
            } else {
                getTaskList(fromDate, "23");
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

        // Restores the subheader title without a new request, so the previously loaded list stays
        // as it was.
        mActivity.setTitle(subHeader,2);
    }

    //Api call to get the student task summary list
    private void getTaskList(String date, String taskCode) {
        // Requests the task summary for selectedId, the converted date, orgGroupId, the "CW/HW"
        // category and the chosen code from the dashboard API at hostUrl. The progress indicator
        // is shown first, and each callback branch hides it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(date), orgGroupId, "CW/HW", taskCode, new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(final DashboardTaskResponse response, Response response2) {


                        // The list is shown only for statusCode 1 with a non-empty list; a non-1
                        // status and an empty list both end in the no-data view.
                        if (response.statusCode == 1) {
                            if (response.studentTaskLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // Each successful load builds a new adapter on the response list,
                                // replacing the previous one.
                                taskDashboardAdapter = new StudentAttendanceGroupWiseAdapter1(response.studentTaskLists);
                                rvScrollable.setAdapter(taskDashboardAdapter);
                                methods.isProgressHide();
                            } else {
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Lets the activity handle the error, then switches to the no-data view.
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
            // Only failures raised while the request is being set up land here; exceptions inside
            // the later callbacks are not caught by this block.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    //Adapter To set values group wise
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Response list used directly; getItemCount and position lookups read it without a copy.
         */
        List<DashboardTaskResponse.StudentTaskList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<DashboardTaskResponse.StudentTaskList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            //get view using row_task_cwhw.xml file
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final DashboardTaskResponse.StudentTaskList dataList = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            //Set values on view
            holder.txtContact.setText(dataList.employeeContact);
            holder.txtClass.setText(dataList.ClassDivision);
            holder.txtId.setText(dataList.employeeCode);
            holder.txtEmployeeName.setText(dataList.employeeName);
            // Besides the four fields the attendance list also shows, subjectName fills
            // txtSubject. Setting all five on every bind keeps recycled rows from showing stale
            // text.
            holder.txtSubject.setText(dataList.subjectName);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        //ViewHolder to refer the views from row_task_cwhw.xml file
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;


            /**
             * Binds the five fields once per inflated row; recycled holders keep these references.
             */
            public ViewHolder(final View itemView) {
                super(itemView);

                //Bind views in xml
                ButterKnife.bind(this, itemView);

            }

        }


    }


}
