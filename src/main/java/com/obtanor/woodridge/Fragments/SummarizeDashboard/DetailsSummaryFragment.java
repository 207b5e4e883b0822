/*
 * Shows a list of rows from a dashboard request, filtered to registered or unregistered entries,
 * under an employee or student title. The hosting code must call setArgument before the view is
 * created, because onCreateView reads employeeOrNot and sends the request using the stored ids,
 * count and hostUrl. getSecurityDashboard sends an asynchronous request whose callback keeps only
 * rows matching registerOrNot. It passes those rows to SecurityDshboardAdapter and switches
 * between the list board and the no-data text. The adapter reads the same list object that the
 * fragment fills.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetailsSummaryFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView noDataFound;

    @BindView(R.id.txtTitle)
     AppCompatTextView txtTitle;

    int totalUserCount = 0;
    String orgGroupId = "";
    String registerOrNot = "";

    List<SecurityDashboardResponse.SecurityDashboardGetList> list = new ArrayList<>();
    List<SecurityDashboardResponse.SecurityDashboardGetList> securityDashboardGetLists = new ArrayList<>();
    String employeeOrNot = "";
    String batchId = "";
    String count = "";

    String orgGroupID, sourceTypeId, divisionId, deptId, DeptRole, roleId;

    private String hostUrl="";

    /**
     * Stores the screen's filters without checking them. registerOrNot and employeeOrNot must be
     * non-null, because later code calls equalsIgnoreCase on them.
     */
    public void setArgument(String registerOrNot, String batchId, String orgGroupID, String sourceTypeId, String divisionId, String deptId, String DeptRole, String roleId, String employeeOrNot, String count,String hostUrl) {
        this.orgGroupID = orgGroupID;
        this.batchId = batchId;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.deptId = deptId;
        this.DeptRole = DeptRole;
        this.roleId = roleId;
        this.employeeOrNot = employeeOrNot;
        this.registerOrNot = registerOrNot;
        this.count = count;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view_detail_summary = inflater.inflate(R.layout.fragment_details_summary, container, false);
        ButterKnife.bind(this, view_detail_summary);

        // Any value other than "Employee", compared ignoring case, gives the student title. This
        // includes the empty default when setArgument was never called.
        if (employeeOrNot.equalsIgnoreCase("Employee")) {
            txtTitle.setText("Employee Detail Summary");
        } else
            txtTitle.setText("Student Detail Summary");
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The adapter is attached only inside the request callback, so the RecyclerView stays
        // empty until a reply arrives.
        getSecurityDashboard();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        return view_detail_summary;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);

    }

    /**
     * Sends the DetailsUserSummary request when a connection is available and fills the list from
     * the reply. Without a connection it only shows a snackbar and leaves the views and the
     * progress indicator as they were.
     */
    private void getSecurityDashboard() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on every callback path and in the
                // catch block.
                methods.isProgressShow(mActivity);
                list.clear();
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl)
                        .getWebApi_gson_With_Header()
                        .getSecurityDashboard("0", "DetailsUserSummary", orgGroupID, sourceTypeId, divisionId, DeptRole, deptId, roleId, "API_PASSWORD_PLACEHOLDER", "3", count, new Callback<SecurityDashboardResponse>() {
                            @Override
                            public void success(SecurityDashboardResponse securityDashboardResponse, Response response) {
                                // Only StatusCode 1 refills the list; any other code shows the
                                // no-data text and leaves the previous rows in the list untouched.
                                if (securityDashboardResponse.StatusCode == 1) {
                                    // Cleared on each successful reply so rows from an earlier
                                    // call are not repeated. The adapter holds this same list.
                                    securityDashboardGetLists.clear();
                                    if (securityDashboardResponse.securityDashboardGetList.size() > 0) {
                                        for (int k = 0; k < securityDashboardResponse.securityDashboardGetList.size(); k++) {
                                            // Filter example: with registerOrNot "Register" and
                                            // three rows whose RegisteredUsers are "1", "0" and
                                            // "1", two rows are kept. Any other registerOrNot
                                            // value checks UnRegisteredUsers instead, and both
                                            // comparisons ignore case.
                                            if (registerOrNot.equalsIgnoreCase("Register")) {
                                                if (securityDashboardResponse.securityDashboardGetList.get(k).RegisteredUsers.equalsIgnoreCase("1")) {
                                                    securityDashboardGetLists.add(securityDashboardResponse.securityDashboardGetList.get(k));
                                                }
                                            } else {
                                                if (securityDashboardResponse.securityDashboardGetList.get(k).UnRegisteredUsers.equalsIgnoreCase("1")) {
                                                    securityDashboardGetLists.add(securityDashboardResponse.securityDashboardGetList.get(k));
                                                }
                                            }
                                        }
                                    }
                                    // An empty filtered result, including a reply whose list is
                                    // empty, shows the no-data text instead of the board.
                                    if (securityDashboardGetLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        noDataFound.setVisibility(View.GONE);
                                        // A new adapter is built for each successful reply rather
                                        // than refreshing an existing one.
                                        SecurityDshboardAdapter securityAdapter = new SecurityDshboardAdapter(securityDashboardGetLists);
                                        rvScrollable.setAdapter(securityAdapter);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        noDataFound.setVisibility(View.VISIBLE);
                                    }


                                } else {

                                    llAttendancboard.setVisibility(View.GONE);
                                    noDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }


                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request leaves the list unchanged but hides the board,
                                // so earlier rows are not shown as current.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            }else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }


        } catch (Exception e) {
            // Reached only for exceptions raised while checking the connection or building and
            // sending the request. Code in the callbacks runs later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }


    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        /**
         * Replaced by the constructor argument, so the adapter reads and shows the fragment's own
         * list rather than a copy.
         */
        List<SecurityDashboardResponse.SecurityDashboardGetList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_detail_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each row shows the Id, Name and Contact of the item at that position, and tvCount
            // receives Contact.
            holder.tvId.setText(lists.get(position).Id);

            holder.tvName.setText(lists.get(position).Name);

            holder.tvCount.setText(lists.get(position).Contact);
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so changing it from the fragment changes what
            // the adapter reports.
            return lists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;

            @BindView(R.id.tv_name)
            AppCompatTextView tvName;

            @BindView(R.id.tv_id)
            AppCompatTextView tvId;


            public ViewHolder(View itemView) {
                super(itemView);
                // Binds tvCount, tvName and tvId from the row view so onBindViewHolder can write
                // to them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
