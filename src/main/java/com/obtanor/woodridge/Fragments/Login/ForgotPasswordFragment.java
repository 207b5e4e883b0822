/*
 * Starts password recovery by mobile number. The user enters a number, and the fragment asks the
 * web API to validate it against the organisation group, organisation and user name passed in
 * through newInstance. When the reply's status code is "1" it moves on to OTPFragment with the
 * same values; otherwise it clears the number and shows the reply message in a dialog. Arguments
 * are read in onCreate and again on every request, views are bound in onViewCreated before any
 * listener is set, and setTitle() runs again whenever the fragment is shown after being hidden.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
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
import com.obtanor.woodridge.response.Get_Mobile_Validate_Response;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_req_otp)
    Button btn_req_otp;
    @BindView(R.id.edt_register_mobile_number)
    EditText edt_register_mobile_number;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    /**
     * Values copied from the arguments; they keep these empty strings only when no arguments, or
     * none with OrgGroupId, were supplied.
     */
    String select_organization_id = "";
    String select_batch_id = "";
    String userName = "";
    private String OrgGroupId_value = "";

    /**
     * Stores the four values under keys that onCreate and onClick read back by name, so renaming a
     * key means changing it in all three places.
     */
    public static ForgotPasswordFragment newInstance(String OrgGroupId_value, String OrganizationId, String BatchId, String UserName) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", OrgGroupId_value);
        args.putString("OrganizationId", OrganizationId);
        args.putString("BatchId", BatchId);
        args.putString("UserName", UserName);
        fragment.setArguments(args);
        return fragment;
    }

    public ForgotPasswordFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the OrgGroupId key; when that key is absent, none of the four fields is
        // changed.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
            select_organization_id = getArguments().getString("OrganizationId");
            select_batch_id = getArguments().getString("BatchId");
            userName = getArguments().getString("UserName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_layout, container, false);
    }

    /**
     * Shows the top bar with the back link only when a stored login user has a non-empty id.
     * Otherwise the bar is made INVISIBLE, which keeps its space in the layout. The activity's own
     * title bar is hidden in both cases.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table logUser = Common_Methods.getLoginUser(mActivity);
        if (logUser != null) {
            if (logUser.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        edt_register_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Action id 6 hides the keyboard and simulates a tap on the request button, so the
                // same validation runs. Returning true consumes the event, while other actions
                // return false and keep their default handling.
                if (actionId == 6) {
                    mActivity.hideKeyboard();
                    btn_req_otp.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_req_otp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_req_otp:
                    // Only an empty or all-space entry is rejected here; any other text, of any
                    // length, is sent to the server to validate.
                    if (edt_register_mobile_number.getText().toString().trim().length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Mobile number must have 10 digits");
                    } else {
                        // Re-reads the arguments on every click, overwriting the fields set in
                        // onCreate. With no arguments, getArguments() is null and the call throws;
                        // the catch below prints the exception, so no request is sent.
                        OrgGroupId_value = getArguments().getString("OrgGroupId");
                        select_organization_id = getArguments().getString("OrganizationId");
                        select_batch_id = getArguments().getString("BatchId");
                        userName = getArguments().getString("UserName");
                        getMobileValidateUser(OrgGroupId_value, select_organization_id,
                                userName, edt_register_mobile_number.getText().toString().trim());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getMobileValidateUser(String OrgGroupId, final String OrgId, final String userName, String mobileNumber) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMobileValidateUser(
                        OrgGroupId,
                        OrgId, "YOUR_API_PASSWORD", "3", mobileNumber, userName, new Callback<Get_Mobile_Validate_Response>() {
                            @Override
                            public void success(final Get_Mobile_Validate_Response modelProfile, Response response) {
                                // Progress is hidden before the reply is inspected, so the dialog
                                // closes even if reading the reply throws.
                                methods.isProgressHide();
                                try {
                                    // The server message is shown as a snackbar whenever it is
                                    // non-empty; when the status is not "1", the same message is
                                    // shown again in the alert dialog.
                                    if (modelProfile.getMessage() != null && modelProfile.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, modelProfile.getMessage());
                                    }
                                    if (modelProfile.getStatusCode()
                                            .equalsIgnoreCase("1")) {
                                        // OTPFragment is built from the current text of the number
                                        // field rather than the mobileNumber parameter. The two
                                        // match unless the field changed while the request was
                                        // pending.
                                        mActivity.pushFragmentIgnoreCurrent(OTPFragment.newInstance(OrgGroupId_value, OrgId, userName, edt_register_mobile_number.getText().toString().trim()), 3);
                                    } else {
                                        edt_register_mobile_number.setText("");
                                        showAlert(modelProfile.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure clears the number, so the user must enter it again,
                                // and the activity reports the error.
                                edt_register_mobile_number.setText("");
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

    void showAlert(String message) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies setTitle() when the fragment becomes visible again, so the top bar reflects
        // any login change made while the fragment was hidden.
        if (!hidden) {
            setTitle();
        }
    }
}
