/*
 * Lists the bus routes that the logged-in user can send transport alerts for, and opens an alert
 * screen for the route that is tapped. Once the view is created and bound, the user is loaded and
 * getBusRouteList asks the web API for routes by the user's group, batch and user ids. Its
 * callback shows either the RecyclerView or the no-data layout and hands the list to
 * RouteListAdapter. A row click builds a TransportAlertFragment with that row's TransportId and
 * BusRouteId and pushes it through the activity. The progress indicator shown before the request
 * is hidden on success, on failure and on a caught exception.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BusRouteListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportAlertMainFragment extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    Login_Response_Table userBean;
    RouteListAdapter routeListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transport_alert_main, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first because the @BindView fields such as rvCircular are filled here
        // and used just below.
        ButterKnife.bind(this, view);
        setTitle("Transport Alert");
        // getBusRouteList reads its ids from userBean, so the user is loaded before the request is
        // sent.
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request runs each time the view is created, so a recreated view fetches the list
        // again.
        getBusRouteList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In the fragment lifecycle this runs after onViewCreated, so it replaces the user loaded
        // there; the request already sent used the earlier value.
        userBean=common_methods.getLoginUser(mActivity);
    }

    void getBusRouteList() {
        try {
            // Without a connection no request is made and no progress is shown, only a snackbar on
            // the activity's rl_main.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertbusroute(userBean.getOrgGroupId(),userBean.getOrgGroupBatchId(),userBean.getUserId(), "YOUR_API_PASSWORD", new Callback<BusRouteListResponse>() {
                    @Override
                    public void success(BusRouteListResponse listResponse, Response response) {
                        // Only statusCode 1 counts as success; any other code is shown the same
                        // way as an empty list, through the no-data layout.
                        if (listResponse.statusCode==1L) {
                            if (listResponse.sendAlertBusRouteOutLists.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each successful load builds a new adapter that replaces any
                                // earlier one rather than updating it.
                                routeListAdapter = new RouteListAdapter(listResponse.sendAlertBusRouteOutLists);
                                rvCircular.setAdapter(routeListAdapter);

                            } else {
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvCircular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The activity's errorType handles the error; the list and no-data views
                        // keep whatever visibility they had.
                        mActivity.errorType(error);
                    }


                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is reset when the fragment is shown again, because a fragment that is only
        // unhidden gets no onViewCreated call to set it.
        if (!hidden) {
            setTitle("Transport Alert");

        }
    }

    /**
     * Keeps the list reference it is given without copying it, so the row count follows that
     * list's current size.
     */
    class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder> {
        List<BusRouteListResponse.SendAlertBusRouteOutList> sendAlertBusRouteOutLists = new ArrayList<>();

        public RouteListAdapter(List<BusRouteListResponse.SendAlertBusRouteOutList> sendAlertBusRouteOutLists) {
            this.sendAlertBusRouteOutLists = sendAlertBusRouteOutLists;
        }


        @Override
        public RouteListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_alert_route, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RouteListAdapter.ViewHolder viewHolder, final int position) {
            viewHolder.actvBustRouteName.setText(sendAlertBusRouteOutLists.get(position).BusRouteName);
            viewHolder.actvTransportManageName.setText(sendAlertBusRouteOutLists.get(position).TransportName);
            // NoOfStudent is appended to a fixed label, so 5 is shown as "No of Students - 5".
            viewHolder.actvNoOfStudent.setText("No of Students - "+sendAlertBusRouteOutLists.get(position).NoOfStudent);

            // The listener captures the position the row was bound at, so a click opens the route
            // that held that position at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransportAlertFragment transportAlertFragment=new TransportAlertFragment();
                    // The next screen learns which transport and route to alert about only from
                    // these two ids.
                    transportAlertFragment.setArguments(sendAlertBusRouteOutLists.get(position).TransportId,sendAlertBusRouteOutLists.get(position).BusRouteId);
                    mActivity.pushFragmentDontIgnoreCurrent(transportAlertFragment,3);

                }
            });
        }

        @Override
        public int getItemCount() {
            return sendAlertBusRouteOutLists.size();
        }

        /**
         * Holds one row's three text views, which ButterKnife fills in the constructor from the
         * inflated row_transport_alert_route layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvBustRouteName)
            AppCompatTextView actvBustRouteName;
            @BindView(R.id.actvTransportManageName)
            AppCompatTextView actvTransportManageName;
            @BindView(R.id.actvNoOfStudent)
            AppCompatTextView actvNoOfStudent;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
