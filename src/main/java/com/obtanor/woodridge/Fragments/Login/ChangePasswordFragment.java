/*
 * Lets the signed-in user change their password. The view is inflated and bound, and the submit
 * button is wired, in onViewCreated. A click then validates the three fields and, if they pass,
 * get_ChangePassword sends the user id with all three passwords to the web API. The fragment uses
 * mActivity and methods from BaseFragment for the title, drawer, snackbars and progress dialog. On
 * a reply, the host's back action runs unless the status id is "-11", and the status text is shown
 * either way.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ChangePasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.edt_old_password)
    EditText edt_old_password;

    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;

    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent(), which sets a listener on btn_submit and would
        // otherwise find the field null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Change Password",2);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_submit:
                    // Checks run in this order and stop at the first failure, which shows one
                    // snackbar: old password, new password, new differs from old, confirm
                    // password, confirm equals new. For example, old "abc" and new "abc" gets the
                    // same-password message even when confirm is empty.
                    if (!Methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");
                    } else if (!Methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    } else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");
                    } else if (!Methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                    } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    } else {
                        // The activity log entry is recorded before the request, so it is written
                        // even if the call later fails.
                        setActivityLog("Change Password", "216");
                        get_ChangePassword(getActivity(), Common_Methods.getLoginUser(mActivity).getUserId(), edt_old_password.getText().toString(),
                                edt_new_pwd.getText().toString(), edt_confirm_pwd.getText().toString());
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void get_ChangePassword(final Context context, String UserId, String UserPassword, String NewPassword, String ConfirmPassword) {
        try {
            // Without a connection only a snackbar is shown and no progress dialog is opened, so
            // there is nothing to hide.
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson()
                        .getChangePassword(
                                UserId,
                                UserPassword,
                                NewPassword,
                                ConfirmPassword,
                                new Callback<ChangePasswordResponse>() {
                                    @Override
                                    public void success(ChangePasswordResponse model_registrationResponse, Response response) {
                                        // A status id of "-11" keeps the user on this screen to
                                        // retry; any other value runs the activity's back action.
                                        // getStatusId() must be non-null here, or the equals call
                                        // throws inside the callback.
                                        if (!model_registrationResponse.getStatusId().equals("-11")) {
                                            mActivity.onBackPressed();
                                        }
                                        methods.showSnackbar(mActivity.rl_main, model_registrationResponse.getStatusText());
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On a network or HTTP failure the progress dialog is
                                        // hidden first, and the activity decides how to report the
                                        // error.
                                        methods.isProgressHide();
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


}
