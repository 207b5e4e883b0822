/*
 * Shows per-class student totals and active counts fetched from the web API for a given department
 * and selection. The host sets the two ids through setArguments, onCreate captures the main
 * activity and helper objects, and onCreateView binds the views, sets the title bar and starts the
 * request. The asynchronous callback then switches between a loaded list handed to the inner
 * adapter and a no-data message, with the progress bar covering the wait.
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

public class StudentClassSummarizedDashboardFragment extends BaseFragment {

     /**
      * Taken from MainActivity.getInstance in onCreate, which Android runs before onCreateView, so
      * view setup and callbacks use it without a null check.
      */
     MainActivity mActivity;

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

    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;

    private RecyclerView.LayoutManager layoutManagerForUserSummary;

    private Login_Response_Table userBean;
    /**
     * Both ids stay "0" and are sent as such in the request if setArguments is never called.
     */
    String selectedId = "0", deptId="0";

    /**
     * Must run before the view is created, because onCreateView fires the request with whatever
     * these fields hold then. Taking two strings, it overloads Fragment.setArguments(Bundle) and
     * stores nothing in the argument bundle.
     */
    public void setArguments(String deptId, String selectedId){
        this.deptId = deptId;
        this.selectedId = selectedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_class_summarized_dashboard, container, false);
        ButterKnife.bind(this, v);

        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        getStudentSummary();

        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary",2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    private void getStudentSummary() {
        try{
            // Offline, no request is made and the progress bar never appears; only the snackbar
            // below signals it.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);

                // selectedId and deptId fill the fourth and sixth arguments; the rest are fixed.
                // Retrofit runs the callback later, so exceptions inside it escape the surrounding
                // try.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", "ClassStatuswise", "",selectedId,"",deptId, new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse employeeSummaryListResponse, Response response) {
                        // Only status 1 with at least one entry counts as data; status 1 with an
                        // empty list and any other status end in the same no-data state.
                        if (employeeSummaryListResponse.statusCode == 1) {
                            if (employeeSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.studentSummaryListArrayList);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            } else {
                                // llSecuritydetails keeps its previous visibility here; only the
                                // outer container and progress bar are hidden.
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }else{
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error first; the view changes below match the
                        // no-data branches of success.
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Reached only by exceptions thrown while checking connectivity or starting the
            // request, and leaves the same no-data state as a failed response.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the given list without copying, so binding and getItemCount read the response's own
     * list.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter <UserSummaryDashboardAdapter.ViewHolder>{
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;

        public UserSummaryDashboardAdapter( List<StudentSummaryListResponse.StudentSummaryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use row_employee_summary_list, whose three text view ids the view holder
            // binding requires.
            View v1 = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new UserSummaryDashboardAdapter.ViewHolder(v1);
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {
            StudentSummaryListResponse.StudentSummaryList studentSummaryList = studentLists.get(position);
            // Class, Total and Active fill the name, count and active columns for the position
            // RecyclerView asks for.
            holder.txtOrgName.setText(studentSummaryList.Class);
            holder.txtCount.setText(studentSummaryList.Total);
            holder.txtActiveCount.setText(studentSummaryList.Active);

            // Set on every bind, so any reused holder also shows black text.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.black));
        }

        @Override
        public int getItemCount() {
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
                // Fills the three annotated fields before onBindViewHolder can touch them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
