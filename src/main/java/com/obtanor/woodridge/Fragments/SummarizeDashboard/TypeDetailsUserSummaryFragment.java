/*
 * Shows a per-division list of user counts, with their total, for one organisation group and
 * source type, and sets the title and drawer state on the host activity. onCreateView binds the
 * views, sets a vertical layout manager and starts the dashboard request. On success the callback
 * sums either the registered or the unregistered counts, depending on registerOrNot, then fills
 * the adapter and the total view. Otherwise it shows the no-data view. setArgument should run
 * before the view is created, since the request and the row taps read the fields it sets. Tapping
 * a row's count opens a detail fragment for that division.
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
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TypeDetailsUserSummaryFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.tv_total_count)
    AppCompatTextView tvTotalCount;
    /**
     * orgGroupID and sourceTypeId are sent with the request and passed on to the detail fragment;
     * all three stay null until setArgument runs.
     */
    String orgGroupID, sourceTypeId, divisionId;
    /**
     * Reset before each successful response is summed, so a reload replaces the previous total
     * rather than adding onto it.
     */
    int totalUserCount = 0;
    /**
     * registerOrNot equal to "Register" in any letter case picks registered counts; any other
     * value, including the empty default, picks unregistered counts.
     */
    String orgGroupId = "", batchId = "", registerOrNot = "";
    List<SecurityDashboardResponse.SecurityDashboardGetList> list = new ArrayList<>();
    /**
     * Sent as the last request argument and passed on to the detail fragment unchanged.
     */
    String count = "0";
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Base address handed to WebApiClient.getInstanceForDashboard when building the request, and
     * passed on to the detail fragment.
     */
    private String hostUrl = "";

    /**
     * The parameter order differs from the order of the fields, so callers must match the names
     * rather than the positions.
     */
    public void setArgument(String batchId, String orgGroupID, String sourceTypeId, String divisionId, String registerOrNot, String count, String hostUrl) {
        this.orgGroupID = orgGroupID;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.registerOrNot = registerOrNot;
        this.batchId = batchId;
        this.count = count;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_user_summary, container, false);
        ButterKnife.bind(this, view);
        // The same title and drawer settings are applied again in onHiddenChanged, so they are
        // restored when the fragment is shown after being hidden.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The request is started from onCreateView, so recreating the view refetches and
        // recomputes totalUserCount.
        getSecurityDashboard();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    private void getSecurityDashboard() {
        try {
            // Without a connection no request is sent and the views keep their current visibility;
            // only the snackbar appears.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every path that started the progress indicator hides it again: the end of
                // success, failure, and the catch block.
                methods.isProgressShow(mActivity);
                list.clear();
                // Only orgGroupID, sourceTypeId and count vary with setArgument; the other
                // arguments are fixed literals sent as written.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getSecurityDashboard("0", "TypeDetailsUserSummary", orgGroupID, sourceTypeId, "0", "0", "0", "0", "0", "0", count, new Callback<SecurityDashboardResponse>() {
                    @Override
                    public void success(SecurityDashboardResponse model, Response response) {
                        // A status code of 1 counts as success; any other code shows the no-data
                        // view and leaves the adapter and the total as they were.
                        if (model.StatusCode == 1L) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);

                            // A null RegisteredUsers or UnRegisteredUsers value, or a non-numeric
                            // one, adds nothing to the total.
                            // Example: values "12" and "30" give a total of 42.
                            totalUserCount = 0;
                            // With an empty list the total stays 0, and an adapter with no rows is
                            // still set.
                            if (model.securityDashboardGetList.size() > 0) {
                                for (int i = 0; i < model.securityDashboardGetList.size(); i++) {
                                    if (registerOrNot.equalsIgnoreCase("Register")) {
                                        totalUserCount = totalUserCount + parseCount(model.securityDashboardGetList.get(i).RegisteredUsers);
                                    } else {
                                        totalUserCount = totalUserCount + parseCount(model.securityDashboardGetList.get(i).UnRegisteredUsers);
                                    }
                                }
                            }

                            // Each successful response gets a new adapter that replaces the rows
                            // shown before; the adapter holds the response's own list.
                            SecurityDshboardAdapter adapter = new SecurityDshboardAdapter(model.securityDashboardGetList);
                            rvScrollable.setAdapter(adapter);

                            tvTotalCount.setText(String.valueOf(totalUserCount));

                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the activity first; then the progress indicator is
                        // hidden and the list is swapped for the no-data view.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, blank, padded or out-of-int-range
     * text, so " 7" and "3000000000" both give 0, while "-5" gives -5.
     */
    private int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows one row per division with its ClassDivision text and either its registered or its
     * unregistered count, chosen by the fragment's registerOrNot each time a row is bound.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_detail_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvDivision.setText(lists.get(position).ClassDivision);
            if (registerOrNot.equalsIgnoreCase("Register")) {
                holder.tvTotalCount.setText(lists.get(position).RegisteredUsers);
            } else {
                holder.tvTotalCount.setText(lists.get(position).UnRegisteredUsers);
            }
            // Builds a DetailsSummaryFragment for the tapped row's DivisionId, carrying the
            // fragment's filters and fixed values for the rest, and hands it to the activity.
            holder.tvTotalCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailsSummaryFragment fragment = new DetailsSummaryFragment();
                    fragment.setArgument(registerOrNot, batchId, orgGroupID, sourceTypeId, lists.get(position).DivisionId, "0", "0", "0", "Student", count, hostUrl);
                    MainActivity activity = mActivity;
                    activity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Its two text views come from the row layout through ButterKnife when the holder is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_total_count)
            AppCompatTextView tvTotalCount;

            @BindView(R.id.tv_division)
            AppCompatTextView tvDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
