/*
 * Shows the signed-in user's circulars in a vertical RecyclerView, backed by the local DBFlow
 * table CircularData_Table filtered by user id and batch id. When the activity is created, the
 * fragment registers a local broadcast receiver, sets up the list and calls loadCirculars.
 * loadCirculars asks the web API only for circulars newer than the highest stored id, saves each
 * returned one, and redraws from the table. With no connection, on a failed request, or when a
 * "BR_Cir" broadcast arrives, it skips the network and just reloads the table through
 * loadDataFromDb and setData. Those two calls go as a pair, because setData only renders the field
 * that loadDataFromDb fills.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.CircularAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.DashBoard_Data;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularFragment extends BaseFragment implements View.OnClickListener {

    private String mParam1;
    private String mParam2;
    List<DashBoard_Data> list;

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private RecyclerView.LayoutManager layoutManager;
    CircularAdapter circularAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Rows on screen. The list starts empty so that initComponent can hand the adapter a non-null
     * list before any load finishes. loadDataFromDb and the API callback reassign this field
     * rather than adding to it.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();

    /**
     * Refreshes the list from the table, with no network call, whenever a local broadcast with
     * action "BR_Cir" arrives; it is registered in onActivityCreated.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    public CircularFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments go into a Bundle so they survive the framework re-creating the fragment
     * through the empty constructor.
     */
    public static CircularFragment newInstance(String param1, String param2) {
        CircularFragment fragment = new CircularFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must happen here, before onActivityCreated, because initComponent and setData
        // dereference rv_circular and tvNoData.
        ButterKnife.bind(this, v);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroyView() {
        // Each view gets one registration in onActivityCreated, which is removed with the view.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is normally already removed in onDestroyView; removing it again is harmless.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is registered before loadCirculars, so a broadcast that arrives while the
        // request is running also triggers a reload.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        // initComponent must run before loadCirculars, because the offline branch calls setData at
        // once and the RecyclerView needs its layout manager by then.
        initComponent();
        loadCirculars();
    }

    /**
     * Replaces circularDataTable with the stored rows for the signed-in user and batch, sorted by
     * descending circular id. If there is no signed-in user, the field is left as it was.
     * getBatchId must parse as a long, otherwise Long.parseLong throws NumberFormatException.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            circularDataTable = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.valueOf(Long.parseLong(loginUser.getBatchId()))))
                    .queryList();
            if (circularDataTable != null && circularDataTable.size() > 0)
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table emp1, CircularData_Table emp2) {
                        // newest circular (highest id) first
                        return Long.valueOf(emp2.getCircularId()).compareTo(Long.valueOf(emp1.getCircularId()));
                    }
                });
        }
    }

    /**
     * Incremental sync: the highest stored circular id goes to getCircularList as the lower bound,
     * so only newer circulars are requested. Every path ends with loadDataFromDb and then setData.
     */
    public void loadCirculars() {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                // This login row supplies both the table query keys and the request parameters; it
                // is final so the callback can read it.
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                List<CircularData_Table> list = new Select().from(CircularData_Table.class)
                        .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                        .and(CircularData_Table_Table.batchId.eq(Long.valueOf(Long.parseLong(login.getBatchId()))))
                        .queryList();

                // Example: stored ids 9, 15 and 12 sort to 15, 12, 9, so index 0 holds the highest
                // id, 15, which becomes circularIDVal.
                Collections.sort(list, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table emp1, CircularData_Table emp2) {
                        // newest circular (highest id) first
                        return Long.valueOf(emp2.getCircularId()).compareTo(Long.valueOf(emp1.getCircularId()));
                    }
                });

                // "0" marks that no rows are stored for this user and batch. It is sent to the
                // server and is also tested in the callback to decide whether to clear stored
                // rows.
                final String circularIDVal;
                if (list != null && list.size() > 0) {
                    circularIDVal = String.valueOf(list.get(0).getCircularId());
                } else {
                    circularIDVal = "0";
                }

                WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(login.getOrgGroupBatchId(),
                        circularIDVal, login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                        new Callback<List<CircularData_Table>>() {
                            @Override
                            public void success(List<CircularData_Table> circularDataTable, Response response) {
                                if (circularDataTable != null)
                                    CircularFragment.this.circularDataTable = circularDataTable;
                                // Stored rows for this user and batch are deleted only on a first
                                // load. On later loads, the newly returned circulars are saved
                                // alongside the ones already stored.
                                if (circularIDVal.equals("0")) {
                                    new Delete().from(CircularData_Table.class)
                                            .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                            .and(CircularData_Table_Table.batchId.eq(Long.valueOf(Long.parseLong(login.getBatchId()))))
                                            .query();
                                }
                                if (circularDataTable != null) {
                                    for (int i = 0; i < circularDataTable.size(); i++) {
                                        // Each returned circular is copied into a fresh row whose
                                        // user id and batch id come from the login, not from the
                                        // response, and it is marked unread with setRead(0).
                                        CircularData_Table circularData_table = new CircularData_Table();
                                        circularData_table.setUserId(login.getUserId());
                                        circularData_table.setCircularId(circularDataTable.get(i).getCircularId());
                                        circularData_table.setCreatedUserName(circularDataTable.get(i).getCreatedUserName());
                                        circularData_table.setHighlightColor(circularDataTable.get(i).getHighlightColor());
                                        circularData_table.setRemark(circularDataTable.get(i).getRemark());
                                        circularData_table.setStartDate(circularDataTable.get(i).getStartDate());
                                        circularData_table.setTitle(circularDataTable.get(i).getTitle());
                                        circularData_table.setAttachmentCount(circularDataTable.get(i).getAttachmentCount());
                                        circularData_table.setCircularType(circularDataTable.get(i).getCircularType());
                                        circularData_table.setBatchId(Long.parseLong(login.getBatchId()));
                                        circularData_table.setRead(0);
                                        circularData_table.save();
                                    }
                                }
                                // The list is redrawn from the table, not from the response, so
                                // new rows appear together with older ones in descending-id order.
                                // When a user is signed in, this replaces the field set at the top
                                // of success.
                                loadDataFromDb();
                                setData();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request still shows whatever is stored, after errorType
                                // has handled the error.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                loadDataFromDb();
                                setData();
                            }
                        });
            } else {
                // Offline, the stored rows are shown as they are, with no sync.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                loadDataFromDb();
                setData();
            }
    }

    /**
     * Renders circularDataTable: builds the adapter on first use and otherwise passes the list to
     * addData. It then shows the RecyclerView when there are rows, and tvNoData when the list is
     * empty or null.
     */
    private void setData() {

        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }

            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout on updates.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts with the current field, which is the empty list on a fresh view;
        // later setData calls reach it through addData.
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onClick(View view) {
        try {
            view.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
