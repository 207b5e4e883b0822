/*
 * Shows a transport summary for a batch chosen from a spinner: total students, total routes, and
 * one row per organisation, where each row opens a route screen for that organisation.
 * onCreateView first loads the batch list. Choosing a batch then either sends one dashboard
 * request to the default server, or, when VidyalayaApplication holds org group mappings with their
 * own API URLs, sends one request per mapping and merges the rows. The fan-out keeps its running
 * totals, gathered rows, a request generation counter and a shown flag in fragment fields, and all
 * of these are reset on each selection. onCreate must run before onCreateView, because it sets
 * mActivity and the helper objects that the later calls dereference.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.TransportDashboardResponse;
import com.obtanor.woodridge.response.TransportDashboardResponse.TransportDashboardOrgGroupList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportSummarizedDashboardFragment extends BaseFragment {
    /**
     * The views below are injected by ButterKnife.bind in onCreateView, so they are usable only
     * after that call.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.tvTotalStudentCount)
    AppCompatTextView tvTotalStudentCount;
    @BindView(R.id.tvTotalRouteCount)
    AppCompatTextView tvTotalRouteCount;
    @BindView(R.id.lltransportDetails)
    LinearLayout lltransportDetails;
    @BindView(R.id.rvTrasnportList)
    RecyclerView rvTrasnportList;
    @BindView(R.id.llMainTransportDetails)
    LinearLayout llMainTransportDetails;
    @BindView(R.id.no_data_found_transport_summary)
    AppCompatTextView no_data_found_transport_summary;
    /**
     * Id of the chosen batch, sent as a request parameter; it stays "0" until the spinner reports
     * a selection.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList and idList are filled in step from the same response, so a spinner position is
     * also the index of the matching id in idList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Running totals shown in the header. The fan-out path adds every mapping's counts into them,
     * while the single-server path recomputes them for each response.
     */
    int studentCount = 0;
    int routeCount = 0;
    private TransportDashboardAdapter transportSummaryDashboardAdapter;
    MainActivity mActivity;
    @BindView(R.id.pdTransport)
    ProgressBar pdTransport;
    private Login_Response_Table userBean;
    private LinearLayoutManager layoutManagerForTransport;
    /**
     * Rows gathered from all mappings for the current batch. It is cleared on each selection, and
     * only a deduplicated, sorted copy of it is handed to the adapter.
     */
    private List<TransportDashboardOrgGroupList> securityDashboardGetListsDynamic = new ArrayList<>();
    /**
     * Holds the delayed request for the last mapping, so it can be cancelled on a new selection or
     * when the view is destroyed.
     */
    private final Handler dashboardHandler = new Handler();
    /**
     * Generation counter: each request captures the value when it is sent, and its callbacks
     * return early if the value has changed since. Responses for an older selection or a destroyed
     * view are dropped this way.
     */
    private int dashboardRequestId = 0;
    /**
     * Set once the last mapping's response has been handled. After that, any later response
     * re-renders the list instead of only adding rows.
     */
    private boolean dashboardLastShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);

        // The login user supplies the org group id and user id for the batch list request.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForTransport = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportList.setLayoutManager(layoutManagerForTransport);

        // The per-mapping fan-out is used only when dynamic URLs are on and at least one mapping
        // is known; otherwise the batch list and dashboard come from the default server.
        if(VidyalayaApplication.isDynamicUrl)
        {
            if(VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0)
            {
                getCommonOrgGroupListForDashboard();
            }
            else
            {
                getCommonOrgGroupList();
            }
        }
        else
        {
            getCommonOrgGroupList();
        }


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are set here rather than in onCreateView because onCreate runs first, and
        // onCreateView uses mActivity and the helpers straight away.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on both hide and show; setting the title here keeps it correct whenever the
        // fragment comes back into view.
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onDestroyView() {
        // Bumping the counter makes every in-flight dashboard callback see a stale id and return
        // before touching views that are being released. Removing the handler messages stops the
        // delayed last-mapping request from firing afterwards.
        dashboardRequestId++;
        dashboardHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Loads the batches for the spinner. The listener installed on success starts the per-mapping
     * fan-out each time a batch is selected.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The blocking progress shown here is hidden in both the success and failure
            // callbacks.
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSCODE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    // On a status other than 1 nothing is added, but the adapter is still built,
                    // so the spinner shows whatever the lists already held.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }
                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spnnr.setAdapter(spnnerAdptr);
                    // Position 0 is selected before the listener is attached. The spinner reports
                    // its initial selection after layout, so the first batch loads without any
                    // user action.
                    spnnr.setSelection(0);

                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedId = idList.get(position);
                            // Earlier responses and the pending delayed request are invalidated
                            // before the shared state is reset, so nothing from the previous batch
                            // is added to the new totals or rows.
                            dashboardRequestId++;
                            dashboardHandler.removeCallbacksAndMessages(null);
                            dashboardLastShown = false;
                            studentCount = 0;
                            routeCount = 0;
                            securityDashboardGetListsDynamic.clear();
                            // Example with three mappings: indices 0 and 1 are requested at once,
                            // index 2 is requested ten seconds later, and index 2 is the one that
                            // renders.
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                // Only the last mapping's response merges and renders the list.
                                // Delaying it by 10000 ms gives the earlier requests time to add
                                // their rows first. A response that arrives after the last one has
                                // rendered is added to the list and the list is shown again.
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    // The last mapping is requested after a delay
                                    final int finalI = i;
                                    dashboardHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            // The runnable reads the mapping list when it fires,
                                            // and the request captures dashboardRequestId at that
                                            // moment. A selection change during the delay has
                                            // already removed this runnable from the handler.
                                            getTransportDashboardForDasbhoard(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);
                                } else {
                                    // Earlier mappings are requested immediately, with their own
                                    // index so their responses only add rows.
                                    getTransportDashboardForDasbhoard(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // errorType on the activity handles reporting of the failure. The spinner gets
                    // no adapter or listener here, so no dashboard request follows.
                    mActivity.errorType(error);
                }
            });
        } else {
            // With no connection the spinner stays empty and no listener is installed, so no
            // dashboard request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Same batch loading as above, but each selection sends a single request to the default
     * server.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSCODE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }
                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spnnr.setAdapter(spnnerAdptr);
                    spnnr.setSelection(0);

                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedId = idList.get(position);
                            getTransportDashboard();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * index and size identify this request within the fan-out. The call with index == size - 1,
     * and any call answered after it, merges, sorts and attaches the adapter; only the last hides
     * the progress bar. orgGroupId and apiUrl come from that mapping.
     */
    private void getTransportDashboardForDasbhoard(String apiUrl, final int index, final int size, final String orgGroupId) {
        // Captured before the request is sent, and compared in both callbacks with the current
        // counter.
        final int requestId = dashboardRequestId;
        // The try block covers only building and sending the request; exceptions thrown inside the
        // callbacks happen later and are not caught here.
        try {
            Log.e("TAG--", selectedId);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every mapping's call shows the progress bar, but only branches for the last
                // index hide it, so it stays visible until the last mapping has answered.
                pdTransport.setVisibility(View.VISIBLE);
                // The mapping's own API URL selects the server, and the mapping's org group id and
                // the chosen batch are the filters. selectedId is read now, so a delayed call uses
                // the batch that is current when it fires.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().gettransportDashboard("0", orgGroupId, selectedId, "OrgGroup", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        if (requestId != dashboardRequestId) {
                            return;
                        }
                        if (transportDashboardResponse.StatusCode == 1) {
                            if (transportDashboardResponse.transportDashboardOrgGroupList.size() > 0) {
                                // The totals are reset when a batch is selected, so each response
                                // adds its counts to a sum across mappings. Example: mappings
                                // returning 40 and 25 students show 65.
                                lltransportDetails.setVisibility(View.VISIBLE);
                                llMainTransportDetails.setVisibility(View.VISIBLE);
                                no_data_found_transport_summary.setVisibility(View.GONE);

                                for (int i = 0; i < transportDashboardResponse.transportDashboardOrgGroupList.size(); i++) {
                                    // Integer.parseInt throws NumberFormatException if a count is
                                    // not a plain decimal integer, and the int sums wrap silently
                                    // past Integer.MAX_VALUE.
                                    studentCount += Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).StudentCount);
                                    routeCount += Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).RouteCount);
                                }

                                // The header is updated by every response that has rows, not only
                                // the last one, so the totals grow as the mappings answer.
                                tvTotalStudentCount.setText(String.valueOf(studentCount));
                                tvTotalRouteCount.setText(String.valueOf(routeCount));
                                // Earlier responses only add their rows. The last one, and any that
                                // arrive after it, add their rows, then build the deduplicated and
                                // sorted copy that is displayed.
                                if (index == size - 1 || dashboardLastShown) {
                                    dashboardLastShown = true;
                                    securityDashboardGetListsDynamic.addAll(transportDashboardResponse.transportDashboardOrgGroupList);
                                    showDashboardRows();
                                } else {
                                    securityDashboardGetListsDynamic.addAll(transportDashboardResponse.transportDashboardOrgGroupList);
                                }
                                // Only the last index hides the progress bar, whether or not a
                                // later response re-renders.
                                if (index == size - 1) {
                                    pdTransport.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty last response still renders whatever the earlier
                                // mappings have gathered.
                                if (index == size - 1) {
                                    dashboardLastShown = true;
                                    pdTransport.setVisibility(View.GONE);
                                    // Marking the last mapping as shown here lets any earlier
                                    // mapping that answers later still trigger a re-render.
                                    showDashboardRows();
                                }
                            }
                        } else {
                            // A non-success status from a mapping hides the whole details area
                            // and shows the no-data text, unless other mappings returned rows.
                            // The last mapping still shows the rows gathered so far.
                            if (index == size - 1) {
                                dashboardLastShown = true;
                                pdTransport.setVisibility(View.GONE);
                                showDashboardRows();
                            }
                            // Example: if mapping 0 returned rows and mapping 1 returns status 0,
                            // the gathered list is not empty and the details stay visible.
                            if (securityDashboardGetListsDynamic.isEmpty()) {
                                llMainTransportDetails.setVisibility(View.GONE);
                                no_data_found_transport_summary.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (requestId != dashboardRequestId) {
                            return;
                        }
                        // A failure from any mapping hides the details area and shows the no-data
                        // text, regardless of rows already gathered. Only the last index also
                        // hides the progress bar.
                        mActivity.errorType(error);
                        if (index == size - 1) {
                            pdTransport.setVisibility(View.GONE);
                        }
                        llMainTransportDetails.setVisibility(View.GONE);
                        no_data_found_transport_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no connection the progress bar is not shown and nothing is added for this
                // mapping.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (index == size - 1) {
                pdTransport.setVisibility(View.GONE);
            }
            // Reached only if building or sending the request throws, for example when the client
            // cannot be created for the mapping's URL.
            llMainTransportDetails.setVisibility(View.GONE);
            no_data_found_transport_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the rows gathered so far: entries with a repeated org name are dropped, then the rest
     * are sorted by org id.
     */
    private void showDashboardRows() {
        // A row is kept only if no earlier kept row has the same OrgName or equals it, so the row
        // that arrived first for an organisation wins. Example: rows for the same org from
        // mappings 2 and 0, arriving in that order, leave only mapping 2's row. OrgName on kept
        // rows must be non-null, since equals is called on it.
        List<TransportDashboardOrgGroupList> parkingDashboardOrgGroupLists = new ArrayList<>();
        for (TransportDashboardOrgGroupList parking : securityDashboardGetListsDynamic) {
            boolean isContain = false;
            for (TransportDashboardOrgGroupList parkingDash : parkingDashboardOrgGroupLists) {
                if (parkingDash.OrgName.equals(parking.OrgName) || parkingDash.equals(parking)) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                parkingDashboardOrgGroupLists.add(parking);
            }
        }
        // Orgid is compared as text, ignoring case, so numeric ids sort lexically: "12" comes
        // before "3".
        Collections.sort(parkingDashboardOrgGroupLists, new Comparator<TransportDashboardOrgGroupList>() {
            @Override
            public int compare(TransportDashboardOrgGroupList o1, TransportDashboardOrgGroupList o2) {
                return o1.Orgid.compareToIgnoreCase(o2.Orgid);
            }
        });
        // The adapter receives the copy, so later addAll calls on the gathered list do not change
        // what is displayed until this method runs again.
        transportSummaryDashboardAdapter = new TransportDashboardAdapter(parkingDashboardOrgGroupLists);
        rvTrasnportList.setAdapter(transportSummaryDashboardAdapter);
    }

    /**
     * Single-server path: sends org group "0" with the chosen batch, and replaces the totals and
     * rows with this one response.
     */
    private void getTransportDashboard() {
        try {
            Log.e("TAG--", selectedId);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTransport.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard("0", "0", selectedId, "OrgGroup", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        if (transportDashboardResponse.StatusCode == 1) {
                            if (transportDashboardResponse.transportDashboardOrgGroupList.size() > 0) {
                                // Totals are reset for each response here because there is only
                                // one source, whereas the fan-out path resets them on selection.
                                studentCount = 0;
                                routeCount = 0;
                                lltransportDetails.setVisibility(View.VISIBLE);
                                llMainTransportDetails.setVisibility(View.VISIBLE);
                                no_data_found_transport_summary.setVisibility(View.GONE);
                                for (int i = 0; i < transportDashboardResponse.transportDashboardOrgGroupList.size(); i++) {
                                    studentCount += Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).StudentCount);
                                    routeCount += Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).RouteCount);
                                }
                                tvTotalStudentCount.setText(String.valueOf(studentCount));
                                tvTotalRouteCount.setText(String.valueOf(routeCount));
                                // The response list goes straight to the adapter, without
                                // deduplication or sorting.
                                transportSummaryDashboardAdapter = new TransportDashboardAdapter(transportDashboardResponse.transportDashboardOrgGroupList);
                                rvTrasnportList.setAdapter(transportSummaryDashboardAdapter);
                                pdTransport.setVisibility(View.GONE);

                            } else {
                                // An empty list or a non-success status hides the details and
                                // shows the no-data text.
                                pdTransport.setVisibility(View.GONE);
                                llMainTransportDetails.setVisibility(View.GONE);
                                no_data_found_transport_summary.setVisibility(View.VISIBLE);
                            }

                        } else {
                            pdTransport.setVisibility(View.GONE);
                            llMainTransportDetails.setVisibility(View.GONE);
                            no_data_found_transport_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTransport.setVisibility(View.GONE);
                        llMainTransportDetails.setVisibility(View.GONE);
                        no_data_found_transport_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only if building or sending the request throws; the view falls back to the
            // no-data state.
            e.printStackTrace();
            pdTransport.setVisibility(View.GONE);
            llMainTransportDetails.setVisibility(View.GONE);
            no_data_found_transport_summary.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists one row per organisation and shows the counts as the strings received; tapping the
     * name opens that organisation's route screen.
     */
    class TransportDashboardAdapter extends RecyclerView.Adapter<TransportDashboardAdapter.ViewHolder> {
        List<TransportDashboardOrgGroupList> transportLists;

        public TransportDashboardAdapter(List<TransportDashboardOrgGroupList> transportLists) {
            // The list is kept by reference; the fragment builds a new adapter each time instead
            // of changing this one.
            this.transportLists = transportLists;
        }

        @Override
        public TransportDashboardAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_dashboard, parent, false);
            TransportDashboardAdapter.ViewHolder viewHolder = new TransportDashboardAdapter.ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final TransportDashboardAdapter.ViewHolder holder, final int position) {

            holder.tvOrgGroup.setText(transportLists.get(position).OrgName);
            holder.tvRouteCount.setText(transportLists.get(position).RouteCount);
            holder.tvStudentCount.setText(transportLists.get(position).StudentCount);

            // A new listener is set on each bind, so it captures the position of the row currently
            // being shown.
            holder.tvOrgGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In dynamic mode the route screen uses the server of the first mapping whose
                    // MapOrgGroupId matches the row's Orgid, ignoring case. If none matches, the
                    // tap does nothing.
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(transportLists.get(position).Orgid)) {
                                TransportRouteFragment transportRouteFragment = new TransportRouteFragment();
                                // Passes the row's org id, the batch chosen in the spinner, and
                                // the matching mapping's API URL.
                                transportRouteFragment.setArgument(transportLists.get(position).Orgid, selectedId, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(transportRouteFragment, 3);
                                return;
                            }
                        }
                    } else {
                        TransportRouteFragment transportRouteFragment = new TransportRouteFragment();
                        // Without dynamic URLs, the host URL for the logged-in user's org group is
                        // used for every row.
                        transportRouteFragment.setArgument(transportLists.get(position).Orgid, selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(transportRouteFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        /**
         * Holds a row's three text views, which ButterKnife fills in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;

            @BindView(R.id.tv_route_count)
            AppCompatTextView tvRouteCount;

            @BindView(R.id.tv_stdnt_count)
            AppCompatTextView tvStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
