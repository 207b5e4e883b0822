/*
 * Runs the task-assignment screen: a two-tab pager of "to me" and "by me" child fragments, an
 * organisation spinner that decides which organisation those children load, and a pop-up menu that
 * filters the visible tab by status or opens task creation. On view creation it adds the tabs,
 * sets up a permission object for the id 20171, starts the organisation fetch, and shows the
 * add-task entry only if the user's locally stored dashboard rows include that id. A successful
 * fetch fills the spinner with a synthetic "All" entry followed by the server's list. Each
 * selection stores the chosen source id and calls createTab, which rebuilds both children with
 * that id. selectedOrgId and curTab are shared by these callbacks and the menu handlers.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment.ViewPagerAdapter;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTaskFragment extends BaseFragment {

    /**
     * Status codes that the menu handlers pass to the child fragments' load methods.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;

    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;

    /**
     * Flipped by every animateFAB call, so each menu handler closes the menu before it acts.
     */
    boolean isFabOpen = false;
    Animation fab_open;

    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;
    /**
     * Index of the selected pager page, where 0 is the "to me" tab; createTab restores it, so
     * rebuilding the pager keeps the user on the same tab.
     */
    int curTab = 0;
    /**
     * Kept index-aligned with orgNameList, which is how a spinner position is turned back into a
     * source id.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList=new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Holds 0 both before any selection and when "All" is picked.
     */
    private long selectedOrgId=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_task, container, false);
        ButterKnife.bind(this, view);

        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        // A user id that is not numeric makes parseLong throw here.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));

        getOrganisationList();
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Local database query for the dashboard rows of the logged-in user; unless one of them
        // has id "20171", the add-task entry keeps the visibility set in the layout.
        List<DashBoardResponse_Table> dashBoardResponseTableList = new Select()
                .from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        for (int ik = 0; ik < dashBoardResponseTableList.size(); ik++) {
            if(dashBoardResponseTableList.get(ik).getId().equals("20171")){
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }

        return view;
    }

    /**
     * Only this path fills the spinner. Without a connection it shows a snackbar and leaves the
     * spinner empty, so the pager only gets children when onHiddenChanged calls createTab.
     */
    void getOrganisationList() {
        // The try only covers code that runs synchronously here, such as parsing the group and
        // user ids; the callbacks run later, outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again in both the success and the failure
                // callback.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> orgonisationList, Response response) {
                        // A status other than 200 leaves the lists and spinner unchanged but still
                        // hides the progress indicator.
                        if (response.getStatus() == 200) {
                            // Clearing both lists keeps them aligned and stops a repeated fetch
                            // from adding duplicates.
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();

                            //All
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0;
                            organisationListResponse.sourceTitle = "All";
                            organisationListResponse.sourceTypeId = 0;
                            organisationListResponse.sourceTypeTitle = "All";

                            // "All" sits at position 0, so server entries take positions 1..n;
                            // with two organisations A and B the spinner shows All, A, B, and
                            // picking B (position 2) stores B's sourceId.
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(orgonisationList);

                            for(int i=0;i<organisationListResponseArrayList.size();i++){
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(adapter);

                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Every selection, including any the spinner reports for its
                                    // initial item, rebuilds the pager for the new id.
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    createTab();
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

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View v) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View v) {
        animateFAB();
        // Creation needs a permission object whose create flag equals 1; otherwise a permission
        // dialog is shown. The organisation id is passed as text, so "All" passes "0".
        if(permissionBean != null && permissionBean.getCreate()==1){
            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
            createTaskFragment.setArguments(String.valueOf(selectedOrgId));
            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
        } else {
            showAppPermissionDialog();
        }

    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View v) {
        animateFAB();
        // Both children exist only after createTab has run, so until then a status tap just closes
        // the menu.
        if (assignToMeFragment == null || assignByMeFragment == null) {
            return;
        }
        // A curTab of 0 goes to the "to me" child; any other index goes to the "by me" child.
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
        }
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View v) {
        animateFAB();
        if (assignToMeFragment == null || assignByMeFragment == null) {
            return;
        }
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
        }
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View v) {
        animateFAB();
        if (assignToMeFragment == null || assignByMeFragment == null) {
            return;
        }
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_PENDING);
        }
    }

    /**
     * Opening the menu shows it with the slide-in animation loaded in onCreateView, shows the
     * backdrop, and makes the four entries clickable. Closing it hides the menu as INVISIBLE,
     * keeping its space, removes the backdrop with GONE, and turns their clicks off.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);

            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);

            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);

            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);

            isFabOpen = true;
        }
    }

    /**
     * Tapping the backdrop outside the menu closes it.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View v) {
        animateFAB();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the pager is rebuilt with the current
        // selectedOrgId, so the children load afresh.
        if (!hidden) {
            createTab();
        }
    }

    /**
     * Each call makes a new adapter with new children and drops the previous ones, so child state
     * resets whenever the organisation changes or the screen is shown again. The child fragment
     * manager nests the pages inside this fragment.
     */
    void createTab() {
        setTitle(R.string.header_assignTask);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Once linked to the pager, the tab strip takes its tabs from the adapter's page titles.
        tbAssign.setupWithViewPager(vpAssign);
        assignToMeFragment = new AssignToMeFragment();
        assignToMeFragment.setArguments(selectedOrgId);
        assignByMeFragment = new AssignByMeFragment();
        assignByMeFragment.setArguments(selectedOrgId);

        try {
            adapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            adapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        vpAssign.setCurrentItem(curTab);

        // setOnPageChangeListener replaces any earlier listener, so repeated rebuilds do not stack
        // listeners.
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curTab current for the status filters and for the next rebuild.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
