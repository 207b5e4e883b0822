/*
 * Shows the classes listed in a dashboard response's not-taken detail list for one organisation
 * group and date, and lets the user start a circular addressed to those rows. The host must call
 * setArgument before the view is created. onCreateView then loads the user's active batch from the
 * local database and requests the dashboard data. The success callback fills the RecyclerView
 * adapter and collects each row's SourceId. The circular icon later passes those ids and the batch
 * dates to AddCircularPrimaryFragment.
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttenNotTakenClassListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Its OrgGroupId and OrgId go into the request. If it is still null, the NullPointerException
     * is thrown inside the try in getAttendanceNotTakenList, and the catch block shows the no-data
     * view.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Empty defaults keep the equalsIgnoreCase check in onCreateView from throwing when
     * setArgument was not called, and an empty fromWhere selects group type "28".
     */
    String fromWhere = "", fromDate = "", selectedId = "";
    private Batch_List_Response batchBean;
    /**
     * These are set only by setBatch and stay null when the user has no active batch, so the
     * circular then receives null dates.
     */
    private String startYear, endYear, fromDateBatch, toDateBatch;
    private int selectedYear;
    /**
     * Holds one SourceId per returned row. It is cleared at the start of every success callback so
     * repeated loads do not pile up entries.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Must run before onCreateView, which reads fromWhere and orgGroupName directly. A null
     * fromWhere would throw at equalsIgnoreCase.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere,
                            String fromDate, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_not_taken_class, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle("Pending", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs before the click listener is set, so the batch dates are already known when the
        // circular icon is tapped.
        setBatch();
        txtTitle.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Only picks the group type here, and the request method checks the connection again. For
        // example, "fromGroup" in any letter case sends "18", and every other value sends "28".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup"))
                getAttendanceNotTakenList("18", fromDate);
            else
                getAttendanceNotTakenList("28", fromDate);
        } else {
            // No request is made, so the list and no-data views keep whatever visibility the
            // layout gives them.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment circularPrimaryFragment = new AddCircularPrimaryFragment();
                // If the icon is tapped before a response arrives or after a failure, the list
                // passed here is empty.
                circularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(circularPrimaryFragment, 3);
            }
        });
        return view;
    }


    /**
     * Runs on both hiding and showing, so the title, title bar and drawer state are restored
     * whenever another fragment on top is removed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Pending", 2);
    }


    /**
     * Reads the single active batch for the logged-in user. With a date of the form
     * YYYY-MM-DDThh:mm:ss, startYear is the text before the first hyphen and fromDateBatch is the
     * text before "T". A date with no hyphen makes substring throw, because indexOf returns -1.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                and(Batch_List_Response_Table.active.eq(true)).querySingle();

        // With no active batch, every batch field stays null and selectedYear stays 0.
        if (batchBean != null) {
            //set batch year
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }


    /**
     * Sends the request asynchronously with selectedId, the group's ids, groupType, fromDate and
     * the user id, plus fixed "0" and "1" values. The result is applied later in the callback.
     */
    void getAttendanceNotTakenList(final String groupType, final String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden on each exit path: success, failure and the
                // catch block.
                methods.isProgressShow(mActivity);

                Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "YOUR_API_PASSWORD", groupType, fromDate, bean.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();

                                // Clearing before the status check leaves the list empty when the
                                // status is not 1 or no rows come back.
                                studentListForCircular.clear();
                                // Only statusCode 1 is treated as success. Any other status shows
                                // the no-data view.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size() > 0) {
                                        for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                            studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).SourceId);
                                        }
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // A new adapter is created on each load and keeps the
                                        // response's list itself, so the rows shown follow that
                                        // list.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts);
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
                                // The error is passed to the activity before the progress is
                                // hidden and the no-data view is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Catches only exceptions thrown while the request is built, such as a null group
            // object. Exceptions inside the callbacks happen later and are not caught here.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows one row per entry of the list it was given, and getItemCount follows that list's size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself, while the parent
            // still supplies the layout params.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_not_taken_class, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassCode);
            holder.txtClassTeacher.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassTeacher);
            holder.txtContact.setText(takeStudentAttendaceDashboardOrgGroupWise.ContactNo);
            holder.txtStudentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentCount);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Its four text views are filled by the ButterKnife.bind call in the constructor, through
         * the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtClassTeacher)
            AppCompatTextView txtClassTeacher;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding once per holder is enough, because the RecyclerView reuses holders and
                // rebinding only resets the text in onBindViewHolder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
