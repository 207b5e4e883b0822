/*
 * Runs an assignment screen with two tabs that swaps a child fragment in frameLayout between
 * EmpAssignmentFragment and AssignmentQueueFragment. When the view is created it binds the views,
 * shows the creation child, and loads the logged-in user's permission row for one task id from the
 * local DBFlow table. It then asks the web API for the configuration list. The tab bar llTopLayout
 * ends up visible only when the config item "Communication.IsAssignmentBasedOnApproval" parses to
 * true and the permission row exists with getUpdate() equal to 1. The isCreate flag records the
 * chosen tab so that onHiddenChanged can rebuild the same child when the fragment is shown again.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.raizlabs.android.dbflow.sql.language.Select;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMainFragment extends BaseFragment {
    /**
     * Child fragment manager, assigned in onViewCreated. onHiddenChanged and both tab listeners
     * use it, so they depend on the view having been created first.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    /**
     * Filled from the login user's id string in onViewCreated and used only as the key for the
     * permission query.
     */
    private long userId = 0;
    private Login_Response_Table userBean;
    /**
     * Null when no permission row matches the user and task id. The config callback treats null
     * the same as having no update right and hides the tab bar.
     */
    private AppPermission_Table permissionBeanForAssignmentQueue;
    /**
     * Stays false unless a successful configuration response contains the approval key with a
     * value that parses to true. While it is false the callback hides the tab bar.
     */
    private boolean listingconfigrationAssignmentQueue = false;
    /**
     * isCreate starts as true to match the EmpAssignmentFragment committed in onViewCreated. Only
     * isCreate is read later, in onHiddenChanged.
     */
    boolean isCreate = true, isQueue = false;

    @BindView(R.id.btnCreateAssignment)
    AppCompatTextView btnCreateAssignment;

    @BindView(R.id.btnAssignmentQueue)
    AppCompatTextView btnAssignmentQueue;

    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_assignment_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field is touched, including llTopLayout, which the config
        // callback uses later.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();

        // Shows the creation tab's child straight away, matching the initial isCreate value,
        // before the tab bar's visibility is known.
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction
                .replace(R.id.frameLayout, new EmpAssignmentFragment());
        fragmentTransaction.commit();

        // If the user id string is not a valid long, Long.parseLong throws NumberFormatException
        // here, and nothing in this method catches it.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle gives one matching row or null. The row is read only after the network
        // response arrives.
        permissionBeanForAssignmentQueue = new Select()
                .from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30678L)).querySingle();

        // The request is asynchronous, so the tab bar's visibility is decided later, in the
        // callback, and the listeners below are attached first.
        getConfigrationList();

        // Each tap commits a new EmpAssignmentFragment, even if that tab is already showing, so
        // the current child's state is thrown away.
        btnCreateAssignment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isCreate = true;
                isQueue = false;

                // The selected tab gets the white rectangle with primary-colour text, and the
                // other tab gets the transparent outline with white text. The queue listener
                // mirrors this.
                btnCreateAssignment.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rectangle_white));
                btnAssignmentQueue.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_outline_transpernet));
                btnCreateAssignment.setTextColor(getResources().getColor(
                        R.color.colorPrimary));
                btnAssignmentQueue.setTextColor(getResources().getColor(
                        R.color.white));

                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        new EmpAssignmentFragment());
                fragmentTransaction.commit();
            }
        });

        btnAssignmentQueue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = true;

                btnAssignmentQueue.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rectangle_white));
                btnCreateAssignment.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.round_outline_transpernet));
                btnAssignmentQueue.setTextColor(getResources().getColor(
                        R.color.colorPrimary));
                btnCreateAssignment.setTextColor(getResources().getColor(
                        R.color.white));

                // A fresh queue fragment is built on every tap. It keeps no state from an earlier
                // visit to this tab.
                AssignmentQueueFragment assignmentQueue_frag = new AssignmentQueueFragment();

                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        assignmentQueue_frag);
                fragmentTransaction.commit();

            }
        });
    }

    /**
     * Requests the configuration list for the logged-in user's org group and org, then sets the
     * tab bar's visibility from the result. The try only covers the synchronous part, such as
     * parsing the org ids and sending the request. An exception thrown inside the callback is not
     * caught here.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(
                        Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "YOUR_API_SECRET", userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList s,
                                                Response response) {
                                // The list is scanned only when statusCode is 1 and the list is
                                // not empty. Otherwise the flag keeps its earlier value, which is
                                // false on the first call.
                                if (s.statusCode == 1
                                        && s.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < s.myTimeTableList
                                            .size(); i++) {
                                        // Keys are compared ignoring case, and the break means the
                                        // first matching item decides the flag.
                                        if (s.myTimeTableList.get(i).ItemKey
                                                .equalsIgnoreCase("Communication.IsAssignmentBasedOnApproval")) {
                                            // Boolean.parseBoolean returns true only for "true" in
                                            // any case. For example, an ItemValue of "TRUE" sets
                                            // the flag, while "1", "yes" or null leave it false.
                                            listingconfigrationAssignmentQueue = Boolean
                                                    .parseBoolean(s.myTimeTableList
                                                            .get(i).ItemValue);
                                            break;
                                        }
                                    }
                                }
                                // Worked cases: flag true with update 1 makes the bar visible;
                                // flag true with update 0 hides it; flag true with no permission
                                // row hides it; flag false hides it whatever the permission is.
                                if (listingconfigrationAssignmentQueue) {
                                    if (permissionBeanForAssignmentQueue != null) {
                                        if (permissionBeanForAssignmentQueue
                                                .getUpdate() == 1) {
                                            llTopLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            llTopLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llTopLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTopLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Network and HTTP errors are handed to the activity's error
                                // handler, and llTopLayout keeps whatever visibility the layout
                                // gave it.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // With no connection no request is sent and only a snackbar is shown, so the tab
                // bar's visibility is left as the layout set it.
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the child for the last chosen tab is rebuilt. Since
        // isQueue is not consulted, isCreate alone decides which child is built.
        if (!hidden) {
            Log.e("###", "Here");
            if (isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction
                        .replace(R.id.frameLayout, new EmpAssignmentFragment());
                fragmentTransaction.commit();
            } else {
                AssignmentQueueFragment assignmentQueue_frag = new AssignmentQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        assignmentQueue_frag);
                fragmentTransaction.commit();
            }

        }
    }

    /**
     * Sets the activity title for this screen and passes the mode argument 2 through to the
     * activity's setTitle.
     */
    public void setHeader() {
        mActivity.setTitle("Create Assignment", 2);
    }

}
