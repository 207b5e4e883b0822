/*
 * Shows one bus route's attendance for a chosen day as two tabs, In and Out. Each tab is an
 * InFragment or OutFragment built with the route id, route name, student count and the displayed
 * date text. The route values come from setArguments before the fragment is shown and survive
 * recreation through the saved state. The date lives only as text in tvDate, in the dd MMM, yyyy
 * form. The picker and the previous/next arrows parse that text, change it and write it back, and
 * then setViewPagerData rebuilds both tabs from it.
 */
package com.obtanor.woodridge.Fragments.transport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtanor.woodridge.InFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.OutFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransportDetailFragment extends BaseFragment implements View.OnClickListener {

    String busRouteId,busRouteName,noOfStudents;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format of the tvDate text; DateDialog and setNextDate parse the text back with this same
     * pattern, so parsing and formatting must stay in step if it changes.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Taken from MainActivity.getInstance() in onViewCreated and used for the title bar, the
     * drawer and the date picker.
     */
    public MainActivity mActivity;

    Login_Response_Table lr;

    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    List<BusRouteListStudentResponse.BusRouteStudentList> hwDataTable = new ArrayList<>();
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private int countforOut = 0;

    public TransportDetailFragment() {
        // Required empty public constructor
    }
    /**
     * Plain setter rather than a Bundle; the values are kept across recreation through the saved
     * instance state.
     */
    public void setArguments(String busRouteId,String busRouteName, String noOfStudents){
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
    }
    /**
     * Restores the route values written by onSaveInstanceState. On a first creation the bundle is
     * null, so the values set through setArguments are kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_details, container, false);

        return view;
    }


    /**
     * Opens a date picker that starts on the day currently shown in tvDate; choosing a day
     * rewrites tvDate and rebuilds the tabs for that day.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();

                    // Month is zero-based as in Calendar, matching what the picker passes in; the
                    // time of day stays the current one, which the date-only format then drops.
                    cal.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(cal.getTime()));
                    RepeatCount = "";
                    setViewPagerData();

                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        if (!SubjectId.equalsIgnoreCase("")) {
                        }
                    }
                }
            };
            Calendar cal = Calendar.getInstance();
            // If tvDate holds text that does not match sdf0, this parse throws, the exception is
            // caught below and no dialog opens.
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog dateDialog = new DatePickerDialog(mActivity,
                    R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dateDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must be set before setTitle below and before any click, since DateDialog and
        // onHiddenChanged both use mActivity.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);

        mActivity.setTitle("Transport Attendance List", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        lr = Common_Methods.getLoginUser(mActivity);
        // Every time the view is created, the shown date starts again at today, whatever day was
        // chosen before.
        tvDate.setText(sdf0.format(new Date()));
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);


        setViewPagerData();
    }

    /**
     * Builds fresh In and Out fragments carrying the current tvDate text and installs them in a
     * new adapter, so the tabs show the displayed day. It runs at view creation and after every
     * date change.
     */
    private void setViewPagerData() {

        InFragment actionsFragmentIn = new InFragment();
        // The date is passed as the display string, so InFragment receives text in the dd MMM,
        // yyyy form rather than a Date.
        actionsFragmentIn.setArgument(busRouteId,busRouteName,noOfStudents,tvDate.getText().toString());
        tabLayout.addTab(tabLayout.newTab().setText("In"));
        tabLayout.addTab(tabLayout.newTab().setText("Out"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        OutFragment actionFragment = new OutFragment();
        actionFragment.setArgument(busRouteId,busRouteName,noOfStudents,tvDate.getText().toString());

        // Uses the child fragment manager, so the tab fragments are owned by this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        viewPagerAdapter.addFragment(actionsFragmentIn, "In");
        viewPagerAdapter.addFragment(actionFragment, "Out");

        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Links the tab strip to the pager, so the tab titles come from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Tapping a tab moves the pager to the same position: In is 0 and Out is 1, the order in
        // which they were added to the adapter.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    ViewPagerAdapter viewPagerAdapter;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibPrevious:
                    // Argument 0 steps back one day, because setNextDate treats any value other
                    // than 1 as back.
                    setNextDate(0);
                    setViewPagerData();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    setViewPagerData();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves the shown date by one day: n equal to 1 adds a day and any other n subtracts one.
     * Calendar.add rolls across month and year ends, so stepping forward from the last day of a
     * month lands on the 1st of the next. A parse failure is caught and leaves tvDate unchanged,
     * and callers still rebuild the tabs afterwards.
     */
    void setNextDate(int n) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, n == 1 ? 1 : -1);
            java.util.Date date1 = new java.util.Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(date1));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When this fragment is shown again after being hidden, the title bar is set back to this
     * screen's title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Transport Attendance List", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Pages over a fixed list of fragments built beforehand; getItem returns the stored instance
     * rather than creating a new one.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Kept parallel with mFragmentTitleList: addFragment appends to both, so position i gives
         * fragment i and its title.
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
