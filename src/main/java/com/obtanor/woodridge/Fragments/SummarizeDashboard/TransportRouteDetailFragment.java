/*
 * Shows the details of one bus route: a header filled from the first record of a dashboard
 * response, and a RecyclerView with one row per detail record. A caller must pass the ids and host
 * URL through setArgument before the view is created, because onCreateView sends the request with
 * them at once. onCreate fetches the MainActivity instance that later steps use for the title,
 * network checks and error reporting. The request callback then switches between the filled header
 * and the no-data text, and TransportRouteAdapter renders the detail rows.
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportRouteDetailFragment extends BaseFragment{

    @BindView(R.id.llHeaderTransportRouteDetail)
    LinearLayout llHeader;
    @BindView(R.id.llTransportRouteDetail)
    LinearLayout llSubHeader;
    @BindView(R.id.rvTrasnportRouteDetail)
    RecyclerView rvTrasnportRouteDetail;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvVehicleName)
    AppCompatTextView tvVehicleName;
    @BindView(R.id.tvVehicleNumber)
    AppCompatTextView tvVehicleNumber;
    @BindView(R.id.tvDriverName)
    AppCompatTextView tvDriverName;
    @BindView(R.id.tvDriverCntctNumber)
    AppCompatTextView tvDriverCntctNumber;
    @BindView(R.id.tvConductorName)
    AppCompatTextView tvConductorName;
    @BindView(R.id.tvConductorCntctNumber)
    AppCompatTextView tvConductorCntctNumber;

    /**
     * These are set only by setArgument and sent with the request; they stay null if setArgument
     * was never called.
     */
    String commonGroupId,orgGroupId;
    MainActivity mActivity;
    int studentCount=0;
    private RecyclerView.LayoutManager lMngr;
    private Login_Response_Table userBean;

    /**
     * busRouteId selects the route requested, and hostUrl is handed to
     * WebApiClient.getInstanceForDashboard; both come from setArgument.
     */
    private String busRouteId,hostUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_route_detail, parent, false);
        // Binding must come before the calls below, since getTransportDashboard and its callbacks
        // write to the bound views.
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        // mActivity is assigned in onCreate, which Android runs before onCreateView, so it is
        // already set here.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A vertical, non-reversed layout lists the detail rows top to bottom; the adapter is
        // attached later, by the request callback.
        lMngr = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvTrasnportRouteDetail.setLayoutManager(lMngr);
        // This runs on every view creation, so each recreated view sends a fresh request.
        getTransportDashboard();
        return rootView;
    }

    /**
     * Stores the request parameters. It must be called before the fragment's view is created,
     * because the request reads these fields only once, from onCreateView.
     */
    public void setArgument(String commonGroupId,String orgGroupId,String busRouteId,String hostUrl)
    {
        this.commonGroupId = commonGroupId;
        this.orgGroupId = orgGroupId;
        this.busRouteId = busRouteId;
        this.hostUrl = hostUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the activity through MainActivity.getInstance rather than getActivity; every later
        // use of mActivity relies on this running first.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Fetches the route dashboard. Without a connection it only shows a snackbar; otherwise it
     * shows progress and sends the three ids plus the fixed literal "BusRoute", and the callback
     * either fills the header and list or shows the no-data text.
     */
    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again on every callback path and in
                // the catch block.
                methods.isProgressShow(mActivity);
                // The Callback form returns at once and success or failure runs later, so the
                // surrounding try catches only errors raised while building or sending the call.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .gettransportDashboard(busRouteId, orgGroupId, commonGroupId, "BusRoute", new Callback<TransportDashboardResponse>() {
                            @Override
                            public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                                // Only StatusCode 1 counts as success; any other value, for
                                // example 0, takes the else branch and shows no-data.
                                if (transportDashboardResponse.StatusCode == 1) {
                                    methods.isProgressHide();
                                    // An empty bus-route list shows no-data even when StatusCode
                                    // is 1; with one or more entries, only the first supplies the
                                    // header.
                                    if (transportDashboardResponse.transportDashboardBusRouteList.size() > 0) {
                                        studentCount = 0;
                                        llHeader.setVisibility(View.VISIBLE);
                                        llSubHeader.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // All header texts come from element 0; any further
                                        // elements of transportDashboardBusRouteList are not
                                        // displayed.
                                        tvConductorCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorNo);
                                        tvConductorName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorName);
                                        tvDriverName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverName);
                                        tvDriverCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverNo);
                                        tvRouteName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Route);
                                        tvVehicleNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).RegistrationNumber);
                                        tvVehicleName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Vehicle);

                                        // When the detail list is empty no adapter is set, so the
                                        // header shows with no rows under it.
                                        if (transportDashboardResponse.transportDashboardBusRouteDetailList.size() > 0) {
                                            TransportRouteAdapter mAdapter = new TransportRouteAdapter(transportDashboardResponse.transportDashboardBusRouteDetailList);
                                            rvTrasnportRouteDetail.setAdapter(mAdapter);
                                        }
                                    } else {
                                        // Only llHeader is hidden on the no-data paths;
                                        // llSubHeader keeps whatever visibility the layout or an
                                        // earlier response gave it.
                                        llHeader.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llHeader.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                                // This runs after both branches, so the progress indicator is
                                // hidden whatever the status.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the Retrofit error before the screen
                                // switches to the no-data state.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llHeader.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Without a connection no request is sent and the views keep their layout state;
                // only the snackbar on the activity's rl_main view tells the user.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This is reached for exceptions thrown while setting up the request, such as from
            // WebApiClient, and resets progress and shows no-data just as the failure callback
            // does.
            e.printStackTrace();
            methods.isProgressHide();
            llHeader.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders one row per detail record. It keeps the list it was given by reference, so that
     * list's size and contents define the rows.
     */
    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder>
    {
        List<TransportDashboardResponse.TransportDashboardBusRouteDetailList>  transportLists;

        public TransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardBusRouteDetailList> transportLists) {
            this.transportLists = transportLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated against parent with attachToRoot false, because RecyclerView
            // attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_detail,parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The Route, PickupTime and DropTime of the record at position fill the row; for
            // example, position 2 shows the third record's values.
            holder.tvBusRouteList.setText(transportLists.get(position).Route);
            holder.tvPickupTime.setText(transportLists.get(position).PickupTime);
            holder.tvDropTime.setText(transportLists.get(position).DropTime);
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {   @BindView(R.id.tvBusRouteList)
            AppCompatTextView tvBusRouteList;
            @BindView(R.id.tvPickupTime)
            AppCompatTextView tvPickupTime;
            @BindView(R.id.tvDropTime)
            AppCompatTextView tvDropTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the three fields from itemView through the matching
                // ViewHolder_ViewBinding class; it must run in the constructor so that
                // onBindViewHolder finds them set.
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
