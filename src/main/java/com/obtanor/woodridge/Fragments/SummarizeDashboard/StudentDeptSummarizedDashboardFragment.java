/*
 * Shows a per-department student summary for one organisation. onCreate takes the MainActivity
 * instance and builds the helper objects. onCreateView then binds the views, sets the title and a
 * vertical list, and requests the summary over the network. The response callback switches between
 * the list, an empty-state message and a progress bar, and fills the list through
 * UserSummaryDashboardAdapter. Tapping a department name in a row opens a class-level summary
 * fragment for that department, passing on the same selectedId. orgId and selectedId must be set
 * through setArguments before the view is created, because the request reads them at that point.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentDeptSummarizedDashboardFragment extends BaseFragment {

    MainActivity mActivity;

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    /**
     * Both ids default to "0" and are sent as request parameters as they stand; nothing here
     * checks them.
     */
    String selectedId = "0";
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    String orgId = "0";
    /**
     * Overload beside Fragment.setArguments(Bundle): it only stores the two strings in fields, so
     * they are not part of the fragment's argument bundle.
     */
    public void setArguments(String orgId,String selectedId) {

        this.orgId = orgId;
        this.selectedId = selectedId;

    }
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_dept_summarized_dashboard, container, false);
        // Binding must come before any use of the @BindView fields, including the ones
        // getStudentSummary touches below.
        ButterKnife.bind(this, view);
        // mActivity is set in onCreate, which the fragment lifecycle runs before onCreateView.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        // The request runs each time the view is created, so a newly created view always fetches
        // the list again.
        getStudentSummary();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Requests the summary only when a connection is available, and maps the outcome onto one of
     * three view states. With no connection it just shows a snackbar and leaves the progress bar
     * and list untouched.
     */
    private void getStudentSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getStudentSummary("3", "DepartmentStatuswise", "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                // Only statusCode 1 with a non-empty list fills the list. Status 1
                                // with size 0, any other status code and a network failure all end
                                // in the same state: progress hidden, llMainSecuritydetails
                                // hidden, empty message shown.
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // A fresh adapter is built for each response and holds the
                                        // response list itself.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdUserSummary.setVisibility(View.GONE);
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType handles the error first, and only then
                                // is the view state reset.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }


        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the response list: one row per entry showing Department, Total and Active,
     * where a click on the name opens the next summary level.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryListResponse.StudentSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and attachToRoot false takes layout params from the
            // RecyclerView and leaves the attaching to it.
            LayoutInflater inflater = LayoutInflater.from(mActivity);

            return new ViewHolder(inflater.inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {

            final StudentSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);

            holder.txtOrgName.setText(securityDashboardGetList.Department);

            holder.txtCount.setText(securityDashboardGetList.Total);
            holder.txtActiveCount.setText(securityDashboardGetList.Active);

            // The listener is set on every bind, so a recycled holder always opens the department
            // of the row it now shows.
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentClassSummarizedDashboardFragment stvFragment = new StudentClassSummarizedDashboardFragment();
                    // Passes the tapped row's DepartmentId together with this fragment's
                    // selectedId, then pushes the new fragment with 3 as the second argument.
                    stvFragment.setArguments(securityDashboardGetList.DepartmentId,selectedId);
                    mActivity.pushFragmentDontIgnoreCurrent(stvFragment,
                            3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the list size on each call; the list is non-null here because the success path
            // has already checked its size before building the adapter.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind resolves to the matching ViewHolder_ViewBinding class, which
                // fills the three text fields from itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
