/*
 * Sets up the poll screen's two tabs and keeps their cached data fresh. onViewCreated binds the
 * tab layout and pager through ButterKnife and puts the Open and Closed poll fragments into a
 * ViewPagerAdapter. That adapter is reused from BirthdayFragment and lives on this fragment's
 * child fragment manager. loadPolls runs from onActivityCreated and again each time the fragment
 * is shown after being hidden. When online it swaps the user's stored polls for the server's list.
 * Every path out of loadPolls ends with the same local broadcast.
 */
package com.obtanor.woodridge.Fragments.Poll;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Poll screen with an Open and a Closed tab. It refreshes the cached polls from the server and
 * then sends the "OpenPoll" local broadcast on which both tabs reload from the local table.
 */
public class PollsFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    private String mParam1, mParam2;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; arguments
     * travel in the Bundle instead.
     */
    public PollsFragment() {
    }

    public static PollsFragment newInstance(String param1, String param2) {
        PollsFragment fragment = new PollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_polls, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the title and pager setup, because tabLayout and viewPager stay null
        // until bound.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Poll", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Using the child fragment manager nests the tab fragments in this fragment's lifecycle;
        // tab order is Open at index 0, then Closed.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(OpenPollFragment.newInstance("", ""), getString(R.string.tab_open_poll));
        adapter.addFragment(ClosedPollFragment.newInstance("", ""), getString(R.string.tab_closed_poll));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, since loadPolls uses mActivity for the
        // connection check, the login lookup and the broadcast.
        loadPolls();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the screen again after it was hidden restores the title and fetches the polls
        // again.
        if (!hidden) {
            mActivity.setTitle("Poll", 2);
            loadPolls();
        }
    }

    /**
     * Replaces the user's cached polls with the server's list. The tabs are told to reload on
     * every outcome, so offline they show what the table already holds.
     */
    void loadPolls() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Final so the callback can use it; the request sends OrgGroupBatchId, but saved rows
            // take BatchId from the same login.
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                @Override
                public void success(List<PollList> list, Response response) {
                    // Only the current user's rows are deleted before the new ones are saved, so
                    // other accounts' polls stay and polls dropped by the server disappear; an
                    // empty server list leaves this user with none.
                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                    for (int i = 0; i < list.size(); i++) {
                        // Each row is saved inside its own try, so one failure is printed and
                        // skipped while the rest are still stored.
                        try {
                            // A new entity is built instead of saving the server object, so UserId
                            // and BatchId can be set from the login.
                            PollList pollList = new PollList();
                            pollList.setIsOpen(list.get(i).getIsOpen());
                            pollList.setPollCreatedDateTime(list.get(i).getPollCreatedDateTime());
                            pollList.setPollId(list.get(i).getPollId());
                            pollList.setPollRemark(list.get(i).getPollRemark());
                            pollList.setPollResultUserId(list.get(i).getPollResultUserId());
                            pollList.setPollTitle(list.get(i).getPollTitle());
                            pollList.setUserId(login.getUserId());
                            pollList.setBatchId(login.getBatchId());
                            pollList.setTotalPollVote(list.get(i).getTotalPollVote());
                            pollList.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The progress indicator is hidden before the broadcast, so the tabs reload
                    // after it has closed.
                    methods.isProgressHide();
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // After a failed request the tabs still reload, showing whatever the table
                    // held before.
                    mActivity.errorType(error);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
                }
            });
        } else {
            // Offline no progress indicator is shown and nothing is requested; the broadcast alone
            // makes the tabs show the stored polls.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
        }
    }
}
