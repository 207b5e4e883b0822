/*
 * Shows a two-tab pager. Once the view exists, it binds views, sets the activity's title, title
 * bar and drawer state, then fills a pager adapter with a paid page and a pending fees page that
 * the tab layout mirrors. When the fragment is shown again, only the title is set again.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;

/**
 * Fee details with a Paid and a Pending tab; each tab loads its own instalments.
 */
public class FeesFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    public static FeesFragment newInstance() {
        return new FeesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fees, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before pager and tabLayout are used below, or both are still null.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The child fragment manager ties the tab pages to this fragment's lifecycle rather than
        // the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(PaidFeesFragment.newInstance(), getString(R.string.tab_paid_fees));
        adapter.addFragment(PendingFeesFragment.newInstance(), getString(R.string.tab_pending_fees));
        pager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles, in the
        // order the pages were added.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the title is set again here; the title bar and drawer calls from onViewCreated are
        // not repeated.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
        }
    }
}
