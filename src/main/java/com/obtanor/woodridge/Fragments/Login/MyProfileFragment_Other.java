/*
 * Shows the logged-in user's display name, login title and organisation name fetched from a web
 * call. The title is set in onCreate and again whenever the fragment is unhidden. The views are
 * bound in onViewCreated just before the request starts, so the callbacks can write to them.
 * Nothing is cached: offline or on failure, the text views keep the contents from their layout.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OtherUserProfileResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Other extends BaseFragment {

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_code_name)
    TextView tv_code_name;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile_other, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before getOtherUserProfile, since the success callback writes to the
        // bound text views.
        ButterKnife.bind(this, view);
        getOtherUserProfile();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Sends the logged-in user's org id, org group id and user id with a token key, and shows a
     * progress indicator that the callbacks hide.
     */
    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .getOtherUserProfile(loginUser.getOrgId(), loginUser.getOrgGroupId(),
                loginUser.getUserId(), "YOUR_TOKEN_KEY", new Callback<OtherUserProfileResponse>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void success(OtherUserProfileResponse otherUserProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // StatusCode is compared as text ignoring case, so "1" fills all three
                            // views and any other code leaves them unchanged. A null field throws
                            // here and is caught below.
                            if (otherUserProfileResponse.StatusCode.equalsIgnoreCase("1")) {
                                tv_user_name.setText(otherUserProfileResponse.DisplayTitle);
                                tv_code_name.setText(otherUserProfileResponse.LoginTitle);
                                tv_org_title.setText(otherUserProfileResponse.OrganizationName);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void failure(RetrofitError error) {
                        // Error handling is passed to the activity before the progress indicator
                        // is hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline, no request is made; the indicator is hidden and a snackbar asks for a
                // connection.
                methods.isProgressHide();
                methods.showSnackbar (mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending the request hides the indicator so it is not
            // left showing.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
