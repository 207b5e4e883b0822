/*
 * Shows, for one organisation group and date, the rows returned by the dashboard task-summary
 * endpoint for the "Attendance" category: name, code, class and contact per entry. The caller
 * stores the query values through setArgument before the view is created. onCreateView then binds
 * the views, sets the toolbar title from fromWhere and starts getTaskList with the matching task
 * code. The asynchronous callback either fills the RecyclerView with a new
 * StudentAttendanceGroupWiseAdapter1 or hides the list and shows the no-data text. onHiddenChanged
 * restores the toolbar state without fetching again.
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
 * This class is used to get Task Attendance List
 */

public class TaskAttendanceListFragment extends BaseFragment {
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
     * Query inputs filled by setArgument. fromWhere picks both the toolbar title and the task
     * code, and its empty default is handled as "Done"; orgGroupId starts as null.
     */
    String studentType = "", fromWhere = "", fromDate = "", selectedId = "", orgGroupId;
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Must run before the view is created, because onCreateView reads these values at once.
     * Nothing here starts a reload, so a later call does not change a list already shown.
     */
    public void setArgument(String selectedId, String orgGroupId, String fromWhere, String fromDate, String hostUrl, String orgGroupName) {
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        //ButterKnife Binding view
        View view = inflater.inflate(R.layout.fragment_task_attendance, container, false);
        // Fills the @BindView fields through TaskAttendanceListFragment_ViewBinding; every view
        // access below depends on it.
        ButterKnife.bind(this, view);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        //Create linearLayout to set recyclerview layout
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        txtTitle.setText(orgGroupName);

        // Offline, no request is made and only a snackbar is shown; the title text and layout
        // manager are still set.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            //Check class type Total or Pending or Done
            if (fromWhere.equalsIgnoreCase("Total")) {
                mActivity.setTitle("Total", 2);
                getTaskList(fromDate, "11");
            } else if (fromWhere.equalsIgnoreCase("Pending")) {
                getTaskList(fromDate, "12");
                mActivity.setTitle("Pending", 2);
            } else {
                mActivity.setTitle("Done", 2);
                getTaskList(fromDate, "13");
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

        // Repeats only the title choice from onCreateView, with no new request, so showing the
        // fragment again keeps the last fetched list.
        if (fromWhere.equalsIgnoreCase("Total")) {
            mActivity.setTitle("Total", 2);
        } else if (fromWhere.equalsIgnoreCase("Pending")) {
            mActivity.setTitle("Pending", 2);
        } else {
            mActivity.setTitle("Done", 2);
        }

    }

    //Api call to get the student task summary list
    private void getTaskList(String date, String taskCode) {
        // Sends selectedId, the reformatted date, orgGroupId, the "Attendance" category and
        // taskCode to the dashboard API at hostUrl. The progress indicator is shown first, and
        // every callback path hides it again.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(date), orgGroupId, "Attendance", taskCode, new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(final DashboardTaskResponse response, Response response2) {


                        // Content is shown only when statusCode is 1 and the list has at least one
                        // entry; any other status, or an empty list, gives the same no-data state.
                        if (response.statusCode == 1) {
                            if (response.studentTaskLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // A fresh adapter wraps the response list itself and replaces any
                                // earlier adapter.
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
                        // The error goes to the activity first, then the screen falls back to the
                        // no-data state.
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
            // Covers exceptions thrown while building or starting the request only; the callbacks
            // run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    //Adapter To set values group wise
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Held by reference; the item count and positions come straight from this list.
         */
        List<DashboardTaskResponse.StudentTaskList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<DashboardTaskResponse.StudentTaskList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            //get view using row_task_attendance.xml file
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final DashboardTaskResponse.StudentTaskList dataList = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            //Set values on view
            holder.txtContact.setText(dataList.employeeContact);
            holder.txtClass.setText(dataList.ClassDivision);
            holder.txtId.setText(dataList.employeeCode);
            holder.txtEmployeeName.setText(dataList.employeeName);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        //ViewHolder to refer the views from row_task_attendance.xml file
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;


            /**
             * Binding runs once per inflated row; the bound fields are then reused each time the
             * holder is recycled.
             */
            public ViewHolder(final View itemView) {
                super(itemView);

                //Bind views in xml
                ButterKnife.bind(this, itemView);

            }

        }


    }


}
