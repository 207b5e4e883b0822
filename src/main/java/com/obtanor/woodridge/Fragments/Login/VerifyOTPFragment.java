/*
 * Lets a user set a new password for the user and organisation group ids it was created with, then
 * sends them back to login. newInstance stores the two ids as arguments, and onCreate reads them
 * into fields. onViewCreated binds the views, sets the top bar and wires the back and submit
 * buttons. Submit runs isValidData, and only when both fields are filled and match after trimming
 * does it send the password through the web API client. The reply shows the server message, then
 * either a success dialog whose Ok opens the login screen or an error dialog after both fields are
 * cleared.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Get_Mobile_Change_Password_Response;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is its own click listener for the submit button, while the back link gets a
 * separate anonymous listener.
 */
public class VerifyOTPFragment extends BaseFragment implements View.OnClickListener {

    private String mParam2;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;

    /**
     * Both ids start as empty strings, so a fragment built without arguments sends empty ids
     * rather than null.
     */
    private String UserId = "";
    private String OrgGroupId = "";

    public VerifyOTPFragment() {
        // Required empty public constructor
    }

    /**
     * The ids go into the argument bundle rather than a constructor, because Android rebuilds
     * fragments through the empty constructor and hands back the same arguments.
     */
    public static VerifyOTPFragment newInstance(String UserId, String OrgGroupId) {
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("UserId", UserId);
        args.putString("OrgGroupId", OrgGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the UserId key is checked, so a bundle holding UserId but not OrgGroupId leaves
            // OrgGroupId null, since Bundle.getString returns null for a missing key.
            if (getArguments().containsKey("UserId")) {
                UserId=getArguments().getString("UserId");
                OrgGroupId=getArguments().getString("OrgGroupId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.verify_otp_layout, container, false);
    }

    /**
     * Always hides the activity title bar. The top bar with the back link is shown only when a
     * stored login user has a non-empty user id; otherwise it is INVISIBLE, which keeps its space
     * in the layout, unlike GONE.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
        if(login_user!=null){
            if(login_user.getUserId().toString().length()>0){
                rlTop.setVisibility(View.VISIBLE);
            }else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        }else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setTitle and initComponent use rlTop, tvBack and
        // btn_submit, which stay null until bound.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
    }


    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity's normal back handling, so whatever screen was
                // below this fragment is shown again.
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only btn_submit is registered with this listener, so the id check only guards
            // against other views being wired to it later.
            if (v.getId() == R.id.btn_submit) {
                if (isValidData()) {
                    // The password is trimmed here just as isValidData trims before comparing, so
                    // leading or trailing spaces are never sent.
                    getMobileChangePassword(OrgGroupId, UserId, edt_new_pwd.getText().toString().trim());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getMobileChangePassword(String org_id, String user_id, String password) {
        try {
            // With no connection the user sees only a snackbar: no progress indicator and no
            // request.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The indicator is shown before the asynchronous call, and both callbacks hide it
                // again.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmobilechangepassword(org_id, "YOUR_API_SECRET", user_id, password,
                        new Callback<Get_Mobile_Change_Password_Response>() {
                            @Override
                            public void success(Get_Mobile_Change_Password_Response model, Response response) {
                                methods.isProgressHide();
                                try {
                                    // A non-empty server message appears as a snackbar before
                                    // either dialog, so the user sees it in both outcomes.
                                    if (model.getMessage() != null && model.getMessage().toString().length() > 0)
                                        methods.showSnackbar(mActivity.rl_main, model.getMessage());
                                    // Only a status code equal to "1", ignoring case, counts as
                                    // success; any other value, such as "0", takes the error path.
                                    // A null status code throws here and is caught below, after
                                    // the snackbar.
                                    if (model.getStatusCode().equalsIgnoreCase("1")) {
                                       showSuccessAlert(model.getMessage());
                                    } else {
                                        // Both fields are cleared so the user must type and
                                        // confirm the password again.
                                        edt_new_pwd.setText("");
                                        edt_confirm_pwd.setText("");
                                        showAlert(model.getMessage());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A transport or HTTP failure also clears both fields and hands
                                // the error to the activity's errorType before hiding the progress
                                // indicator.
                                edt_confirm_pwd.setText("");
                                edt_new_pwd.setText("");
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An informational dialog whose Ok button only dismisses it, leaving the user on this screen
     * to retry.
     */
    void showAlert(String msg) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        a_builder.setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });
        AlertDialog alert = a_builder.create();
        alert.show();
    }

    void showSuccessAlert(String msg) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        a_builder.setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Ok dismisses the dialog and then moves to the login screen, so the user
                        // signs in with the new password.
                        mActivity.openLoginScreen();
                    }

                });
        AlertDialog alert = a_builder.create();
        alert.show();
    }



    /**
     * The checks run in order: new password non-empty, confirm non-empty, then equal after
     * trimming. The first failing check shows its snackbar and returns false. For example, "abc "
     * and "abc" pass, while an empty first field shows "Please enter password" and the confirm
     * field is never looked at.
     */
    boolean isValidData() {
        if (edt_new_pwd.getText().toString().trim().length() > 0) {
            if (edt_confirm_pwd.getText().toString().trim().length() > 0) {
                if (edt_new_pwd.getText().toString().trim().equals(edt_confirm_pwd.getText().toString().trim())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Password is not matched with confirm password");
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please confirm password");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please enter password");
        }
        return false;
    }

    /**
     * Each time the fragment is shown again after being hidden, the top bar visibility is
     * recomputed from the currently stored login user.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
