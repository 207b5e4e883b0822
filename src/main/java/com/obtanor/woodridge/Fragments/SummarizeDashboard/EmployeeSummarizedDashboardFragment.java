/*
 * Shows an employee summary per organisation group in a list. The data comes either from one
 * server or, when VidyalayaApplication.isDynamicUrl is set and the mapping list is non-empty, from
 * each mapped group's own API URL. In the multi-server path every group's rows are appended to
 * employeeSummaryListArrayListDynamic, and showDynamicRows builds a de-duplicated, sorted copy and
 * a fresh adapter from them. Tapping a row's name or either count opens
 * EmployeeOrgSummarizedDashboardFragment for that group with a mode code and the group's API URL.
 * onCreate sets mActivity, which onCreateView and every callback then use.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.os.Handler;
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
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeSummaryListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeSummarizedDashboardFragment extends BaseFragment {
    String selectedId = "0";
     /**
      * Taken from MainActivity.getInstance() in onCreate; every view and request method here calls
      * through it, so it must be set before onCreateView runs.
      */
     MainActivity mActivity;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;

    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    /**
     * Null until a list is first shown; getEmployeeSummaryForDynamic checks it to decide whether a
     * non-last group's rows should refresh the list at once.
     */
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Collects rows from every group's response in arrival order, duplicates included; it is only
     * ever added to, and showDynamicRows reads all of it each time.
     */
    private ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryListArrayListDynamic=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_employee_summarized_dashboard, container, false);

        // Binding must happen before any request below, since the callbacks set visibility on
        // these bound views.
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Title, title bar and drawer are set each time the view is created; onHiddenChanged
        // repeats only the title.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        // Multi-server mode also needs a non-empty mapping list; otherwise one request goes to the
        // default client, as in single-server mode.
        if (VidyalayaApplication.isDynamicUrl){
            if (VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                    // Only the final index triggers the merge, sort and adapter build in the
                    // callback. It is delayed 10000 ms so the earlier requests can add their rows
                    // first. A response that arrives after this one is merged into the shown list.
                    if (i==VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                        // The Runnable can only capture a final variable, so the loop index is
                        // copied.
                        final int finalI = i;
                        // The last organisation group is requested after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getEmployeeSummaryForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);

                            }
                        },10000);
                    }else {
                        // Earlier groups are requested at once, in list order; with 3 groups,
                        // indices 0 and 1 go out now and index 2 after the delay.
                        getEmployeeSummaryForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                    }

                }
            }else {
                getEmployeeSummary();
            }
         }else {
            getEmployeeSummary();
        }


        return rootView;
    }

    /**
     * Restores this screen's title each time its hidden state changes, whether it is being shown
     * or hidden.
     */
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
     * finalI and size identify this call among the size calls. Only finalI == size-1 hides the
     * spinner and first fills the list. The other calls collect rows into
     * employeeSummaryListArrayListDynamic, and refresh the list once it has been filled.
     */
    private void getEmployeeSummaryForDynamic(final String apiUrl, final int finalI, final int size,String orgGroupId) {
        try {
            // Without a connection this group is skipped with a snackbar; nothing on this path
            // hides the spinner or shows rows.
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                // Each request shows the spinner, but only the last group's outcome hides it.
                pdUserSummary.setVisibility(View.VISIBLE);
                // The client is obtained for apiUrl so each group reaches its own server;
                // orgGroupId selects the group, and the first two arguments are fixed.
                WebApiClient.getInstanceForDashboard(mActivity,apiUrl).getWebApi_gson_With_Header().getEmployeeSummary("1","",orgGroupId,new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                        // A statusCode other than 1 counts as no data for this group. It hides
                        // the whole section only if no group has returned rows yet.
                        if(employeeSummaryListResponse.statusCode==1){
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size()>0){
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                // Rows make both the outer and inner sections visible, which
                                // undoes a no-data state left by a group that answered earlier.
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // Example with 3 groups: if group 0 answers first it only adds
                                // rows; group 2 then adds its rows and builds the list; if group 1
                                // answers later still, the adapter exists, so its rows are added
                                // and the list rebuilt.
                                if (finalI ==size-1 || userSummaryDashboardAdapter!=null){
                                    employeeSummaryListArrayListDynamic.addAll(employeeSummaryListResponse.employeeSummaryListArrayList);
                                    showDynamicRows();
                                }else {
                                    employeeSummaryListArrayListDynamic.addAll(employeeSummaryListResponse.employeeSummaryListArrayList);
                                }
                                // The last group hides the spinner whether or not other groups are
                                // still pending.
                                if (finalI ==size-1){
                                    pdUserSummary.setVisibility(View.GONE);
                                }
                            }else {
                                // An empty last group still shows the rows already collected from
                                // the others.
                                if (finalI ==size-1){
                                    pdUserSummary.setVisibility(View.GONE);
                                    showDynamicRows();
                                }
                            }
                        }else {
                            if (finalI ==size-1){
                                pdUserSummary.setVisibility(View.GONE);
                                showDynamicRows();
                            }
                            // A failing group hides the main section only when no group has
                            // returned rows.
                            if (employeeSummaryListArrayListDynamic.isEmpty()){
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Hands the error to the activity, then applies the same last-group and
                        // empty-list checks as a status other than 1.
                        mActivity.errorType(error);
                        if (finalI ==size-1){
                            pdUserSummary.setVisibility(View.GONE);
                            showDynamicRows();
                        }
                        if (employeeSummaryListArrayListDynamic.isEmpty()){
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting the request hides the section and shows the no-data
            // text, whatever other groups have returned.
            if (finalI ==size-1){
                pdUserSummary.setVisibility(View.GONE);
            }
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the rows gathered so far from every group, merged and sorted; once the list is shown,
     * later responses refresh it.
     */
    private void showDynamicRows() {
        // A new list is built from all rows on each call, so repeated calls do not pile up
        // duplicates in what is shown.
        List<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryListArrayListList = new ArrayList<>();
        for (EmployeeSummaryListResponse.EmployeeSummaryList detailsList : employeeSummaryListArrayListDynamic) {
            boolean exists = false;
            for (EmployeeSummaryListResponse.EmployeeSummaryList login_response_table : employeeSummaryListArrayListList) {
                // A row is dropped if a kept row has the same OrgGroupName or equals it, so the
                // first arrival per name wins: rows named A, B, A keep the first A and B.
                if (login_response_table.OrgGroupName.equals(detailsList.OrgGroupName)||login_response_table.equals(detailsList)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                employeeSummaryListArrayListList.add(detailsList); }
        }

        // Sorting makes the order independent of which server answered first; ids compare as text,
        // ignoring case, so "10" sorts before "9".
        Collections.sort(employeeSummaryListArrayListList, new Comparator<EmployeeSummaryListResponse.EmployeeSummaryList>() {
            public int compare(EmployeeSummaryListResponse.EmployeeSummaryList obj1, EmployeeSummaryListResponse.EmployeeSummaryList obj2) {
                // ## Ascending order
                return obj1.OrgGroupId.compareToIgnoreCase(obj2.OrgGroupId);

            }
        });
        // A new adapter replaces the old one instead of updating it, and its non-null reference
        // tells later callbacks that the list is live.
        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListArrayListList);
        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
    }

    /**
     * Single-server fetch with an empty org group id; the response list is shown as it arrives,
     * with no de-duplication or sorting.
     */
    private void getEmployeeSummary() {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                pdUserSummary.setVisibility(View.VISIBLE);
                // getInstance uses the default client rather than a per-group URL.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeSummary("1","","",new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                        // Any outcome other than status 1 with rows ends with the spinner hidden,
                        // the main section gone and the no-data text shown.
                        if(employeeSummaryListResponse.statusCode==1){
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size()>0){
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            }else {
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                    }
                });
            }else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row per summary entry and turns taps into navigation; the list passed in is read
     * at bind time and again on each tap.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder>{
        List<EmployeeSummaryListResponse.EmployeeSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<EmployeeSummaryListResponse.EmployeeSummaryList> studentLists) {

            this.studentLists=studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list,parent,false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final EmployeeSummaryListResponse.EmployeeSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.OrgGroupName);
            holder.txtCount.setText(securityDashboardGetList.Total);
            holder.txtActiveCount.setText(securityDashboardGetList.Active);
            // A tap on the name opens the org view with mode "11"; taps on either count use "21".
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In multi-server mode the URL is taken from the mapping entry whose
                    // MapOrgGroupId matches this row's OrgGroupId, ignoring case, and nothing
                    // opens if none matches. Otherwise the URL comes from the logged-in user's org
                    // group.
                    if (VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i< VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "11",VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                                // break stops at the first match, so only one fragment is pushed
                                // per tap.
                                break;
                            }
                        }

                    }else {
                        EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                        employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "11", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
            // Same lookup as the name tap, with mode "21" instead of "11".
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                                break;
                            }
                        }

                    }else {
                        EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                        employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
            // Same lookup and mode "21" as the total-count tap.
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VidyalayaApplication.isDynamicUrl){
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                                break;
                            }
                        }

                    }else {
                        EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                        employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * ButterKnife.bind fills these fields from the row view; the lookup by id is done in the
         * matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
