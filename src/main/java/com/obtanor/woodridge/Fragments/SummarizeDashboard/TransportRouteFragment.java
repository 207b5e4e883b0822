/*
 * Shows a dashboard of transport groups, each with its routes and student counts. onCreateView
 * binds the views and sends one dashboard request. On success the response rows are grouped by
 * their Transport value into transportHashMap, and the distinct names in transportName drive the
 * outer adapter. Each outer row totals its group's students and hosts an inner list of that
 * group's routes, where taps open a student or route detail screen with the same ids and hostUrl.
 * setArgument must run before the view is created, because the request reads the values it stores.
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
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportRouteFragment extends BaseFragment {

    MainActivity mActivity;
    String orgGroupId, commonGroupId;
    String selectedId = "0";
    /**
     * Distinct Transport names in the order the outer rows show them; the outer adapter holds this
     * same list object.
     */
    List<String> transportName = new ArrayList<>();
    /**
     * Response rows grouped by Transport, one list per name; the outer adapter reads group sizes
     * and counts from it.
     */
    HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashMap = new HashMap<>();
    @BindView(R.id.rvTrasnportRoute)
    RecyclerView rvTrasnportRoute;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private Login_Response_Table userBean;
    private TransportRouteAdapter transportRouteAdapter;
    /**
     * Base address for the dashboard client, also passed to the screens opened from route rows; it
     * stays empty until setArgument runs.
     */
    private String hostUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transport_route, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The outer list scrolls vertically, and each outer row later gets its own vertical
        // manager for its inner list.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportRoute.setLayoutManager(layoutManagerForUserSummary);

        // The request is sent on every view creation, so returning to this fragment's view
        // triggers it again.
        getTransportDashboard();
        return v;
    }

    /**
     * Stores the group ids and host used by the request and by the screens opened from route rows;
     * call it before the view is created.
     */
    public void setArgument(String orgGroupId, String commonGroupId, String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.commonGroupId = commonGroupId;
        this.hostUrl = hostUrl;
    }

    /**
     * mActivity is taken from MainActivity's static getInstance, and onCreateView depends on it
     * being set here first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Without a connection it only shows a snackbar and leaves both views as laid out. Otherwise
     * it sends one request with fixed first and fourth arguments and handles the result later in
     * the callback.
     */
    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().gettransportDashboard("0", orgGroupId, commonGroupId, "Transport", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(final TransportDashboardResponse getTransportDashboardResponce, Response response) {


                        // Only StatusCode 1 counts as success; any other code hides the list and
                        // shows the empty-state text.
                        if (getTransportDashboardResponce.StatusCode == 1) {
                            if (getTransportDashboardResponce.transportDashboardTransportDetailList.size() > 0) {
                                rvTrasnportRoute.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // Collects every Transport value, duplicates included. The HashSet
                                // below reduces them to distinct names, so rows A, B, A give the
                                // two names A and B, in an order chosen by HashSet.
                                for (int i = 0; i < getTransportDashboardResponce.transportDashboardTransportDetailList.size(); i++) {
                                    transportName.add(getTransportDashboardResponce.transportDashboardTransportDetailList.get(i).Transport);
                                }
                                // USING SET TO REMOVE SAME ELEMENTS
                                HashSet<String> uniqueValues = new HashSet<>(transportName);
                                transportName.clear();
                                transportName.addAll(uniqueValues);

                                // Groups the same rows by Transport, so A, B, A becomes A mapped
                                // to row 1 and row 3, and B mapped to row 2, with each list in
                                // response order.
                                for (int i = 0; i < getTransportDashboardResponce.transportDashboardTransportDetailList.size(); i++) {
                                    try {
                                        String key = getTransportDashboardResponce.transportDashboardTransportDetailList.get(i).Transport;
                                        if (transportHashMap.containsKey(key))
                                            transportHashMap.get(key).add(getTransportDashboardResponce.transportDashboardTransportDetailList.get(i));
                                        else {
                                            List<TransportDashboardResponse.TransportDashboardTransportDetailList> list = new ArrayList<>();
                                            list.add(getTransportDashboardResponce.transportDashboardTransportDetailList.get(i));
                                            transportHashMap.put(key, list);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The adapter constructor stores these same map and list objects
                                // as references, not copies.
                                transportRouteAdapter = new TransportRouteAdapter(transportHashMap, getTransportDashboardResponce.transportDashboardTransportDetailList, transportName);
                                rvTrasnportRoute.setAdapter(transportRouteAdapter);


                            } else {
                                // A success status with an empty detail list still shows the
                                // empty-state text.
                                no_data_found.setVisibility(View.VISIBLE);
                                rvTrasnportRoute.setVisibility(View.GONE);
                            }

                        } else {
                            rvTrasnportRoute.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);

                        }
                        // The progress is hidden here only after either status branch has updated
                        // the views.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a request failure, the activity handles the error before the list is
                        // hidden and the empty-state text is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rvTrasnportRoute.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Catches exceptions raised while building or sending the request; the callbacks run
            // later and fall outside this block.
            ex.printStackTrace();
            methods.isProgressHide();
            rvTrasnportRoute.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Outer adapter with one row per transport name, showing the name, the group's total students
     * and a nested list of that group's routes.
     */
    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {

        HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashmap = new HashMap<>();
        List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportList = new ArrayList<>();
        List<String> list = new ArrayList<>();

        public TransportRouteAdapter(HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashmap, List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportList, List<String> list) {
            this.transportHashmap = transportHashmap;
            this.transportList = transportList;
            this.list = list;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // A LayoutManager can serve only one RecyclerView at a time, so each bind creates its
            // own instead of reusing the fragment's.
            RecyclerView.LayoutManager layoutManagerForUserSummary = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            holder.rvTrasnportRoute.setLayoutManager(layoutManagerForUserSummary);

            holder.txtTitle.setText(list.get(position));

            // Totals StudentCount over the group. Each value must parse as an int, or parseInt
            // throws NumberFormatException; for example, counts "12" and "8" give 20.
            int sumOfStudent = 0;
            for (int i = 0; i < transportHashmap.get(list.get(position)).size(); i++) {
                sumOfStudent += Integer.parseInt(transportHashmap.get(list.get(position)).get(i).StudentCount);
            }
            holder.tv_total_count.setText(String.valueOf(sumOfStudent));

            // A new inner adapter is built on every bind, so a recycled row shows the group now at
            // this position rather than the old one.
            SecondTransportRouteAdapter secondTransportRouteAdapter = new SecondTransportRouteAdapter(transportHashmap.get(list.get(position)));
            holder.rvTrasnportRoute.setAdapter(secondTransportRouteAdapter);

        }


        /**
         * Returns the number of map keys, which equals the size of list because both hold the same
         * distinct Transport names.
         */
        @Override
        public int getItemCount() {
            return transportHashmap.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.tv_total_count)
            AppCompatTextView tv_total_count;
            @BindView(R.id.llMainTransportRoute)
            LinearLayout llMainTransportRoute;
            @BindView(R.id.llSubTransportRoute)
            LinearLayout llSubTransportRoute;
            @BindView(R.id.rvTrasnportRoute)
            RecyclerView rvTrasnportRoute;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Inner adapter with one row per route in a group, showing the route name and student count,
     * both clickable.
     */
    class SecondTransportRouteAdapter extends RecyclerView.Adapter<SecondTransportRouteAdapter.ViewHolder> {

        List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList = new ArrayList<>();

        public SecondTransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList) {
            this.valueList = valueList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_second_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvRouteName.setText(valueList.get(position).Route);
            // StudentCount is shown as the raw string from the response, with no parsing.
            holder.tvCount.setText(valueList.get(position).StudentCount);


            // Tapping the count opens a TransportStudentFragment for this row's BusRouteID, with
            // the same group ids and host.
            holder.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportStudentFragment transportStudentFragment = new TransportStudentFragment();
                    transportStudentFragment.setArgument(commonGroupId, orgGroupId, valueList.get(position).BusRouteID, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(transportStudentFragment, 3);
                }
            });

            // Tapping the route name opens a TransportRouteDetailFragment for the same BusRouteID.
            holder.tvRouteName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportRouteDetailFragment transportRouteDetailFragment = new TransportRouteDetailFragment();
                    transportRouteDetailFragment.setArgument(commonGroupId, orgGroupId, valueList.get(position).BusRouteID, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(transportRouteDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return valueList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_route_name)
            AppCompatTextView tvRouteName;
            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
