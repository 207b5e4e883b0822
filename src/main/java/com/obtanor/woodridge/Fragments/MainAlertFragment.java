/*
 * Builds an alert dashboard: two fixed tiles are kept only if the local database holds a dashboard
 * row with the same id for the current user. The matching tiles are shown in a three-column grid.
 * The grid is built in onCreateView, while onHiddenChanged only reapplies the title bar, drawer
 * and title when the fragment is hidden or shown.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.AlertDashBoardAdapter;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.AlertDashboardModel;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class MainAlertFragment extends BaseFragment {

    MainActivity mainActivity;
    Login_Response_Table userBean;
    List<AlertDashboardModel> marketingDashboards = new ArrayList<>();
    AlertDashBoardAdapter marketingAdapter;
    List<AlertDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private GoogleApiClient mGoogleApiClient;
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // The flag is set on the activity's window, keeping the display on while that window is
        // shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, view);
        // Both fields refer to the same activity instance.
        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2, false, false, false,
                false, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvMarketingDashboard.setHasFixedSize(true);
        // Three tiles per row.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        // Reads the stored dashboard rows for the logged-in user's id from the local database, not
        // from the network.
        List<DashBoardResponse_Table> dashBoardResponse_tableList = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();

        // The tile list is rebuilt each time the view is created, so each tile appears once.
        marketingDashboards.clear();
        // These id strings are compared with the ids of the stored rows below.
        marketingDashboards.add(0, new AlertDashboardModel("30103", R.drawable.ic_custom_alert));
        marketingDashboards.add(1, new AlertDashboardModel("30713", R.drawable.ic_transport_alert));

        // Cleared too, so a rebuilt view does not repeat tiles from the previous one.
        marketingDashboardDisplay.clear();

        // The tile order follows the stored rows. For example, rows with ids "30713" and then
        // "30103" show the transport tile first; a row id that matches no tile adds nothing.
        for (int i = 0; i < dashBoardResponse_tableList.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (dashBoardResponse_tableList.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }
        }
        // The adapter gets the logged-in user along with the filtered tiles.
        marketingAdapter = new AlertDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);
        return view;
    }


    /**
     * This runs on both hide and show, so the title bar, drawer and title are set to the alert
     * state either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2, false, false, false,
                false, false);

    }
}
