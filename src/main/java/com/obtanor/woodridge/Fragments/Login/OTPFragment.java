/*
 * Drives a one-time-code check. The user types a four-character code, which is sent to the server
 * together with the organisation, user name and mobile number passed in through newInstance; on
 * success the app moves on to VerifyOTPFragment. A ten-minute CountDownTimer, started when the
 * view is created, shows the time left and reveals a resend card when it runs out; tapping that
 * card asks the server for a new code and restarts the timer. ButterKnife binds the views in
 * onViewCreated, so setTitle, initComponent and the listeners must run after that bind. Both
 * server calls show a progress indicator and report results through snackbars and alert dialogs.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Get_Mobile_Validate_Response;
import com.obtanor.woodridge.response.Get_Validate_OTP_Response;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OTPFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_verify_otp)
    Button btn_verify_otp;
    @BindView(R.id.edt_otp)
    EditText edt_otp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.cvResendOtp)
    CardView cvResendOtp;
    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;
    /**
     * Shared by onCreateView (first start), the resend success path (restart) and onDestroy
     * (cancel).
     */
    CountDownTimer timer;

    /**
     * The four values below start as empty strings and are replaced in onCreate only when the
     * arguments carry "OrgGroupId"; they are sent unchanged with both the resend and the verify
     * requests.
     */
    private String OrgGroupId_value="";
    private String OrgId="";
    private String UserName="";
    private String MobileNumber="";
    private String mParam2;

    /**
     * Packs the four values into the argument bundle under the keys onCreate reads back, so they
     * are available again when the framework recreates the fragment.
     */
    public static OTPFragment newInstance(String OrgGroupId, String OrganizationId, String UserName, String MobileNumber) {
        OTPFragment fragment = new OTPFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", OrgGroupId);
        args.putString("OrganizationId", OrganizationId);
        args.putString("UserName", UserName);
        args.putString("MobileNumber", MobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presence of "OrgGroupId" is taken as the sign that all four keys are there, since
        // newInstance always sets them together.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value=getArguments().getString("OrgGroupId");
            OrgId=getArguments().getString("OrganizationId");
            UserName=getArguments().getString("UserName");
            MobileNumber=getArguments().getString("MobileNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 10*60*1000 = 600000 ms, ticking every 1000 ms, so the label counts down from about 9 :
        // 59 to 0 : 0 over ten minutes.
        timer = new CountDownTimer(10*60*1000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
                // Example: with 125000 ms left, 125000/1000 = 125 and 125 % 60 = 5 seconds, while
                // 125000/60000 = 2 minutes, so the label reads "2 : 5"; neither part is
                // zero-padded.
                int secondsVal = (int) (millisUntilFinished / 1000) % 60 ;
                int minutVal =(int) ((millisUntilFinished / (1000*60)) % 60);

                actvTimer.setText(minutVal+" : "+secondsVal);
            }

            // When the countdown ends, the timer label is cleared and hidden and the resend card
            // appears, so a new code can be requested.
            public void onFinish() {
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();

        View view = inflater.inflate(R.layout.otp_layout, container, false);
        return view;
    }

    /**
     * Wired by the generated OTPFragment_ViewBinding rather than a listener set here; the card is
     * hidden and the timer label shown before the request, and the request's failure paths reverse
     * this.
     */
    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {
        hideKeyboard();
        cvResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);

        getMobileValidateUser(OrgGroupId_value,OrgId,UserName,MobileNumber);
    }

    private void getMobileValidateUser(String orgGroupId, String organizationId, String userName, String mobileNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // A non-empty message from the response is shown as a snackbar first, and then the
                // status code picks the branch.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMobileValidateUser(orgGroupId, organizationId, "YOUR_API_PASSWORD", "3", mobileNumber,userName, new Callback<Get_Mobile_Validate_Response>() {
                    @Override
                    public void success(final Get_Mobile_Validate_Response registerresponse, Response response) {
                        methods.isProgressHide();
                        try {
                            if (registerresponse.getMessage() != null && registerresponse.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, registerresponse.getMessage());
                            }
                            // Status "1" (compared ignoring case) means a new code was sent:
                            // start() restarts the countdown from the full ten minutes, and the
                            // message is also shown in a dialog. Any other status brings the
                            // resend card back at once.
                            if (registerresponse.getStatusCode().equalsIgnoreCase("1")) {

                                if(timer!=null)
                                    timer.start();
                                showAlert(registerresponse.getMessage());

                            }else {
                                cvResendOtp.setVisibility(View.VISIBLE);
                                actvTimer.setVisibility(View.GONE);
                                showAlert(registerresponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        cvResendOtp.setVisibility(View.VISIBLE);
                        actvTimer.setVisibility(View.GONE);
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls once the fragment is destroyed.
        if(timer!=null)
            timer.cancel();
    }

    /**
     * rlTop is shown only when a stored login user exists with a non-empty user ID; otherwise it
     * is made invisible, which keeps its space in the layout.
     */
    void setTitle()
    {
        mActivity.hideTitleBar(true);
        Login_Response_Table userbean = Common_Methods.getLoginUser(mActivity);
        if (userbean != null) {
            if (userbean.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        }else{
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setTitle, initComponent and the editor listener below
        // all use bound views.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();

        edt_otp.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard hides it and simulates a tap on the verify button,
                // so the same length check in onClick applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_verify_otp.performClick();

                    return true;
                }
                return false;
            }
        });
    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
             }
        });

        mActivity.drawerdisable(true);

        // The fragment itself is the click listener; onClick tells the views apart by ID.
        btn_verify_otp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try{
            if(view.getId()==btn_verify_otp.getId())
            {
                hideKeyboard();

                // Only the trimmed length is checked, so any four characters pass: " 1234 " is
                // sent as "1234", while "123" gives the snackbar and no request.
                if (edt_otp.getText().toString().trim().length() == 4) {
                    getValidateOtpForgotPassword(OrgGroupId_value,OrgId,UserName,MobileNumber,edt_otp.getText().toString().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 4 digits");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openVerifyOTPFragment() {
    }

    private void getValidateOtpForgotPassword(String OrgGroupId_value, String OrgId, String UserName, String MobileNumber, String otp) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvalidateotpforgotpassword(otp, OrgGroupId_value, OrgId, "YOUR_API_PASSWORD", "3", MobileNumber,UserName, new Callback<Get_Validate_OTP_Response>() {
                    @Override
                    public void success(final Get_Validate_OTP_Response registerresponse, Response response) {
                        methods.isProgressHide();
                        try {
                            if (registerresponse.getMessage() != null && registerresponse.getMessage().toString().length() > 0) {
                                methods.showSnackbar(mActivity.rl_main, registerresponse.getMessage());
                            }
                            // Status "1" means the code was accepted: the next fragment gets the
                            // user ID from the response and the org group ID, and is pushed
                            // through pushFragmentIgnoreCurrent with 3. Otherwise the input is
                            // cleared for a new attempt and the message is shown in a dialog.
                            if (registerresponse.getStatusCode().equalsIgnoreCase("1")) {

                                mActivity.pushFragmentIgnoreCurrent(VerifyOTPFragment.newInstance(registerresponse.getUserId(),OrgGroupId_value), 3);

                            }else {
                                edt_otp.setText("");
                                showAlert(registerresponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the typed code is also cleared, and progress is hidden after
                        // the error is passed to the activity.
                        edt_otp.setText("");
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

    /**
     * Shows msg in a themed dialog whose single "Ok" button only dismisses it.
     */
    void showAlert(String msg )
    {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(msg).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the title bar and rlTop visibility are
        // recomputed from the current login state.
        if(!hidden)
        {
            setTitle();
        }
    }
}
