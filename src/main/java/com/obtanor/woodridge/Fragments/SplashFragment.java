package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.response.Login_Response_Table;

/**
 * The first screen. With no logged-in user it opens the registration screen; otherwise it fills
 * the drawer header, refreshes the user's data and opens the timeline (first start of the
 * process) or the dashboard.
 */
public class SplashFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        // Leaves after this transaction has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        });
    }

    void openNextScreen() {
        // Tokens whose unregistration failed earlier are queued as "userId==token==>userId==token".
        String tokenList = MyPreferences.getPref(mActivity, MyPreferences.TokenToRemove);
        // An empty preference means no token is queued for unregistration.
        if (!tokenList.equalsIgnoreCase("")) {
            String[] tokens = tokenList.split("==>");
            for (int i = 0; i < tokens.length; i++) {
                // The limit -1 keeps an empty token as "" so index 1 exists. An entry without "=="
                // has no index 1 and throws here.
                String[] userToken = tokens[i].split("==", -1);
                mActivity.unRegister_GCM(mActivity, userToken[0], userToken[1]);
            }
        }

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // A missing login row or an empty user id both count as logged out.
        if (loginUser == null || loginUser.getUserId().equalsIgnoreCase("")) {
            mActivity.openLoginScreen();
            return;
        }

        // The drawer header is filled before the next screen is pushed.
        mActivity.setUserData();
        mActivity.checkForLocationPermission();
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            mActivity.getpoweredanddevelopedby();
            // Its advertisement step ends in initAd().
            mActivity.updateData(false);
        } else {
            mActivity.initAd();
        }

        // The back stack is cleared so Back from the next screen cannot return to the splash.
        mActivity.clearBackStack();
        if (VidyalayaApplication.isLoginFirstTime) {
            // The flag is reset before the push, so the timeline opens only once per process.
            VidyalayaApplication.isLoginFirstTime = false;
            mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
        } else {
            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        }
    }
}
