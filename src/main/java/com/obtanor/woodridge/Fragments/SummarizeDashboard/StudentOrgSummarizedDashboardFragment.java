/*
 * Shows a vertical list of organizations with their total and active counts, loaded from a
 * dashboard web service; tapping a row opens a per-organization detail screen. onCreate takes the
 * shared MainActivity, which onCreateView then needs for the login user, the title bar and the
 * request. setArguments must be called before the view is created, because getStudentSummary reads
 * orgGroupId, selectedId and hostUrl at that point. The request callback either builds
 * UserSummaryDashboardAdapter from the response list or switches to the no-data text. A row tap
 * hands that row's OrgId, together with the same selectedId and hostUrl, to the next fragment.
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

public class StudentOrgSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;

    /*RecyclerveiwAdapters*/
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;

    /*RecylerView layoutManagers*/
    private RecyclerView.LayoutManager layoutManagerForUserSummary;

    /*Sharedpreference*/
    private Login_Response_Table userBean;

    /**
     * Set in onCreate from MainActivity.getInstance(); the other methods here dereference it
     * without checks, so it must be set before onCreateView runs.
     */
    MainActivity mActivity;
    /**
     * Defaults used when setArguments is never called: "0" for both ids and an empty host.
     */
    String selectedId = "0";
    String orgGroupId = "0";
    private String hostUrl = "";


    public StudentOrgSummarizedDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Overloads Fragment.setArguments(Bundle) rather than overriding it, and keeps the values only
     * in fields, so they are not part of the fragment's argument bundle.
     */
    public void setArguments(String orgGroupId, String selectedId, String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_org_summarized_dashboard, container, false);

        // Must run before any view field is used below; it fills the fields through
        // StudentOrgSummarizedDashboardFragment_ViewBinding.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        /*RecyclerView*/
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        // Runs on every view creation, so coming back after the view was destroyed requests the
        // list again.
        getStudentSummary();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onCreateView does not run when a hidden fragment is shown again, so the title is
        // re-applied here.
        if (!hidden) {
            mActivity.setTitle("EIS Summary", 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        // methods and common_methods are not declared in this class, so they come from
        // BaseFragment; methods is what shows the offline snackbar.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    private void getStudentSummary() {
        try {
            // When offline, only a snackbar appears: no request is made, and the progress bar and
            // both panels keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);

                // The call is asynchronous, and success or failure runs after this method has
                // returned, so the surrounding catch only handles exceptions thrown while building
                // or sending the request, not ones thrown inside the callbacks.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary
                        (
                                "2",
                                "",
                                orgGroupId,
                                selectedId,
                                "",
                                "",
                                new Callback<StudentSummaryListResponse>()
                                {
                                    @Override
                                    public void success(StudentSummaryListResponse studentSummaryResponse, Response response) {

                                        // Only statusCode 1 with a non-empty list shows the list.
                                        // Any other status, an empty list, a failed request or a
                                        // caught exception all end with the progress bar hidden,
                                        // the main panel gone and the no-data text shown.
                                        if (studentSummaryResponse.statusCode == 1)
                                        {
                                            if (studentSummaryResponse.studentSummaryListArrayList.size() > 0) {
                                                llSecuritydetails.setVisibility(View.VISIBLE);
                                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                                no_data_found_user_summary.setVisibility(View.GONE);
                                                // A new adapter is built on each successful load, so
                                                // a repeat load replaces the previous rows rather
                                                // than appending to them.
                                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryResponse.studentSummaryListArrayList);
                                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                                pdUserSummary.setVisibility(View.GONE);
                                            }
                                            else
                                            {
                                                pdUserSummary.setVisibility(View.GONE);
                                                llMainSecuritydetails.setVisibility(View.GONE);
                                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        else {
                                            pdUserSummary.setVisibility(View.GONE);
                                            llMainSecuritydetails.setVisibility(View.GONE);
                                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity's errorType handles the Retrofit error; the
                                        // view changes below match the empty-result case.
                                        mActivity.errorType(error);
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is only passed in from the success path after a size check, so in this file it is
     * non-null and non-empty.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder>
    {
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> List) {
            this.studentLists = List;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflates with attachToRoot false, because RecyclerView attaches the row to the
            // parent itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // Final so that the three click listeners below capture this position's row. The
            // listeners are replaced on every bind, so a recycled holder always opens the row it
            // currently shows.
            final StudentSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);

                // Organization, Total and Active are shown exactly as the service returned them,
                // without formatting.
                holder.txtOrgName.setText(securityDashboardGetList.Organization);
                holder.txtCount.setText(securityDashboardGetList.Total);

                holder.txtActiveCount.setText(securityDashboardGetList.Active);

                holder.txtOrgName.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {


                        // The three listeners are identical, so tapping the name, the total or the
                        // active count all open the same detail fragment. The row's OrgId takes
                        // the place of orgGroupId while selectedId and hostUrl carry over; for
                        // example, a row with OrgId "12" under selectedId "5" opens the detail
                        // with ("12", "5", hostUrl).
                        StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.OrgId, selectedId, hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.OrgId, selectedId, hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });

                holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.OrgId, selectedId, hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
        }

        @Override
        public int getItemCount() {
            // The adapter holds the response list reference itself, so the row count is that
            // list's current size.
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
                // Fills the three text fields through the matching ViewHolder_ViewBinding; a row
                // layout lacking any of these ids fails here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
