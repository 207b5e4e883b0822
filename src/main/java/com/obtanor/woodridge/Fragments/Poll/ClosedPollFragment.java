/*
 * Shows the signed-in user's closed polls for their batch as a list read from the local DBFlow
 * table, newest first, or a no-data message when nothing matches. The views are bound in
 * onViewCreated, where initComponent also attaches an adapter. onActivityCreated then runs the
 * first loadData, so the adapter already exists by then. Between onAttach and onDetach, a local
 * broadcast receiver reruns loadData each time an "OpenPoll" action arrives.
 */
package com.obtanor.woodridge.Fragments.Poll;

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

import com.obtanor.woodridge.Adapter.PollListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClosedPollFragment extends BaseFragment {
    /**
     * Argument keys used by newInstance; onCreate reads both values back from the same keys into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvClosed;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


private String mParam1, mParam2;

    private RecyclerView.LayoutManager layoutManager;
    PollListAdapter pollAdapter;
    /**
     * Starts empty so that initComponent can give the adapter a list before any query has run.
     * loadData later points this field at each new query result instead of filling this list.
     */
    List<PollList> pollDataTableList= new ArrayList<>();

    /**
     * @return A new instance of fragment ClosedPollFragment.
     */
    public static ClosedPollFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument bundle, so they come back in onCreate, including
        // when the system recreates the fragment.
        ClosedPollFragment fragment = new ClosedPollFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs an empty public constructor to recreate the fragment, so arguments go
     * through newInstance instead.
     */
    public ClosedPollFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the next lines, because they use rvClosed; it fills rvClosed
        // and tvNoData from the inflated layout.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvClosed);
        initComponent();


    }

    /**
     * Sets up a vertical list with an adapter over the still-empty pollDataTableList, so later
     * loads take the addData branch in loadData.
     */
    public void initComponent(){

        rvClosed.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvClosed.setLayoutManager(layoutManager);
        pollAdapter = new PollListAdapter(mActivity, pollDataTableList);
        rvClosed.setAdapter(pollAdapter);

    }


    /**
     * Reloads on each local broadcast with the "OpenPoll" action. OpenPollFragment listens for the
     * same action, so one broadcast refreshes both fragments when both are attached.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };


    // Register receiver on attach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so getActivity returns the host activity used to reach
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,new IntentFilter("OpenPoll"));
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the same receiver instance, so broadcasts stop reaching this fragment after
        // it detaches.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load runs here, after onViewCreated has bound the views and created the
        // adapter.
        loadData();
    }

    private void loadData(){
        // Filters by this login's user id and batch id, so only rows stored for the current user
        // and batch are shown.
        Login_Response_Table mUser = Common_Methods.getLoginUser(mActivity);
        // IsOpen false selects the closed polls; the result replaces the list the field held
        // before.
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(mUser.getUserId()))
                .and(PollList_Table.BatchId.eq(mUser.getBatchId()))
                .and(PollList_Table.IsOpen.eq(false)).queryList();
        // Sorts by poll id, highest first, because the comparator compares other to one: ids 3, 7,
        // 5 become 7, 5, 3.
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            public int compare(PollList one, PollList other) {
                return Long.valueOf(other.getPollId()).compareTo(Long.valueOf(one.getPollId()));
            }});



        if(pollDataTableList != null){
            if (pollDataTableList.size() > 0) {

                // pollAdapter is null only if initComponent has not run; otherwise the new rows
                // reach the existing adapter through addData.
                if(pollAdapter == null) {
                    pollAdapter = new PollListAdapter(mActivity, pollDataTableList);
                    rvClosed.setAdapter(pollAdapter);
                }
                else
                    pollAdapter.addData(pollDataTableList);

                rvClosed.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
            else {
                // With no matching rows, addData is not called, so the adapter keeps its old rows
                // while the list is hidden behind the no-data text.
                rvClosed.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
        else {
            // A null result gets the same empty-state display as an empty one.
            rvClosed.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
