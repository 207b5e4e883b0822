/*
 * Shows the students of one organisation group who fall in a chosen attendance category, fetched
 * from a dashboard web API, and lets the user send a circular to those students. setArgument has
 * to be called before the view is created, because onCreateView and the request read the values it
 * stores. onCreateView turns fromWhere and studentType into a type code and calls
 * getLessThenSeventyOtherList. That method's callback fills the RecyclerView adapter and the list
 * of SourceId values. The circular button hands those ids, together with the active batch dates
 * read by setBatch, to AddCircularPrimaryFragment.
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
import com.obtanor.woodridge.MainActivity;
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

public class LessThenSeventyOtherListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Supplies OrgGroupId and OrgId to the request. If it is still null when the request is built,
     * the resulting exception is caught in getLessThenSeventyOtherList and the no-data view is
     * shown.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * These start as empty strings, so equalsIgnoreCase never meets a null. For example, an empty
     * studentType matches no named category, so it falls through to the last branch and requests
     * type "17" or "27".
     */
    String studentType = "";
    String fromWhere = "";
    String fromDate = "";
    String selectedId = "";
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * Holds the SourceId of each row from the latest successful response. It is empty until that
     * response arrives, so tapping the circular button earlier sends no ids.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();

    /*Clicking circulat*/
    private String startYear, endYear;
    private int selectedYear;
    private Batch_List_Response batchBean;
    /**
     * Filled by setBatch with the part of the active batch's start and end dates before "T". Both
     * stay null when the logged-in user has no active batch row.
     */
    private String fromDateBatch, toDateBatch;

    /**
     * Passed to WebApiClient.getInstanceForDashboard to choose which server the request goes to.
     */
    private String hostUrl = "";
    private String orgGroupName="";

    /**
     * Stores plain fields rather than a Bundle. The caller sets these on the instance it creates
     * before pushing the fragment.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String fromDate,String hostUrl,String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_lessthen_seventy_other, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the list request so that the batch dates are ready before the circular
        // button can be tapped.
        setBatch();
        txtTitle.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Without a connection no request is made, and the list and no-data views keep their
        // layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Type codes: "fromGroup" uses 14 to 17 and any other fromWhere uses 24 to 27, in the
            // order lessthenseventy, hundredper, leavereq, anything else. For example, fromWhere
            // "FROMGROUP" with studentType "LeaveReq" matches case-insensitively and requests
            // "16".
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    // less then 70%
                    getLessThenSeventyOtherList("14", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    //100% attendance
                    getLessThenSeventyOtherList("15", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    //leave request
                    getLessThenSeventyOtherList("16", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    //absent more then 3 days
                    getLessThenSeventyOtherList("17", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }
            } else {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    // less then 70%
                    getLessThenSeventyOtherList("24", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    //100% attendance
                    getLessThenSeventyOtherList("25", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    //leave request
                    getLessThenSeventyOtherList("26", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    // absent more then 3 days
                    getLessThenSeventyOtherList("27", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The fields are read when the button is tapped, not when the listener is set, so the
        // circular gets the ids and batch dates present at that moment.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    /**
     * Reads the one Batch_List_Response row for the logged-in user that is marked active, with
     * querySingle giving null when none matches. Each date must contain "-" and start with a year
     * number. Otherwise substring or parseInt throws, and nothing here catches that.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String StartDate = batchBean.getFromDate();
            String EndDate = batchBean.getToDate();

            // The text before the first "-" is taken as the year. A value shaped
            // year-month-dayThh:mm:ss gives the year digits here, and split("T")[0] gives the
            // year-month-day part.
            startYear = StartDate.substring(0, StartDate.indexOf("-"));
            endYear = EndDate.substring(0, EndDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);


            String[] fromDate = StartDate.split("T");
            fromDateBatch = fromDate[0];

            String[] toDate = EndDate.split("T");
            toDateBatch = toDate[0];
        }
    }

    /**
     * Runs on both hide and show. It only restores the title bar, drawer lock and title, using the
     * same choice of title as onCreateView, and does not reload the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        //set title
        if (fromWhere.equalsIgnoreCase("fromGroup")) {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                // less then 70%
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                //100% attendance
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                //leave request
                mActivity.setTitle("Leave Request", 2);
            } else {
                //absent more then 3 days
                mActivity.setTitle("Absent > 3", 2);
            }
        } else {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                // less then 70%
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                //100% attendance
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                //leave request
                mActivity.setTitle("Leave Request", 2);
            } else {
                // absent more then 3 days
                mActivity.setTitle("Absent > 3", 2);
            }
        }
    }

    /**
     * Sends the dashboard request for the given type code and date and fills the list from the
     * nested "less than" rows. The progress indicator is hidden on success, on failure and in the
     * catch block alike.
     */
    void getLessThenSeventyOtherList(String OrgGroupType, String asOfDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // selectedId, the group's OrgGroupId and OrgId, the type code, the date and the
                // user id are sent along with fixed "0" and "1" arguments. Retrofit 1 runs this
                // Callback on the Android main thread, which allows the view changes inside it.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_PASSWORD_PLACEHOLDER", OrgGroupType, asOfDate, loginUser.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();
                        // Clearing happens before the status check, so a non-1 status or an empty
                        // list leaves no ids for the circular. The failure path does not clear, so
                        // it keeps the ids from the previous success.
                        studentListForCircular.clear();

                        // Only statusCode 1 counts as success. Any other code shows the no-data
                        // text even if rows were returned.
                        if (studentAttendaceDashboardResponse.statusCode == 1) {
                            if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // The circular ids are taken from the same "less than" list as the
                                // rows on screen.
                                for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size(); i++) {
                                    studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts.get(i).SourceId);
                                }

                                // A new adapter wraps the response's own list on each success,
                                // replacing any earlier adapter.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts);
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
                        // Lets the activity handle the Retrofit error first, then swaps the list
                        // for the no-data text.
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
            // This catches only exceptions thrown while building or queueing the request, for
            // example a null group record or login user. Errors inside the callback are not caught
            // here.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /*Student list adapter*/
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Holds the response list by reference. Rows are read from it at bind time, and
         * getItemCount uses its size.
         */
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        /**
         * Each row view is inflated into parent without being attached, as RecyclerView requires,
         * and wrapped in a new holder.
         */
        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_student_lessthen_seventy, parent, false);
            StudentAttendanceGroupWiseAdapter1.ViewHolder vh = new StudentAttendanceGroupWiseAdapter1.ViewHolder(v);
            return vh;
        }

        /**
         * Holds the five text views of a row. They are bound once per created view, not once per
         * position.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtStudentContact)
            AppCompatTextView txtStudentContact;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields through
                // LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding,
                // which throws if a field's id is missing from row_student_lessthen_seventy.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            // A position index runs from 0 to getItemCount() - 1 and picks that row from the list.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.DivisionCode);
            holder.txtStudentId.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentId);
            holder.txtStudentName.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentName);
            holder.txtStudentContact.setText(takeStudentAttendaceDashboardOrgGroupWise.ContactNo);
            // When Title is null, txtStatus is left as it is, so it keeps whatever text it last
            // showed.
            if (takeStudentAttendaceDashboardOrgGroupWise.Title != null) {
                holder.txtStatus.setText(takeStudentAttendaceDashboardOrgGroupWise.Title);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }
}
