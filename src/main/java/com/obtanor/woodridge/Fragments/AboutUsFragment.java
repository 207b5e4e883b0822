/*
 * Fills the About Us screen from one network call made in onViewCreated. With a connection it
 * shows the progress indicator and asks the server about the logged-in user's organisation group.
 * On success it writes the powered-by and developed-by text and loads the image. A failure hides
 * the progress and hands the error to the activity's errorType. With no connection only a snackbar
 * shows and the views keep their layout content; nothing is cached, so each new view makes the
 * call again.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetpoweredanddevelopedbyResonse;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * About Us: the school's about image (AboutUsImagePath) and who powers and developed the app, from
 * /api/setup/poweredanddevelopedby.
 */
public class AboutUsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("About Us", 1);
        // Final so the callback can fill these views when the answer arrives.
        final ImageView ivAboutUs = view.findViewById(R.id.ivAboutUs);
        final TextView txtPoweredBy = view.findViewById(R.id.txtPoweredBy);
        final TextView txtDevelopedBy = view.findViewById(R.id.txtDevelopedBy);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Read just before the call; its org group and user ids identify the request.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                // The callback runs after onViewCreated returns. The surrounding try covers only
                // starting the request, not the callback.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().Getpoweredanddevelopedby(userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_HEADER_REQUEST_CODE",
                        new Callback<GetpoweredanddevelopedbyResonse>() {
                            @Override
                            public void success(GetpoweredanddevelopedbyResonse response, Response response2) {
                                methods.isProgressHide();
                                txtPoweredBy.setText(response.PoweredBy);
                                txtDevelopedBy.setText(response.DevelopedBy);
                                // Glide.with(mActivity) ties the load to the activity. The
                                // placeholder shows while loading and stays if the image fails to
                                // load.
                                Glide.with(mActivity)
                                        .load(response.AboutUsImagePath)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.placeholder)
                                                .error(R.drawable.placeholder))
                                        .into(ivAboutUs);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception thrown while starting the request can come after the progress was
            // shown, so it is hidden again here.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
