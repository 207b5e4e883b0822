/*
 * Shows exam schedules as two swipeable tabs, Date Wise and Class Wise, on a ViewPager tied to a
 * TabLayout. createTab builds a new adapter and new child fragments each time it runs: once when
 * the view is first created, and again whenever the fragment is shown after being hidden. curTab
 * carries the last selected page across these rebuilds, so the user comes back to the same tab.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;

public class TeacherExamSechduleFragment extends BaseFragment {
    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
    ExamScheduleDatewiseFragment examScheduleDatewiseFragment;
    ExamScheduleClasswiseFragment examScheduleClasswiseFragment;
    int curTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_exam_sechdule, container, false);
        ButterKnife.bind(this, mainView);

        // setupWithViewPager in createTab replaces these hand-added tabs with tabs taken from the
        // adapter once it is set, so the titles passed to addFragment are the ones shown.
        tbAssign.addTab(tbAssign.newTab().setText("Date Wise"));
        tbAssign.addTab(tbAssign.newTab().setText("Class Wise"));

        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();

        return mainView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again rebuilds both schedule pages, while curTab keeps the
        // selection.
        if (!hidden) {
            createTab();
        }
    }

    void createTab() {
        setTitle("Exam Schedule");
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssign.setupWithViewPager(vpAssign);
        examScheduleDatewiseFragment = new ExamScheduleDatewiseFragment();
        examScheduleClasswiseFragment = new ExamScheduleClasswiseFragment();

        try {
            adapter.addFragment(examScheduleDatewiseFragment, "Date Wise");
            adapter.addFragment(examScheduleClasswiseFragment, "Class Wise");

        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        // Restores the last chosen tab, which is 0 on first creation.
        vpAssign.setCurrentItem(curTab);
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved so the next createTab reopens this page. For example, picking Class Wise
                // sets curTab to 1.
                curTab = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
