/*
 * Hosts two tabbed pages, a yearly and a monthly event view, in a ViewPager that uses the child
 * fragment manager. Call setArguments(fromWhere, fromDate) before the view is created: fromDate is
 * handed to the monthly page, and a fromWhere of "fromDate" (in any case) opens the monthly tab.
 * Listeners in both directions keep the tab strip and the pager in step. onHiddenChanged restores
 * the title and title bar whenever the fragment is shown again.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;

public class CalendarFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Both default to empty, so with no setArguments call the pager opens on the yearly tab and
     * the monthly page receives "".
     */
    String fromWhere = "";
    String fromDate = "";
    ViewPagerAdapter viewPagerAdapter;

    /**
     * This overload sits apart from Fragment.setArguments(Bundle). The values live only in these
     * fields, so a fragment the system recreates starts with the empty defaults.
     */
    public void setArguments(String fromWhere, String fromDate) {
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
    }

    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);

        // Tab order must match the order in which pages are added below: index 0 is the yearly
        // page and index 1 the monthly page.
        tabLayout.addTab(tabLayout.newTab().setText("Yearly View"));
        tabLayout.addTab(tabLayout.newTab().setText("Monthly View"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Uses the child fragment manager, so the pages belong to this screen.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new YearlyViewFragment(), "Yearly View");

        MonthlyViewFragment monthlyViewFragment = new MonthlyViewFragment();
        // The date is handed over before the page goes into the adapter, so the monthly page has
        // it when it is created.
        monthlyViewFragment.setArguments(fromDate);
        viewPagerAdapter.addFragment(monthlyViewFragment, "Monthly View");

        pager.setAdapter(viewPagerAdapter);

        // For example, fromWhere "FROMDATE" selects item 1 (monthly), while "" or any other value
        // selects item 0 (yearly).
        if (fromWhere.equalsIgnoreCase("fromDate")) {
            pager.setCurrentItem(1);
        } else {
            pager.setCurrentItem(0);
        }

        // Swiping the pager moves the tab indicator; the listener below covers the other
        // direction, where tapping a tab moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // setOnTabSelectedListener replaces any listener set earlier through this method, so this
        // is the only one set that way.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, so the title and bar that other
        // screens may have changed are put back.
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
