/*
 * Hosts the circular screen as a parent fragment whose two tab-like buttons swap the child in
 * frameLayout between the circular design form and the circular queue. The current mode lives in
 * isCreate: the click handlers set it, and onHiddenChanged reads it to rebuild the matching child
 * when the fragment is shown again. On view creation it loads the user's permission row from the
 * local database, then asks the server for configuration. The button row appears only when the
 * approval setting is on and the permission allows update.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularQueueFragment;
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

public class CreateCircularMainFragment extends BaseFragment {
    @BindView(R.id.btnCreateCircular)
    AppCompatTextView btnCreateCircular;
    @BindView(R.id.btnCircularQueue)
    AppCompatTextView btnCircularQueue;
    /**
     * Child fragment manager, assigned in onViewCreated; the click handlers and onHiddenChanged
     * depend on it having been set.
     */
    FragmentManager fm;
    /**
     * A fresh transaction is started before each swap, because a FragmentTransaction can be
     * committed only once.
     */
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    private AppPermission_Table permissionBeanForCircularQueue;
   private long userId=0 ;
    /**
     * Set from the server setting Communication.IsCircularBasedOnApproval; stays false until a
     * response carrying that key says true.
     */
    private boolean
            listingconfigrationCircularQueue = false;

    /**
     * Selected mode; starts as create, matching the form that onViewCreated shows first.
     */
    boolean isCreate=true;
    boolean isQueue=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_circular_main,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the listeners below are set and before the server reply
        // touches llTopLayout.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        fm=getChildFragmentManager();
        fragmentTransaction=fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,new CircularDesignNewFragment());
        fragmentTransaction.commit();

        // The user id is parsed outside any try, so a non-numeric id throws here and the rest of
        // setup does not run.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Permission entry that controls access to the circular approval queue
        permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30585L)).querySingle();
        // The permission row is loaded before this call because the asynchronous reply reads it to
        // decide llTopLayout's visibility.
        getConfigrationList();

        btnCreateCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the mode so onHiddenChanged restores the create form, then styles this
                // button as selected and the other as unselected.
                isCreate=true;
                isQueue=false;
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.white));

                // A new form instance replaces whatever child is showing, so state entered in the
                // previous child is not carried over.
                fragmentTransaction=fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new CircularDesignNewFragment());
                fragmentTransaction.commit();
            }
        });
        btnCircularQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate=false;
                isQueue=true;
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.white));

                // Same swap for the queue: mode flags first, then styling, then a new
                // CircularQueueFragment in frameLayout.
                CircularQueueFragment fragment=new CircularQueueFragment();
                fragmentTransaction=fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,fragment);
                fragmentTransaction.commit();
            }
        });

    }


    /**
     * Fetches organization configuration and shows or hides the button row from it. Without a
     * connection it only shows a snackbar. Exceptions such as a non-numeric org id are caught and
     * printed, and llTopLayout then keeps its layout visibility.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),"YOUR_API_KEY",userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList timeTableTypeContentResponse,
                                                Response response) {
                                // Only a successful response (statusCode 1) with a non-empty list
                                // is scanned, and the scan stops at the first item whose key
                                // matches ignoring case.
                                if (timeTableTypeContentResponse.statusCode == 1 && timeTableTypeContentResponse.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < timeTableTypeContentResponse.myTimeTableList.size(); i++) {
                                        if (timeTableTypeContentResponse.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsCircularBasedOnApproval")) {
                                            // Boolean.parseBoolean is true only for "true" in any
                                            // letter case, so "True" turns the queue on while "1"
                                            // or "yes" leave it off.
                                            listingconfigrationCircularQueue = Boolean.parseBoolean(timeTableTypeContentResponse.myTimeTableList.get(i).ItemValue);
                                            break;
                                        }
                                    }
                                }

                                // The row is visible only when all three hold: the setting is
                                // true, a permission row exists, and its update flag is 1. For
                                // example, setting true with update 0 gives GONE, as does a user
                                // with no permission row.
                                if (listingconfigrationCircularQueue) {
                                    if (permissionBeanForCircularQueue != null) {
                                        if (permissionBeanForCircularQueue.getUpdate() == 1) {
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
                                // Errors go to the activity's handler, and llTopLayout visibility
                                // is left unchanged.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On being shown again, this rebuilds the child for the current mode with a new instance,
        // so returning reopens whichever of form or queue was last chosen.
        if(!hidden) {
            if(isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                fragmentTransaction.commit();
            }else{
                CircularQueueFragment fragment=new CircularQueueFragment();
                fragmentTransaction=fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,fragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Sets the activity title for this screen; what the second argument selects is decided by the
     * activity.
     */
    public void setHeader() {
        mActivity.setTitle("Create Circular", 2);
    }
}
