/*
 * Runs a two-tab screen in which two buttons swap EmpHomeworkFragment or HomeworkQueueFragment
 * into the child container R.id.frameLayout, and a server setting decides whether the tab bar is
 * shown at all. onViewCreated binds the views, loads the login user, shows the create tab, reads
 * the local permission row for the user and then starts getConfigrationList. The asynchronous
 * reply sets listingconfigrationClassworkQueue and, together with that permission row, makes
 * llTopLayout visible or gone. isCreate records the selected tab so onHiddenChanged can rebuild
 * the same tab when the fragment is shown again.
 */
package com.obtanor.woodridge.Fragments.homework;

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

public class CreateClassworkMainFragment extends BaseFragment {

    /**
     * Package-private, not private, because CreateClassworkMainFragment_ViewBinding assigns these
     * three fields directly; they are null until ButterKnife.bind runs in onViewCreated and again
     * after that binding's unbind.
     */
    @BindView(R.id.btnCreateHomework)
    AppCompatTextView btnCreateHomework;
    @BindView(R.id.btnHomeworkQueue)
    AppCompatTextView btnHomeworkQueue;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    /**
     * A child manager, so the tab fragments live inside this fragment; each switch begins a fresh
     * transaction, since a committed one cannot be reused.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;
    /**
     * Stays 0 until onViewCreated parses the login user's id string.
     */
    private long userId = 0;
    /**
     * Null when no row matches the user and task id; the config callback treats null the same as a
     * missing update right.
     */
    private AppPermission_Table permissionBeanForClassWorkQueue;
    /**
     * Stays false unless a successful reply holds the approval key with a value
     * Boolean.parseBoolean reads as true: "TRUE" or "true" give true, "yes" or "1" give false.
     */
    private boolean listingconfigrationClassworkQueue=false;

    /**
     * Starts on the create tab, matching the EmpHomeworkFragment that onViewCreated commits first;
     * onHiddenChanged reads only isCreate.
     */
    boolean isCreate = true;
    boolean isQueue = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_classwork_main, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of the buttons or llTopLayout, including inside the network
        // callback.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // getConfigrationList reads the org group id, org id and user id from userBean, so this
        // must be set before that call.
        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
        fragmentTransaction.commit();


        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle gives the first matching row or null; this runs before the request so the
        // callback can read the result.
        permissionBeanForClassWorkQueue =new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30664L)).querySingle();
        // Returns at once; visibility of llTopLayout is only set later, in the success callback.
        getConfigrationList();
        btnCreateHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = true;
                isQueue = false;
                // Swaps styles so the selected tab gets the white rectangle and primary-coloured
                // text, and the other gets the outline and white text.
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.white));
                fragmentTransaction = fm.beginTransaction();
                // replace removes whatever fragment is in the frame, so each click builds a new
                // EmpHomeworkFragment and earlier input there is not kept.
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        });

        btnHomeworkQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = true;
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.white));
                HomeworkQueueFragment homeworkQueueFragment = new HomeworkQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, homeworkQueueFragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends org group id, org id and user id, parsed or passed from userBean, to the configuration
     * endpoint. When offline it only shows a snackbar and leaves llTopLayout unchanged; an
     * exception while building the call, such as a NumberFormatException from a non-numeric org
     * id, is caught and printed.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()), "API_SECRET_PLACEHOLDER",
                                userBean.getUserId(), new Callback<ConfigrationList>() {
                                    @Override
                                    public void success(ConfigrationList configrationList, Response response) {
                                        methods.isProgressHide();
                                        // When statusCode is not 1 the list is not read and the
                                        // flag keeps its earlier value.
                                        if (configrationList.statusCode == 1) {
                                            if (configrationList.myTimeTableList.size() > 0) {
                                                // Linear search; break stops at the first item whose
                                                // key matches, ignoring case, so a later duplicate
                                                // key is not read.
                                                for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                                    if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkBasedOnApproval")) {
                                                        listingconfigrationClassworkQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The bar is visible only when all three hold: the setting
                                        // is true, a permission row exists and its update value is
                                        // 1. For example, setting "true" with update 0 gives GONE,
                                        // and setting "false" gives GONE whatever the permission.
                                        if (listingconfigrationClassworkQueue) {
                                            if (permissionBeanForClassWorkQueue != null) {
                                                if (permissionBeanForClassWorkQueue.getUpdate() == 1) {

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
                                        // On failure the visibility is not touched, so llTopLayout
                                        // keeps whatever state the layout gave it.
                                        mActivity.errorType(error);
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
     * Runs when a transaction shows or hides this fragment; each time it is shown, a new instance
     * of the selected tab's fragment replaces the current one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Shown again: reload the fragment of the selected tab.
            Log.e("###", "Here");
            if (isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }else{
                HomeworkQueueFragment homeworkQueueFragment = new HomeworkQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, homeworkQueueFragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Passes the title text and the value 2 to the activity's setTitle unchanged.
     */
    public void setHeader() {
        mActivity.setTitle("Create Homework", 2);
    }
}
