/*
 * Shows the birthdays of one chosen day: a date label with previous, next and picker controls sits
 * above a tab pager holding a student list and a staff list. Each tab is added only when the
 * logged-in user's matching permission row has read set to 1. Every date change goes through
 * loadCirculars, which asks the web API for that day and month and replaces the cached
 * BirthdayResponse rows for the user's org, batch and day. It then sends a local broadcast whose
 * action is the selected list's type, so that list re-reads the table. Offline and failed requests
 * still broadcast, so lists show whatever is cached. The text of tvDate is the only record of the
 * current date and each step re-parses it, so onViewCreated must set it before onActivityCreated
 * builds the tabs.
 */
package com.obtanor.woodridge.Fragments.Birthday;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BirthdayResponse;
import com.obtanor.woodridge.response.BirthdayResponse_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BirthdayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BirthdayFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    ViewPagerAdapter viewPagerAdapter;
    private Login_Response_Table userBean;
    /**
     * Display format of tvDate; every method gets the current date back by parsing tvDate's text
     * with this same pattern, so the label must only ever hold text in this form.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Day and month with a trailing slash and no year; used as the LIKE prefix on DateOfBirth and
     * as the dateofbirth extra, so stored dates starting with that day and month match whatever
     * year follows.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/");
    /**
     * Permission rows of the logged-in user that decide whether the Students and Staff tabs are
     * added; null when the query finds no row.
     */
    private AppPermission_Table permissionBeanForStudent;
    private AppPermission_Table permissionBeanForTeacher;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tvDate)
    TextView tvDate;


    /**
     * Public no-argument constructor lets the framework recreate the fragment after a
     * configuration change or process restart.
     */
    public BirthdayFragment() {
    }

    /**
     * Sets no arguments, so onCreate leaves mParam1 and mParam2 null for instances made here.
     */
    public static BirthdayFragment newInstance() {
        BirthdayFragment fragment = new BirthdayFragment();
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_birthday, container, false);
    }

    /**
     * Opens a date picker seeded with the day parsed from tvDate; choosing a day writes it back in
     * sdf0 form and reloads, and if tvDate cannot be parsed the exception is caught and no dialog
     * appears.
     */
    public void DateDialog() {
        //Open the datepicker at the date currently shown
        try {

            DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar c = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar.set, so no adjustment is
                    // needed; the time of day stays that of now, which sdf0 drops anyway.
                    c.set(selectedYear, selectedMonth, selectedDay);
                    tvDate.setText(sdf0.format(c.getTime()));
                    loadCirculars();
                }
            };

            Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDate.getText().toString()));

            // Year, month and day come from the parsed label, so the dialog opens on the date
            // already shown rather than on today.
            DatePickerDialog datePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, datePickerListener, c.get(c.YEAR), c.get(c.MONTH), c.get(c.DAY_OF_MONTH));
            datePicker.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any bound view field is touched, otherwise those fields are
        // still null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Birthdays", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Starts on today; onActivityCreated parses this text to build the tab pages, so it has to
        // be set here first.
        tvDate.setText(sdf0.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userBean = common_methods.getLoginUser(mActivity);
        // The user id string is parsed to a long to match the numeric UserId column in both
        // permission queries.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Each query returns the single permission row for this user and one fixed task id, or
        // null; the first decides the Students tab and the second the Staff tab.
        permissionBeanForStudent = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30550L)).querySingle();
        permissionBeanForTeacher = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30551L)).querySingle();
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        try {
            // Tab order is Students then Staff; the broadcast code reads the selected tab's title,
            // so with only a Staff tab that tab still maps to the staff list.
            if (permissionBeanForStudent != null && permissionBeanForTeacher != null) {
                // Only a read value of exactly 1 adds the tab; if both rows exist but neither
                // grants read, the pager stays empty yet visible.
                if (permissionBeanForStudent.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Students"));
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("student", sdf2.format(sdf0.parse(tvDate.getText().toString()))), "Students");
                }

                if (permissionBeanForTeacher.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Staff"));
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("employee", sdf2.format(sdf0.parse(tvDate.getText().toString()))), "Staff");
                }
            } else {
                // With only one permission row present, only that row's tab can appear.
                if (permissionBeanForStudent != null) {
                    if (permissionBeanForStudent.getRead() == 1) {
                        tabLayout.addTab(tabLayout.newTab().setText("Students"));
                        viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("student", sdf2.format(sdf0.parse(tvDate.getText().toString()))), "Students");
                    }
                } else if (permissionBeanForTeacher != null) {
                    if (permissionBeanForTeacher.getRead() == 1) {
                        tabLayout.addTab(tabLayout.newTab().setText("Staff"));
                        viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("employee", sdf2.format(sdf0.parse(tvDate.getText().toString()))), "Staff");
                    }
                } else {
                    // No permission rows at all: hide tabs and pager and disable the date
                    // controls, so no reload can be started from them.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    tvDate.setEnabled(false);
                    ibNext.setEnabled(false);
                    ibPrevious.setEnabled(false);
                }
            }
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tabs and pages were added in the same order, so a tab's position is also its page index
        // and getPageTitle gives its title.
        viewPager.setAdapter(viewPagerAdapter);
        // Swiping selects the matching tab, and the tab listener then broadcasts and moves the
        // pager, keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    Intent intent = null;
                    // The selected tab's title picks the student or staff list; the
                    // intent action is the filter each list fragment registered with.
                    intent = new Intent(selectedUserType());
                    // Extras carry the day-month prefix and list type under the names
                    // BirthdayListFragment reads in its receiver.
                    intent.putExtra("dateofbirth", sdf2.format(sdf0.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", selectedUserType());
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The page change runs even when the broadcast above failed on a parse error.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First fetch for today, made after the tabs and listener exist.
        loadCirculars();

    }

    /**
     * Online it calls the web API and refreshes the cache before notifying the selected list;
     * offline it notifies the list at once so cached rows show, and displays a snackbar.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The success callback hides this indicator after saving and broadcasting.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    // Day and month are sent as strings: getDate gives the day of month 1 to 31
                    // and getMonth is zero-based, so March becomes 2 + 1 = "3".
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getBirthdayList(login.getBatchId(), login.getOrgId(), sdf0.parse(tvDate.getText().toString()).getDate() + "",
                        (sdf0.parse(tvDate.getText().toString()).getMonth() + 1) + "", "true", "true", new Callback<List<BirthdayResponse>>() {
                            @Override
                            public void success(List<BirthdayResponse> list, Response response) {
                                try {
                                    // Deletes cached rows for this org, batch and day-month prefix
                                    // before saving, so reloading the same day does not duplicate
                                    // rows; a failed delete is logged and saving goes on.
                                    new Delete().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(sdf2.format(sdf0.parse(tvDate.getText().toString())) + "%")).query();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Each server item becomes a new row stamped with the user's batch
                                // and org, the columns the list query filters on; a failed save is
                                // logged and the loop continues.
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        BirthdayResponse birthday = new BirthdayResponse();
                                        birthday.setBatchId(login.getBatchId());
                                        birthday.setOrgId(login.getOrgId());
                                        birthday.setName(list.get(i).getName());
                                        birthday.setCategoryName(list.get(i).getCategoryName());
                                        birthday.setPhoto(list.get(i).getPhoto());
                                        birthday.setClassName(list.get(i).getClassName());
                                        birthday.setDateOfBirth(list.get(i).getDateOfBirth());
                                        birthday.save();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Broadcast only after the saves, so the receiving list re-queries
                                // a table that already holds the new rows.
                                Intent intent;
                                try {
                                    intent = new Intent(selectedUserType());
                                    intent.putExtra("dateofbirth", sdf2.format(sdf0.parse(tvDate.getText().toString())));
                                    intent.putExtra("typeOfUser", selectedUserType());
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // The activity reports the error, then the selected list is still
                                // told to reload so it shows rows cached by earlier loads.
                                mActivity.errorType(retrofitError);
                                try {
                                    Intent intent;
                                    intent = new Intent(selectedUserType());
                                    intent.putExtra("dateofbirth", sdf2.format(sdf0.parse(tvDate.getText().toString())));
                                    intent.putExtra("typeOfUser", selectedUserType());
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Intent intent;
                    intent = new Intent(selectedUserType());
                    intent.putExtra("dateofbirth", sdf2.format(sdf0.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", selectedUserType());
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Maps the selected tab to the list type used as intent action: a tab titled Staff gives
     * "employee", any other tab or no selection (position -1) gives "student"; with Students at 0
     * and Staff at 1, position 1 gives "employee".
     */
    private String selectedUserType() {
        int pos = tabLayout.getSelectedTabPosition();
        return pos >= 0 && "Staff".equals(viewPagerAdapter.getPageTitle(pos)) ? "employee" : "student";
    }

    /**
     * Next moves one day forward, previous one day back, tapping the date opens the picker; other
     * ids do nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shifts the shown date forward when i is 1 and back for any other value, then reloads;
     * Calendar.add carries across month and year ends, so a month's last day plus one becomes the
     * next month's first.
     */
    void setNextDate(int i) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDate.getText().toString()));

            c.add(Calendar.DATE, i == 1 ? 1 : -1);
            Date date = new Date(c.getTimeInMillis());
            tvDate.setText(sdf0.format(date));
            loadCirculars();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When shown again after being hidden, the title and title bar are restored for this screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Birthdays", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Titles and fragments are stored in parallel lists at the same index; addFragment must be the
     * only way to grow them so the two stay aligned. The tabbed screens share this pager adapter.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Parallel lists: index n of each holds the fragment and tab title of page n.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends both together; pages appear in the order added.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
