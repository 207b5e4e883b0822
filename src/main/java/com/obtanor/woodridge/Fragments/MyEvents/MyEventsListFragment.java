/*
 * Lists the logged-in user's events from the local database and refreshes them from the web API.
 * onActivityCreated first calls loadData to show cached rows, then loadEvents. loadEvents fetches
 * the list, deletes this user's cached rows, saves the new ones stamped with the user's identity
 * fields and calls loadData again. hwDataTable holds the rows the current adapter shows, and
 * loadData replaces both together. MyEventDetailFragment later reads single rows saved here using
 * the same identity filter.
 */
package com.obtanor.woodridge.Fragments.MyEvents;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.MyEventListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.MyEventList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsListFragment extends BaseFragment {

    public MyEventsListFragment() {
        // Required empty public constructor
    }

    public static MyEventsListFragment newInstance() {
        MyEventsListFragment fragment = new MyEventsListFragment();
        return fragment;
    }

    /**
     * Uses the shared circular layout's list and filter views; the filter row is hidden for
     * events.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rvEvent;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    private RecyclerView.LayoutManager layoutManager;
    MyEventListAdapter activityAdapter;
    /**
     * Starts empty so the adapter set in onViewCreated has a list before any query runs.
     */
    List<MyEventList> hwDataTable = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);

        rvEvent.setHasFixedSize(true);
        cvFilter.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvEvent.setLayoutManager(layoutManager);
        // Attaches an adapter right away so the list has one even when there are no cached rows.
        activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
        rvEvent.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows first, so the screen has content while the request runs or when offline.
        loadData();
        loadEvents();
    }

    /**
     * Does nothing when no user is logged in.
     */
    private void loadData() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            // Same five-field filter used for the delete in loadEvents and the single-row query on
            // the detail screen.
            hwDataTable = new Select().from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).queryList();
            // A null or empty result shows the no-data label and hides the list.
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rvEvent.setVisibility(View.VISIBLE);
                    // A new adapter is needed because hwDataTable now points to a new list that
                    // the old adapter does not hold.
                    activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
                    rvEvent.setAdapter(activityAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvEvent.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvEvent.setVisibility(View.GONE);
            }
        }

    }

    public void loadEvents() {
        try {

            // Offline, only a snackbar is shown and the cached rows from loadData stay on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // UserId is not part of this request, but it is stamped on each saved row
                    // below.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(login.getBatchId(),login.getOrgId() ,
                            login.getUserSourceId(),
                            login.getUserSourceTypeId(),
                            new Callback<List<MyEventList>>() {
                                @Override
                                public void success(List<MyEventList> eventLists, Response response) {

                                    // Deleting this user's rows before saving drops events the
                                    // server no longer returns. Other users' rows are left alone.
                                    new Delete()
                                            .from(MyEventList.class)
                                            .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                            .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                            .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                            .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                            .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();

                                    // Each row gets the identity fields so loadData and the detail
                                    // query can find it; rows from the server do not carry them.
                                    for (int j = 0; j < eventLists.size(); j++) {
                                        eventLists.get(j).setUserSourceId(login.getUserSourceId());
                                        eventLists.get(j).setUserSourceTypeId(login.getUserSourceTypeId());
                                        eventLists.get(j).setUserId(login.getUserId());
                                        eventLists.get(j).setBatchId(login.getBatchId());
                                        eventLists.get(j).setOrgId(login.getOrgId());
                                        eventLists.get(j).save();
                                    }
                                    // Reloads from the database rather than showing eventLists
                                    // directly, so the list reflects exactly what was stored.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Errors go to the activity's errorType; the cached rows stay
                                    // displayed.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    // Exceptions while starting the request are printed; the screen keeps what
                    // loadData showed.
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores this screen's title and title bar when it becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
