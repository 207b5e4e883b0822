/*
 * Shows the staff screen, which has a teaching and a non-teaching tab, each backed by a
 * StaffListFragment in a pager, plus a department chooser. After binding, onActivityCreated builds
 * the tabs and pager and calls loadDepartmentList. When online, that method refreshes the
 * organisation's departments in the local database; then loadDept reads them back, puts "All"
 * first and calls loadStaffList. loadStaffList fetches staff for the chosen department and
 * replaces the matching stored rows, then broadcast sends a local broadcast named after the
 * selected tab with the department id. The arrays deptId and deptTitle and the index selectedDepId
 * are shared by loading, the chooser dialog and broadcast.
 */
package com.obtanor.woodridge.Fragments.Staff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DepartmentList;
import com.obtanor.woodridge.response.DepartmentList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyStaff;
import com.obtanor.woodridge.response.MyStaff_Table;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StaffFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in onActivityCreated; it holds the two list fragments in tab order.
     */
    ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.spnOrganization)
    Spinner spnOrganization;

    @BindView(R.id.rlDept)
    RelativeLayout rlDept;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.tvDept)
    TextView tvDept;


    /**
     * Takes no arguments; departments and staff are all loaded at runtime.
     */
    public static StaffFragment newInstance() {
        StaffFragment fragment = new StaffFragment();
        return fragment;
    }

    /**
     * Parallel to orgNameList: entry i backs spinner row i, and entry 0 is always the "-Select-"
     * placeholder added in loadOrganisationList.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Built in onViewCreated and not cancellable, so loadDepartmentList and loadStaffList, which
     * show it, must run after the view is created.
     */
    AlertDialog spotProgressDialog;

    public StaffFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any bound field such as rlDept or tvDept is used.
        ButterKnife.bind(this, view);
        spotProgressDialog = new SpotsDialog(mActivity);
        spotProgressDialog.setCancelable(false);
        spotProgressDialog.setCanceledOnTouchOutside(false);

        mActivity.setTitle("My Staff", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // A click on the department row opens the single-choice chooser in onClick.
        rlDept.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tab order matters: broadcast maps position 0 to "TEACHING" and any other position to
        // "NON TEACHING", and pages are added below in the same order, so tab index equals page
        // index.
        tabLayout.addTab(tabLayout.newTab().setText("TEACHING"));
        tabLayout.addTab(tabLayout.newTab().setText("NON TEACHING"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager is used because the pages are fragments nested in this one.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());


        try {
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("TEACHING", ""), "TEACHING");
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("NON TEACHING", ""), "NON TEACHING");
        } catch (Exception e) {
            e.printStackTrace();
        }


        viewPager.setAdapter(viewPagerAdapter);
        // Swiping the pager selects the matching tab; tapping a tab moves the pager through the
        // listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sent from the tab-selected callback, so getSelectedTabPosition already reports
                // the new tab and the broadcast carries that tab's name and the current
                // department.
                broadcast();

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Starts the department and staff load chain; the first page is then shown.
        loadDepartmentList();
        viewPager.setCurrentItem(0);
    }


    /**
     * Fills the organisation spinner with a "-Select-" placeholder (id 0) followed by the server's
     * list; choosing any row clears the department label and reloads departments. The progress is
     * hidden on success and on failure; offline, only a snackbar is shown.
     */
    void loadOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Group and user ids are parsed as longs; a non-numeric id throws, and the outer
                // catch only logs it.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                        // Only a 200 status rebuilds the lists; any other status keeps the old
                        // ones but still hides the progress.
                        if (response.getStatus() == 200) {
                            // Both lists are cleared first so repeated loads don't add duplicate
                            // rows.
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0;
                            organisationListResponse.sourceTitle = "-Select-";
                            organisationListResponse.sourceTypeId = 0;
                            organisationListResponse.sourceTypeTitle = "-Select-";
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(organisationListResponses);
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, orgNameList);
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                            spnOrganization.setAdapter(arrayAdapter);
                            spnOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    tvDept.setText("");

                                    loadDepartmentList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps fragments and titles in two lists that addFragment keeps aligned by index; getItem
     * returns the held instance at that position.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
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

    /**
     * deptId and deptTitle are parallel, with index 0 always being "All" with id "0";
     * selectedDepId is an index into them, not a department id, and is -1 until loadDept fills
     * them.
     */
    String[] deptId = null;
    String[] deptTitle = null;
    int selectedDepId = -1;

    /**
     * Reads stored departments for the user's OrgId. If there are none, the arrays keep their
     * previous values (null at first) and no staff load starts. For example, stored Science with
     * id 5 and Arts with id 7 give deptId ["0","5","7"] and deptTitle ["All","Science","Arts"].
     */
    private void loadDept() {

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        List<DepartmentList> departmentListArrayList = new Select().from(DepartmentList.class).where(DepartmentList_Table.OrgId.eq(login.getOrgId())).queryList();

        if (departmentListArrayList.size() > 0) {

            DepartmentList departmentList = new DepartmentList();
            departmentList.setSourceId("0");
            departmentList.setSourceTitle("All");
            // Inserted at index 0, so "All" is the first choice and maps to id "0".
            departmentListArrayList.add(0, departmentList);
            deptId = new String[departmentListArrayList.size()];
            deptTitle = new String[departmentListArrayList.size()];
            for (int i = 0; i < departmentListArrayList.size(); i++) {
                deptId[i] = departmentListArrayList.get(i).getSourceId();
                deptTitle[i] = departmentListArrayList.get(i).getSourceTitle();

            }

            // Each reload resets the selection to "All", even if another department was chosen
            // before.
            tvDept.setText(deptTitle[0]);
            selectedDepId = 0;
            loadStaffList();

        }
    }

    /**
     * Online, the server list replaces the organisation's stored departments before loadDept runs.
     * On failure or offline, loadDept still runs from whatever is already stored, so the screen
     * can fill from earlier data.
     */
    public void loadDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();
                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(login.getOrgId(), new Callback<List<DepartmentList>>() {
                        @Override
                        public void success(List<DepartmentList> departmentList, Response response) {

                            // Deleting first drops departments that the server no longer returns;
                            // each row is tagged with OrgId because loadDept filters on it.
                            new Delete().from(DepartmentList.class).where(DepartmentList_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < departmentList.size(); i++) {
                                departmentList.get(i).setOrgId(login.getOrgId());
                                departmentList.get(i).save();
                            }

                            // Dismissed before loadDept, because loadDept may call loadStaffList,
                            // which shows the dialog again.
                            spotProgressDialog.dismiss();
                            loadDept();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                            loadDept();
                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                loadDept();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs deptId filled and selectedDepId in range; its only callers are loadDept and the
     * chooser, and both run after setting them.
     */
    public void loadStaffList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(mActivity).getWebApi_gson().getMyStaffList(login.getBatchId(), login.getOrgId(), deptId[selectedDepId], "", login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyStaff>>() {
                        @Override
                        public void success(List<MyStaff> responses, Response response) {
                            // Removes earlier rows for exactly this key (department, organisation,
                            // batch, user source, source type and user); the loop tags each new
                            // row with the same key so the next refresh deletes it.
                            new Delete().from(MyStaff.class).where(MyStaff_Table.DepartmentId.eq(deptId[selectedDepId])).and(MyStaff_Table.OrgId.eq(login.getOrgId())).and(MyStaff_Table.BatchId.eq(login.getBatchId())).and(MyStaff_Table.UserSourceId.eq(login.getUserSourceId())).and(MyStaff_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).and(MyStaff_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < responses.size(); i++) {
                                responses.get(i).setOrgId(login.getOrgId());
                                responses.get(i).setBatchId(login.getBatchId());
                                responses.get(i).setUserSourceId(login.getUserSourceId());
                                responses.get(i).setDepartmentId(deptId[selectedDepId]);
                                responses.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                responses.get(i).setUserId(login.getUserId());
                                // Group names are stored upper-cased; a null group name is kept
                                // as it is.
                                if (responses.get(i).getGroupName() != null) {
                                    responses.get(i).setGroupName(responses.get(i).getGroupName().toUpperCase());
                                }
                                responses.get(i).save();
                            }

                            // Sent only after every row is saved; the failure path below also
                            // broadcasts, so the current tab still gets the department id.
                            broadcast();
                            spotProgressDialog.dismiss();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            broadcast();
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    spotProgressDialog.dismiss();
                    e.printStackTrace();
                }
            } else {
                // Offline, nothing is fetched, but the broadcast still goes out after 500 ms so
                // the tab receives the current department id.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        broadcast();
                    }
                }, 500);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until departments are loaded and while no activity is attached. For example,
     * with tab 1 selected and selectedDepId 2 over ["0","5","7"], it sends action "NON TEACHING"
     * with DeptId "7" and typeOfUser "NON TEACHING".
     */
    private void broadcast() {
        if (deptId != null) {
            if (mActivity != null) {
                Intent intent = new Intent(tabLayout.getSelectedTabPosition() == 0 ? "TEACHING" : "NON TEACHING");
                intent.putExtra("DeptId", deptId[selectedDepId]);
                intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "TEACHING" : "NON TEACHING");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.rlDept) {
                // Until loadDept has filled the titles, a click does nothing.
                if (deptTitle != null) {
                    //custom set single choice list in alert dialog
                    new android.support.v7.app.AlertDialog.Builder(mActivity,R.style.AlertDialogTheme).setCancelable(false).setSingleChoiceItems(deptTitle, selectedDepId != -1 ? selectedDepId : 0, null)
                            // Set the action buttons
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    try {
                                        // No item listener is set on the list, so the choice is
                                        // read from the list's checked position only when Done is
                                        // pressed.
                                        int selectedPosition = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        // -1 means no row is checked, and then the selection and
                                        // label stay unchanged.
                                        if (selectedPosition != -1) {
                                            tvDept.setText(deptTitle[selectedPosition]);
                                            selectedDepId = selectedPosition;
                                            loadStaffList();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Staff", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
