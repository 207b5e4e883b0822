/*
 * Shows the signed-in user's activities in a vertical list. It reads them first from the local
 * DBFlow table, then refreshes that table from the web API. Once the activity is created, loadData
 * queries and orders the cached rows for the login user, and setDataLoad switches between the list
 * and the no-data text. loadActivity then fetches fresh rows, replaces the user's stored rows and
 * repeats those two steps. The login record set in onViewCreated is shared state that the queries
 * and the request depend on, so it must be set before they run.
 */
package com.obtanor.woodridge.Fragments.Activity;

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

import com.obtanor.woodridge.Adapter.ActivityAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ActivityResponse;
import com.obtanor.woodridge.response.ActivityResponse_Table;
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

public class ActivityFragment extends BaseFragment {

    /**
     * Takes no arguments, so the fragment carries no bundle; what it shows comes from the stored
     * login user.
     */
    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    /**
     * Filled by ButterKnife.bind in onViewCreated through ActivityFragment_ViewBinding; shown in
     * place of the list when no rows are cached.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.rv_circular)
    RecyclerView rvActivity;

    /**
     * Filter bar from the shared layout; hidden in onViewCreated and not made visible again in
     * this class.
     */
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in onViewCreated over the initial empty list. loadData later replaces activityDBList
     * with a new list object, so data reaches this adapter through addData rather than through the
     * original list reference.
     */
    ActivityAdapter activityAdapter;
    /**
     * Cached rows for the current user, in ascending activity id order after loadData; starts
     * empty so the first adapter gets a non-null list.
     */
    List<ActivityResponse> activityDBList = new ArrayList<>();
    /**
     * Signed-in user. Its UserId filters the table, and its batch, org and source ids go into the
     * API request. Null until onViewCreated runs.
     */
    Login_Response_Table login;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the recycler view and filter are used below, or those fields
        // would still be null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
        mActivity.hideTitleBar(false);
        // login is read by loadData and loadActivity, which onActivityCreated calls after this
        // method in the fragment lifecycle.
        login = Common_Methods.getLoginUser(mActivity);

        rvActivity.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvActivity.setLayoutManager(layoutManager);
        activityAdapter = new ActivityAdapter(mActivity, activityDBList);

        rvActivity.setAdapter(activityAdapter);
        cvFilter.setVisibility(View.GONE);
        setRecyclerItemDecorater(rvActivity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first, so the list fills even offline; loadActivity then refreshes
        // them when a connection exists.
        loadData();
        setDataLoad();
        loadActivity();

    }

