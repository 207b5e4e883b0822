/*
 * Loads the per-user-type summary for one org group from the dashboard service and lists it. From
 * a row's registered or unregistered count the user opens a detail screen. setArgument fills the
 * three strings that the request in onCreateView and later openDetails read, so it must run before
 * the view is created; if it never runs they stay empty. The response list goes straight into
 * TypeWiseAdapter, whose click listeners call back into openDetails with the row and the label
 * "Register" or "UnRegister".
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.SecurityDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * User summary of one org group, one row per user type (SourceType) with its total, registered and
 * unregistered users. Tapping the registered or unregistered count opens the class-wise detail
 * (TypeDetailsUserSummaryFragment), or the role/department detail for employees
 * (TypeDetailsUserSummaryEmployeeFragment).
 */
public class TypeWiseUserSummary extends BaseFragment {

    RecyclerView rvScrollable;
    View no_data_found;
    /**
     * Request inputs set by setArgument. hostUrl selects the dashboard client instance, and the
     * two ids go into the request and are passed on to the detail screens.
     */
    String orgGroupId = "", selectedId = "", hostUrl = "";

    public void setArgument(String orgGroupId, String selectedId, String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_wise_user_summary, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        no_data_found = view.findViewById(R.id.no_data_found);
        setTitle("EIS Summary");
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request starts on every view creation, so re-inflating the view fetches the summary
        // again.
        getSecurityDashboard();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is reset on every hidden-state change, whether the fragment is being shown or
        // hidden.
        setTitle("EIS Summary");
    }

    private void getSecurityDashboard() {
        // Without a connection only a snackbar appears; no request is made, and the list and
        // no-data views keep their inflated visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getSecurityDashboard(selectedId,
                    "TypeWiseUserSummary", orgGroupId, "0", "0", "0", "0", "0", "API_KEY_PLACEHOLDER", "0", "0", new Callback<SecurityDashboardResponse>() {
                        @Override
                        public void success(SecurityDashboardResponse model, Response response) {
                            methods.isProgressHide();
                            // The list is shown only for StatusCode 1 with at least one row; any
                            // other status or an empty list shows the no-data view instead.
                            if (model.StatusCode == 1 && model.securityDashboardGetList.size() > 0) {
                                rvScrollable.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                rvScrollable.setAdapter(new TypeWiseAdapter(model.securityDashboardGetList));
                            } else {
                                rvScrollable.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure errorType reports the error and the empty state is shown,
                            // the same as for a reply with no data.
                            mActivity.errorType(error);
                            rvScrollable.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Opens the detail of one user type; employees (SourceTypeId 95) have their own role and
     * department screen.
     */
    void openDetails(SecurityDashboardResponse.SecurityDashboardGetList row, String registerOrNot, String count) {
        // The id is compared as a string, so only the exact text "95" takes the employee branch.
        if ("95".equals(row.SourceTypeId)) {
            TypeDetailsUserSummaryEmployeeFragment fragment = new TypeDetailsUserSummaryEmployeeFragment();
            // The employee screen takes no count argument; the count is passed only on the other
            // branch.
            fragment.setArgument(selectedId, orgGroupId, row.SourceTypeId, "0", registerOrNot, hostUrl);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } else {
            TypeDetailsUserSummaryFragment fragment = new TypeDetailsUserSummaryFragment();
            fragment.setArgument(selectedId, orgGroupId, row.SourceTypeId, "0", registerOrNot, count, hostUrl);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /**
     * Keeps the response list reference it is given and renders one row per entry.
     */
    class TypeWiseAdapter extends RecyclerView.Adapter<TypeWiseAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> lists;

        public TypeWiseAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_type_wise_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row is final so both click listeners below refer to this entry; re-binding the
            // holder replaces the listeners with ones for the new entry.
            final SecurityDashboardResponse.SecurityDashboardGetList row = lists.get(position);
            holder.tv_source_type.setText(row.SourceType);
            holder.tv_total_count.setText(row.UserCount);
            holder.tv_registered.setText(row.RegisteredUsers);
            holder.tv_unregistered.setText(row.UnRegisteredUsers);
            holder.tv_registered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The registered count opens the detail with "Register" and the registered
                    // figure; the listener below uses "UnRegister" and the unregistered figure.
                    openDetails(row, "Register", row.RegisteredUsers);
                }
            });
            holder.tv_unregistered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetails(row, "UnRegister", row.UnRegisteredUsers);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the four text views once per inflated row, so binding only sets text and
         * listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_source_type, tv_total_count, tv_registered, tv_unregistered;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_source_type = (TextView) itemView.findViewById(R.id.tv_source_type);
                tv_total_count = (TextView) itemView.findViewById(R.id.tv_total_count);
                tv_registered = (TextView) itemView.findViewById(R.id.tv_registered);
                tv_unregistered = (TextView) itemView.findViewById(R.id.tv_unregistered);
            }
        }
    }
}