    private void loadData() {
        // Assigns a fresh query result to the field, so this assignment alone does not change the
        // list the adapter already holds.
        activityDBList = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.UserId.eq(login.getUserId())).queryList();
        // The comparator parses activity ids as longs and compares the second argument against the
        // first, giving descending order. A non-numeric id makes Long.valueOf throw
        // NumberFormatException here.
        Collections.sort(activityDBList, new Comparator<ActivityResponse>() {
            @Override
            public int compare(ActivityResponse activityResponse, ActivityResponse t1) {
                return Long.valueOf(t1.getActivityId()).
                        compareTo(Long.valueOf(activityResponse.getActivityId()));
            }
        });
        // Reversing the descending sort gives ascending order; for example, ids 10, 3, 7 sort to
        // 10, 7, 3 and reverse to 3, 7, 10.
        Collections.reverse(activityDBList);
    }


    /**
     * A null list and an empty list both show the no-data text. The adapter branch normally takes
     * addData, because onViewCreated has already created the adapter.
     */
    void setDataLoad() {
        if (activityDBList != null) {
            if (activityDBList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvActivity.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new ActivityAdapter(mActivity, activityDBList);
                    rvActivity.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(activityDBList);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvActivity.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvActivity.setVisibility(View.GONE);
        }
    }

    public void loadActivity() {
        try {

            // Without a connection no request is sent, and the cached rows shown earlier stay on
            // screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Manually displaying the progress bar
                methods.isProgressShow(mActivity);
                try {

                    // The request is keyed by the login's batch, org, source id and source type;
                    // the callback runs later, after this method has returned.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivity(

                            login.getBatchId(),
                            login.getOrgId(),
                            login.getUserSourceId(),
                            login.getUserSourceTypeId(),
                            new Callback<List<ActivityResponse>>() {
                                @Override
                                public void success(List<ActivityResponse> circularObjects, Response response) {
                                    // clear previous record

                                    new Delete().from(ActivityResponse.class).
                                            where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();

                                    // Each server row is copied into a new entity stamped with the
                                    // current UserId before saving, so loadData's UserId filter
                                    // finds it. The read value is not set here, unlike in
                                    // addRecord.
                                    for (int i = 0; i < circularObjects.size(); i++) {
                                        final ActivityResponse circularResponse = new ActivityResponse();
                                        circularResponse.setActivityType(circularObjects.get(i).getActivityType());
                                        circularResponse.setIsGroup(circularObjects.get(i).getIsGroup());
                                        circularResponse.setRemark(circularObjects.get(i).getRemark());
                                        circularResponse.setUserId(login.getUserId());
                                        circularResponse.setTitle(circularObjects.get(i).getTitle());
                                        circularResponse.setActivityId(circularObjects.get(i).getActivityId());
                                        circularResponse.setFromDate(circularObjects.get(i).getFromDate());
                                        circularResponse.setToDate(circularObjects.get(i).getToDate());
                                        circularResponse.save();
                                    }
                                    // Re-queries and refreshes the list from the table just
                                    // rewritten, then hides the progress shown before the request.
                                    loadData();
                                    setDataLoad();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Progress must be hidden on failure too; the cached rows
                                    // already on screen are kept.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the cached rows and drops from that in-memory list the rows whose id matches an id
     * in activityResponses, ignoring case. It then deletes the current user's stored rows whose
     * ids are still in the list.
     */
    void garbageActivities(List<ActivityResponse> activityResponses) {
        loadData();
        //Check and Delete old record
        if (activityDBList != null && activityDBList.size() > 0) {
            if (activityResponses != null && activityResponses.size() > 0) {
                for (int i = 0; i < activityDBList.size() - 1; i++) {

                    for (int j = 0; j < activityResponses.size() - 1; j++) {
                        if (activityDBList.get(i).getActivityId()
                                .equalsIgnoreCase(activityResponses.get(j).getActivityId())) {
                            activityDBList.remove(i);
                        }
                    }
                }
                for (int i = 0; i < activityDBList.size() - 1; i++) {

                    new Delete().from(ActivityResponse.class).
                            where(ActivityResponse_Table.UserId.eq(login.getUserId())).
                            and(ActivityResponse_Table.ActivityId.eq(activityDBList.get(i).getActivityId())).query();

                }
            }
        }
    }

    /**
     * Merges a server list row by row through updateRecord. A null or empty list instead deletes
     * every stored row of the current user.
     */
    void checkAndUpdateActivities(List<ActivityResponse> activityResponses) {

        if (activityResponses != null && activityResponses.size() > 0) {
            for (int i = 0; i < activityResponses.size(); i++) {
                updateRecord(activityResponses.get(i));
            }
        } else {
            //Activity is Empty Clear Data
            new Delete().from(ActivityResponse.class).
                    where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
        }
    }

    /**
     * Matches on ActivityId alone, without the UserId filter used elsewhere. A match keeps its
     * UserId and read value and only the content fields are overwritten; no match falls through to
     * addRecord.
     */
    void updateRecord(ActivityResponse activityResponse) {
        ActivityResponse activityObj = new Select().from(ActivityResponse.class).
                where(ActivityResponse_Table.ActivityId.eq(activityResponse.getActivityId()))
                .querySingle();
        if (activityObj != null) {
            activityObj.setToDate(activityResponse.getToDate());
            activityObj.setFromDate(activityResponse.getFromDate());
            activityObj.setTitle(activityResponse.getTitle());
            activityObj.setActivityType(activityResponse.getActivityType());
            activityObj.setRemark(activityResponse.getRemark());
            activityObj.setIsGroup(activityResponse.getIsGroup());
            activityObj.save();
        } else {
            addRecord(activityResponse);
        }
    }

    /**
     * Inserts a copy stamped with the current user and a read value of 0.
     */
    void addRecord(ActivityResponse activityResponse) {
        final ActivityResponse circularResponse = new ActivityResponse();
        circularResponse.setRead(0);
        circularResponse.setActivityType(activityResponse.getActivityType());
        circularResponse.setIsGroup(activityResponse.getIsGroup());
        circularResponse.setRemark(activityResponse.getRemark());
        circularResponse.setUserId(login.getUserId());
        circularResponse.setTitle(activityResponse.getTitle());
        circularResponse.setActivityId(activityResponse.getActivityId());
        circularResponse.setFromDate(activityResponse.getFromDate());
        circularResponse.setToDate(activityResponse.getToDate());
        circularResponse.save();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the title and title bar are set back as in
        // onViewCreated.
        if (!hidden) {
            mActivity.setTitle("Activity", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
