/*
 * Runs a sign-in screen where the user picks an organization and a batch from spinners filled by
 * the server, then logs in or starts password recovery. Choosing an organization starts the batch
 * download. The login button checks the choices and then starts a chain of Retrofit calls: user id
 * lookup, login data, advertisement configuration, an optional ad key or vendor list, and then a
 * student or teacher profile. DBFlow tables receive the batches, the login row, ad vendors and the
 * profile along the way, and the profile step registers the push token and opens the timeline. Two
 * string fields hold the chosen organization and batch ids, and the spinner listeners, the
 * validators and the network callbacks all share them.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.TimeLineFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.Utils.SpinnerCustomized;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table;
import com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table_Table;
import com.obtanor.woodridge.response.Get_Configration_Response;
import com.obtanor.woodridge.response.Get_Login_Id_Response;
import com.obtanor.woodridge.response.Get_Organization_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.RegisterResponse;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.activityLog.GetActivityLogResponse;
import com.obtanor.woodridge.response.advertisement.AdVendorList_Table;
import com.obtanor.woodridge.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.woodridge.response.advertisement.GetAdVenderResponse;
import com.obtanor.woodridge.response.advertisement.GetAdvertisementKeyResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This fragment is its own click listener for the login button. The forgot-password link, the back
 * link and the password field's Done action use anonymous listeners. The Done action ends in the
 * same onClick path as the button.
 */
public class SecondaryRegisterFragment extends BaseFragment implements View.OnClickListener {

    private String mParam2;

    @BindView(R.id.tvForgotPwd)
    TextView tvForgotPwd;
    @BindView(R.id.edt_login)
    EditText edt_login;
    @BindView(R.id.edt_old_password) EditText edt_password;
    /**
     * Holds the chosen organization's id, or the R.string.select_organization text while no real
     * item is chosen. getOrg_Selected resets it to that text every time it runs. Both validators
     * treat the empty string and that text as no selection.
     */
    String select_organization_id = "";
    /**
     * Holds the chosen batch id under the same rule, using the R.string.select_batch text. Every
     * getBatch_Selected call resets it, so loading a new batch list clears an earlier choice until
     * the spinner reports a position again.
     */
    String select_batch_id = "";

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    /**
     * Organization group id read from the "OrgGroupId" argument. It stays empty if the fragment
     * was created without one, and is then sent as-is to get_Org_list and to the SMS configuration
     * check.
     */
    private String OrgGroupId_value = "";
    /**
     * Computed once, when the fragment object is built, from Common_Methods.getIPAddress(true).
     * The login button sends it as the SourceAppType argument of get_Login.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);


    public SecondaryRegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the group id into the fragment arguments under "OrgGroupId", where onCreate reads it
     * back. Arguments survive the system recreating the fragment, which plain fields do not.
     */
    public static SecondaryRegisterFragment newInstance(String param1) {
        SecondaryRegisterFragment fragment = new SecondaryRegisterFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check keeps the empty default when arguments exist but carry no group id.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
        }
    }

    /**
     * Only inflates the layout. View binding and all listeners are set up later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.secondary_register_layout, container, false);
        return view;

    }

    /**
     * Hides the activity title bar. The rlTop bar, which holds the back link, is shown only when a
     * stored logged-in user with a non-empty UserId exists. Otherwise it is set INVISIBLE, so it
     * keeps its space in the layout.
     */
    void setTitle() {

        mActivity.hideTitleBar(true);
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            if (login_response_table.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);

            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Set in onViewCreated and read by get_Login, which passes it to getDeviceIMEI.
     */
    private TelephonyManager telephonyManager;

    /**
     * Order matters here. ButterKnife must bind the views before setTitle, initComponent and
     * initializeSpinners use them. The placeholder spinner lists are installed before get_Org_list
     * starts, so both spinners show their prompts while the request runs.
     */
    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        setTitle();

        mActivity.drawerdisable(true);

        initComponent();
        initializeSpinners();
        telephonyManager =
                (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // The organization download starts as soon as the view exists. Its result replaces the
        // placeholder organization list, and selecting an organization then triggers the batch
        // download.
        get_Org_list(getActivity(), OrgGroupId_value);
        // Pressing Done on the keyboard in the password field hides the keyboard and clicks the
        // login button, so the full validation in onClick runs. Any other editor action returns
        // false, leaving it to the default handling.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    mActivity.hideKeyboard();

                    btn_login.performClick();
                    handled = true;
                }
                return handled;
            }
        });


        // Checks organization, batch and username in the same order as the login button, but not
        // the password. It then asks the server whether recovery is set up for the organization,
        // using configuration type "3".
        tvForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    return;
                }
                if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    return;
                }
                // Example: an organization is chosen but the batch spinner still shows its prompt.
                // The organization checks pass, select_batch_id holds the prompt text and is not
                // empty, and the check after this one stops with "Please select batch".
                if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    return;
                }

                if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    return;
                }


                // Methods.isValidString decides what counts as valid. The field text is passed
                // untrimmed.
                if (!Methods.isValidString(edt_login.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                    return;
                }
                getchecksmsconfiguration(OrgGroupId_value, select_organization_id, "3");
            }
        });
    }

    /**
     * Returns the telephony device id, or an empty string when READ_PHONE_STATE is not granted;
     * get_Login then falls back to getDeviceId(). A null id becomes "not available". GSM, CDMA and
     * no-radio phone types get the id unchanged, and any other type gets an "UNKNOWN: ID=" prefix.
     * Example: a null id on such a phone returns "UNKNOWN: ID=not available".
     */
    @SuppressLint("MissingPermission")
    String getDeviceIMEI(TelephonyManager telephonyManager) {

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String deviceId = telephonyManager.getDeviceId();
        if (deviceId == null) deviceId = "not available";

        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return deviceId;
            case TelephonyManager.PHONE_TYPE_GSM:
                return deviceId;
            case TelephonyManager.PHONE_TYPE_CDMA:
                return deviceId;
            default:
                return "UNKNOWN: ID=" + deviceId;
        }
    }


    /**
     * Checks the organization's configuration of the given type before password recovery. Status
     * code "1" opens ForgotPasswordFragment with the group id, organization id, chosen batch id
     * and typed username. Any other status shows the server message in a dialog. With no
     * connection, only a snackbar appears and no request is sent.
     */
    private void getchecksmsconfiguration(final String orgGroupId, final String orgId, final String configTypeId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).
                        getWebApi_gson_With_Header().getChecksmsConfiguration(orgGroupId, orgId, "YOUR_API_HEADER_KEY", configTypeId, new Callback<Get_Configration_Response>() {
                            @Override
                            public void success(Get_Configration_Response mResponse, Response response) {
                                // The progress dialog is hidden before the reply is parsed, so it
                                // also closes when parsing throws.
                                methods.isProgressHide();
                                try {

                                    // The status code arrives as a string and is compared as text.
                                    // A null code throws here, the catch below swallows it, and no
                                    // dialog or navigation follows.
                                    if (mResponse.getStatusCode().equalsIgnoreCase("1")) {
                                            // The username is read from the field when the reply
                                            // arrives, not when the link was tapped. Edits made
                                            // while the request runs are what the next screen
                                            // receives.
                                            mActivity.pushFragmentIgnoreCurrent(ForgotPasswordFragment.newInstance(OrgGroupId_value,orgId,select_batch_id,edt_login.getText().toString()),3);

                                    } else {
                                        showAlert(mResponse.getMessage());
                                    }



                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On a network or HTTP failure, both fields are cleared before
                                // errorType reports the error and the progress dialog is hidden.
                                edt_password.setText("");
                                edt_login.setText("");
                                mActivity.errorType(retrofitError);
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
     * Shows a message in a dialog styled with AlertDialogTheme. Its only button closes the dialog,
     * and nothing else happens.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(msg).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * Gives each spinner one prompt entry and a null backing list. Their listeners cannot set an
     * id until get_Org_list and get_Bach_list supply real data.
     */
    private void initializeSpinners() {
        ArrayList<String> arrayList_grp_name = new ArrayList<>();
        arrayList_grp_name.add(0, getString(R.string.select_organization));
        getOrg_Selected(arrayList_grp_name, null);
        ArrayList<String> arrayList_batch = new ArrayList<>();
        arrayList_batch.add(0, getString(R.string.select_batch));
        getBatch_Selected(arrayList_batch, null);

    }

    /**
     * Puts organization names into sp_org. List must hold the organizations in the same order as
     * the names, because the selected position is used as an index into it to find the id.
     * Example: two names from a two-item response map position 1 to List.get(1).getId().
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<Get_Organization_List_Response_Table> List) {
        try {

            // This is the array adapter, it takes the context of the activity as a
            // first parameter, the type of list view as a second parameter and your
            // array as a third parameter.
            select_organization_id = getString(R.string.select_organization);
            // Because the id is reset to the prompt text, a newly loaded list needs a real
            // selection before the login checks pass.
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();
            // An empty server response gives an empty name list, so neither the adapter nor the
            // listener is replaced and the spinner keeps its previous contents.
            if (arrayList_grp_name.size() > 0) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(arrayAdapter);
                try {
                    // A one-entry list has its only row selected explicitly.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Blank names are skipped. During the placeholder call List is null, so
                        // choosing the prompt never sets an id or starts a batch request.
                        if (arrayList_grp_name.get(position).length() > 0) {
                            if (List != null) {
                                if (List.size() >= position) {
                                    // Picking an organization stores its id and at once downloads
                                    // that organization's batches. That download rebuilds the
                                    // batch spinner and resets the batch choice.
                                    select_organization_id = List.get(position).getId();
                                    get_Bach_list(getActivity(), select_organization_id);

                                }
                            }

                        }
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts batch titles into sp_batch, with the same position-to-index rule as the organization
     * spinner. Unlike that method, this one installs the adapter and listener even for an empty
     * list.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<Batch_List_Response> List) {
        try {

            // This is the array adapter, it takes the context of the activity as a
            // first parameter, the type of list view as a second parameter and your
            // array as a third parameter.

            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(arrayAdapter);

            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    // As with organizations, a null List (the placeholder call) means selecting a
                    // row never sets a batch id.
                    if (arrayList_batch_name.get(position).length() > 0) {
                        if (List != null) {
                            if (List.size() >= position) {
                                select_batch_id = List.get(position).getId();

                            }
                        }
                    }


                }

                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The first row is preselected only when it is a real batch, not the prompt. The
            // listener set above then maps position 0 to the first batch's id.
            if (arrayList_batch_name.size() > 0) {
                if (!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                    sp_batch.setSelection(0);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Connects the back link to the activity's back handling and the login button to this
     * fragment's onClick. The drawer is disabled here as well as in onViewCreated.
     */
    public void initComponent() {

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_login.setOnClickListener(this);

    }


    /**
     * Handles the login button. It checks organization, batch, username and password in that order
     * and stops at the first failure with a snackbar. When all pass, it calls get_Login with the
     * chosen organization id and the IP-based key. Exceptions are printed and swallowed, leaving
     * the screen unchanged.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_login:

                    if (select_organization_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                        return;
                    }
                    // The prompt text counts as no selection, because the spinner helpers store it
                    // in the id field until a real row is chosen.
                    if (select_organization_id.equals(getString(R.string.select_organization))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                        return;
                    }
                    if (select_batch_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                        return;
                    }
                    if (select_batch_id.equals(getString(R.string.select_batch))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                        return;
                    }

                    if (!Methods.isValidString(edt_login.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                        return;
                    }
                    if (!Methods.isValidString(edt_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid password");
                        return;
                    }


                    // The username and password are passed exactly as typed. No further trimming
                    // or encoding happens in this class.
                    get_Login(getActivity(), select_organization_id, ip_address_unique_key, edt_login.getText().toString(), edt_password.getText().toString());

                    break;


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the organizations of a group and passes their display titles, together with the
     * full response list, to getOrg_Selected. Only HTTP 200 with a non-null body updates the
     * spinner; any other reply leaves the prompt in place.
     */
    public void get_Org_list(Context context, String OrgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().
                        get_Org_list(OrgGroupId, new Callback<List<Get_Organization_List_Response_Table>>() {
                            @Override
                            public void success(List<Get_Organization_List_Response_Table> mResponse, Response response) {
                                try {

                                    // Hiding the progress dialog first means it closes even if
                                    // building the list throws.
                                    methods.isProgressHide();

                                    if (response.getStatus() == 200) {
                                        ArrayList<String> arrayList_grp_name = new ArrayList<>();

                                        if (mResponse != null) {
                                            for (int i = 0; i < mResponse.size(); i++) {
                                                arrayList_grp_name.add(mResponse.get(i).getDisplayTitle());

                                            }
                                            getOrg_Selected(arrayList_grp_name, mResponse);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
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
     * Downloads the batches of an organization. It replaces every stored Batch_List_Response row
     * with copies of the response, all marked inactive, then fills the batch spinner from the
     * response.
     */
    public void get_Bach_list(Context context, String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().
                        get_Batch_list(OrgId, new Callback<List<Batch_List_Response>>() {
                            @Override
                            public void success(List<Batch_List_Response> mResponse, Response response) {
                                methods.isProgressHide();

                                if (response.getStatus() == 200) {

                                    ArrayList<String> arrayList_batch_name = new ArrayList<>();

                                    if (mResponse != null) {

                                        // The delete has no condition, so batches stored earlier
                                        // for any organization or user are removed before the new
                                        // set is written.
                                        new Delete().from(Batch_List_Response.class).query();
                                        for (int i = 0; i < mResponse.size(); i++) {
                                            Batch_List_Response batch_list_response = new Batch_List_Response();

                                            batch_list_response.setToDate(mResponse.get(i).getToDate());
                                            batch_list_response.setOrderIndex(mResponse.get(i).getOrderIndex());
                                            batch_list_response.setIsObsolete(mResponse.get(i).getIsObsolete());
                                            batch_list_response.setOrgGroupBatchId(mResponse.get(i).getOrgGroupBatchId());
                                            batch_list_response.setFromDate(mResponse.get(i).getFromDate());
                                            batch_list_response.setId(mResponse.get(i).getId());
                                            batch_list_response.setCode(mResponse.get(i).getCode());
                                            batch_list_response.setTitle(mResponse.get(i).getTitle());
                                            batch_list_response.setIsHistory(mResponse.get(i).getIsHistory());
                                            // Stored batches start inactive. get_Login_userData
                                            // later marks the chosen one active and writes the
                                            // user id on all rows.
                                            batch_list_response.setActive(false);
                                            batch_list_response.save();

                                        }

                                        // Titles are added in response order, so spinner positions
                                        // match indices in mResponse, which getBatch_Selected uses
                                        // to look up the id.
                                        for (int i = 0; i < mResponse.size(); i++) {
                                            arrayList_batch_name.add(mResponse.get(i).getTitle());

                                        }
                                        getBatch_Selected(arrayList_batch_name, mResponse);
                                    }
                                }


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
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
     * First login step. It resolves a device identifier, sends the credentials with it and a
     * second getDeviceId() value, and, when the reply has a non-empty UserID, continues with
     * get_Login_userData for the chosen organization and batch. A missing or empty UserID clears
     * both fields and makes no further calls.
     */
    public void get_Login(Context context, String OrgId, String SourceAppType, String UserName, String Password) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                String imei_code = getDeviceIMEI(telephonyManager);
                // getDeviceIMEI returns an empty string without the phone-state permission. In
                // that case getDeviceId() supplies both device arguments.
                if (imei_code.equalsIgnoreCase("")) {
                    imei_code = getDeviceId();
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().
                        get_Login_User_idV2(OrgId, SourceAppType, UserName, Password, "1", imei_code, getDeviceId(), new Callback<Get_Login_Id_Response>() {
                            @Override
                            public void success(Get_Login_Id_Response mResponse, Response response) {
                                methods.isProgressHide();

                                try {

                                    // Any non-empty server message is shown, whether or not a user
                                    // id follows.
                                    if (mResponse.getMessage() != null && mResponse.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, mResponse.getMessage());
                                    }

                                    if (mResponse.getUserID() != null) {
                                        if (mResponse.getUserID().toString().length() > 0) {
                                            // Looks for a stored row of the same user that has not
                                            // logged out. Finding one only shows a toast; the
                                            // login still goes on and later replaces that row.
                                            Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(mResponse.getUserID())).querySingle();
                                            if (login_response_table != null) {

                                                Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                            }
                                            // select_organization_id and select_batch_id are read
                                            // when the reply arrives, not at click time. Changing
                                            // a spinner during the request changes what is sent.
                                            get_Login_userData(getActivity(), select_organization_id, mResponse.getUserID(), select_batch_id);
                                        } else {
                                            edt_password.setText("");
                                            edt_login.setText("");

                                        }
                                    } else {
                                        edt_password.setText("");
                                        edt_login.setText("");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }


                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure, both fields are cleared before the error is
                                // reported.
                                edt_password.setText("");
                                edt_login.setText("");
                                mActivity.errorType(retrofitError);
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
     * Registers the push token with the server for this user. The reply is ignored and no progress
     * dialog is shown, so the callers go straight on to openDashboard without waiting. Failures
     * only reach errorType.
     */
    public void get_Login_User_Register_GCM(Context context, String OrgId, String UserId, String UserSourceId, String UserSourceTypeId, final String RegistrationId, String DevicePlatformId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                WebApiClient.getInstance2(context).getWebApi_gson().
                        get_Login_User_Register(OrgId, UserId, UserSourceId, UserSourceTypeId, RegistrationId, DevicePlatformId, new Callback<RegisterResponse>() {
                            @Override
                            public void success(RegisterResponse mResponse, Response response) {


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);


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
     * Second login step. It fetches the user's login data for the chosen batch and builds a new
     * Login_Response_Table marked current and not logged out. It then updates the stored batches
     * and the batch preference, logs the event, and hands the still unsaved row to
     * checkAdvertiseConfiguration, whose branches save it.
     */
    public void get_Login_userData(Context context, String OrgGroupId, String UserId, String BatchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson().
                        get_Login(OrgGroupId, UserId, BatchId, new Callback<Login_Response_Table>() {
                            @Override
                            public void success(final Login_Response_Table mResponse, Response response) {
                                methods.isProgressHide();

                                try {

                                    // A BatchId of "0" leads to the "User data is not available."
                                    // dialog instead, and dismissing it clears both fields. A null
                                    // BatchId throws here and is swallowed by the catch below.
                                    if (!mResponse.getBatchId().equals("0")) {

                                        // Earlier dashboard rows for this user are removed first.
                                        // The old login row is removed just before the fresh one
                                        // is saved, so it is not stored twice for the same UserId.
                                        new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(mResponse.getUserId())).query();
                                        new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(mResponse.getUserId())).query();

                                        // A new object is filled instead of saving mResponse. Only
                                        // the fields copied below reach the stored row; the ad
                                        // type and ad key are added later by the advertisement
                                        // calls.
                                        Login_Response_Table login_response_table = new Login_Response_Table();
                                        login_response_table.setOrgGroupBatchId(mResponse.getOrgGroupBatchId());
                                        login_response_table.setOrgGroupId(mResponse.getOrgGroupId());
                                        login_response_table.setOrgId(mResponse.getOrgId());
                                        login_response_table.setUserId(mResponse.getUserId());
                                        login_response_table.setUserIdNo(mResponse.getUserIdNo());
                                        login_response_table.setUserSourceId(mResponse.getUserSourceId());
                                        login_response_table.setUserSourceTypeId(mResponse.getUserSourceTypeId());
                                        login_response_table.setAcademicId(mResponse.getAcademicId());
                                        login_response_table.setBatchFromDate(mResponse.getBatchFromDate());
                                        login_response_table.setBatchToDate(mResponse.getBatchToDate());
                                        login_response_table.setBatchId(mResponse.getBatchId());
                                        login_response_table.setSchoolLogo(mResponse.getSchoolLogo());
                                        // These flags make the row the active session once saved.
                                        // checkAdvertiseConfiguration clears the current flag on
                                        // other users' rows.
                                        login_response_table.setCurrentUser(true);
                                        login_response_table.setLogout(false);

                                        // The preference stores the title shown in sp_batch, not a
                                        // lookup by select_batch_id. It relies on the spinner
                                        // still showing the batch that was validated.
                                        setBatchPref(mResponse.getUserId(), sp_batch.getSelectedItem().toString());
                                        // Marks the chosen batch active; get_Bach_list wrote every
                                        // row inactive.
                                        new Update<>(Batch_List_Response.class)
                                                .set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(select_batch_id))
                                                .query();
                                        // This update has no condition, so every stored batch row
                                        // gets this user id.
                                        new Update<>(Batch_List_Response.class)
                                                .set(Batch_List_Response_Table.userId.eq(login_response_table.getUserId()))
                                                .query();

                                        // MainActivity.fromMnageAccount picks the log title: "Add
                                        // Account" when it is set, "Login" otherwise. Both send
                                        // activity id "30442".
                                        if (MainActivity.fromMnageAccount) {
                                            Log.e("@@@", "Manage Account");
                                            setRegistrationActivityLog("Add Account", "30442", mResponse.getOrgGroupId(), mResponse.getOrgId(), mResponse.getUserId());
                                        } else {
                                            Log.e("@@@", "Login");
                                            setRegistrationActivityLog("Login", "30442", mResponse.getOrgGroupId(), mResponse.getOrgId(), mResponse.getUserId());
                                        }

                                        // Runs after the row is built because its success path
                                        // sets the ad type and saves the row. It then moves on to
                                        // the profile download.
                                        checkAdvertiseConfiguration(login_response_table);

                                    } else {

                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage("User data is not available.")
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        edt_login.getText().clear();
                                                        edt_password.getText().clear();
                                                    }
                                                }).show();

                                        // Ends the callback with nothing saved. The dashboard and
                                        // advertisement tables are only cleared on the success
                                        // branch above.
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();

                                mActivity.errorType(retrofitError);

                            }
                        });
            } else {
                // Also called on the offline path and in the catch, so no progress dialog stays up
                // when the request never starts.
                methods.isProgressHide();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sends an activity-log entry for the user. The group, organization and user ids must be
     * numeric strings: Long.parseLong throws on anything else, and the catch then drops the
     * request silently. Status 1 is only logged; other replies are ignored.
     */
    public void setRegistrationActivityLog(String title, String activityId, String groupId, String orgId, String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // errorType is the only failure handling. Since the log call runs alongside the
                // advertisement check, a log failure does not stop the login chain.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getActivityLog(title, "1", Long.parseLong(groupId), Long.parseLong(orgId), "", "0", activityId, getDeviceId(), "YOUR_API_HEADER_KEY", Long.parseLong(userId), new Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse getActivityLogResponse, Response response) {
                        try {
                            if (getActivityLogResponse.statusCode == 1) {
                                Log.e("TAG----", activityId + " Log Added Succesfully");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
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
     * Fetches the user profile by UserSourceId and BatchId and replaces the stored profile of the
     * current login user with a copy of it. It then registers the push token and opens the
     * dashboard.
     */
    public void get_Login_userProfile(Context context, String UserSourceId, String BatchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                HashMap<String, String> param = new HashMap<>();
                param.put("UserSourceId", UserSourceId);
                param.put("BatchId", BatchId);
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson_object().
                        get_Login_Profile(param, new Callback<UserProfileResponse_Table>() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void success(UserProfileResponse_Table mResponse, Response response) {
                                methods.isProgressHide();

                                try {
                                    // The user id comes from common_methods.getLoginUser rather
                                    // than from the reply. Deleting first keeps only one stored
                                    // profile per user.
                                    new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                    UserProfileResponse_Table userProfileResponse_table = new UserProfileResponse_Table();
                                    userProfileResponse_table.setPresentAddress(mResponse.getPresentAddress());
                                    userProfileResponse_table.setParentEmail(mResponse.getParentEmail());
                                    userProfileResponse_table.setRollNo(mResponse.getRollNo());
                                    userProfileResponse_table.setCode(mResponse.getCode());
                                    userProfileResponse_table.setClassDiv(mResponse.getClassDiv());
                                    userProfileResponse_table.setParentContactNo(mResponse.getParentContactNo());
                                    userProfileResponse_table.setDateOfBirth(mResponse.getDateOfBirth());
                                    userProfileResponse_table.setStudentPhoto(mResponse.getStudentPhoto());
                                    userProfileResponse_table.setBloodGroup(mResponse.getBloodGroup());
                                    userProfileResponse_table.setDivisionId(mResponse.getDivisionId());
                                    userProfileResponse_table.setClassId(mResponse.getClassId());
                                    userProfileResponse_table.setDepartmentId(mResponse.getDepartmentId());
                                    // A null image is stored as an empty string, so readers of the
                                    // table do not get null there.
                                    if (mResponse.getImage() != null) {
                                        userProfileResponse_table.setImage(mResponse.getImage());

                                    } else {
                                        userProfileResponse_table.setImage("");
                                    }
                                    userProfileResponse_table.setGender(mResponse.getGender());
                                    userProfileResponse_table.setFirstName(mResponse.getFirstName());
                                    userProfileResponse_table.setBatchName(mResponse.getBatchName());
                                    userProfileResponse_table.setUserId(common_methods.getLoginUser(mActivity).getUserId());
                                    userProfileResponse_table.setOrgTitle(mResponse.getOrgTitle());
                                    userProfileResponse_table.setCity(mResponse.getCity());
                                    userProfileResponse_table.setState(mResponse.getState());
                                    userProfileResponse_table.setCountry(mResponse.getCountry());
                                    userProfileResponse_table.setPinCode(mResponse.getPinCode());
                                    userProfileResponse_table.save();

                                    // Reads the stored login user again to get the organization,
                                    // user and source ids needed for push registration.
                                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

                                    // The token is read from preferences under
                                    // MainActivity.GCM_REGISTRATION_TOKEN and sent with platform
                                    // id "1".
                                    get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                                    // Opens the dashboard right away, without waiting for the push
                                    // registration.
                                    openDashboard();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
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
     * Clears the back stack so the back button cannot return to this screen, then shows
     * TimeLineFragment and refreshes the drawer's user data. The drawer's batch label is the title
     * still selected in sp_batch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void openDashboard() {
        mActivity.clearBackStack();
        mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());



    }

    /**
     * Asks the server which advertisement source applies to the organization group and user. It
     * saves the login row with ad type "Google", "Custom" or "None" and continues to the profile
     * download. Google first fetches the ad key and Custom the vendor list, and those calls
     * continue the chain. There is no connection check here, and non-numeric ids make
     * Long.parseLong throw before any request.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    checkAdvertisementConfiguration(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_HEADER_KEY",
                            Long.parseLong(login_response_table.getUserId()),
                            new Callback<CheckAdvertisementConfigurationResponse>() {
                                @Override
                                public void success(CheckAdvertisementConfigurationResponse checkAdvertisementConfigurationResponse, Response response) {

                                    if (checkAdvertisementConfigurationResponse.statusCode == 1) {
                                        // Runs only on status 1. Other stored users flagged
                                        // current lose the flag, so once the new row is saved it
                                        // is the only current user.
                                        new Update(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                                                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId())).query();

                                        // The configuration value is matched ignoring case. Any
                                        // value other than Google or Custom takes the "None"
                                        // branch.
                                        if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Google")) {

                                            login_response_table.setAdType("Google");
                                            getAdvertisementKey(login_response_table);
                                        } else if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Custom")) {
                                            login_response_table.setAdType("Custom");
                                            // Each branch deletes this user's earlier login row
                                            // right before saving, so the user keeps a single
                                            // stored row.
                                            new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_response_table.getUserId())).query();
                                            login_response_table.save();
                                            getAdVender(login_response_table);

                                        } else {
                                            login_response_table.setAdType("None");
                                            new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_response_table.getUserId())).query();
                                            login_response_table.save();

                                            // UserSourceTypeId "95" leads to
                                            // get_Login_TeacherProfile. Any other value leads to
                                            // get_Login_userProfile with the batch id.
                                            if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                                get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                                            } else {

                                                get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                                            }
                                        }
                                    } else {
                                        // On a status other than 1, the message is shown and the
                                        // chain stops: the row is not saved and neither the
                                        // profile nor the dashboard follows.
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(checkAdvertisementConfigurationResponse.message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // After errorType, a dialog shows the error text. The row is
                                    // not saved on this path either.
                                    mActivity.errorType(error);
                                    try {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(error.getMessage())
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the Google ad key and stores it on the row only when the status is 1. Either way,
     * the stored row is replaced and the profile download follows. On request failure only
     * errorType runs, so this path saves no row.
     */
    void getAdvertisementKey(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getAdvertisementKey(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_HEADER_KEY", Long.parseLong(login_response_table.getUserId()),
                            new Callback<GetAdvertisementKeyResponse>() {
                                @Override
                                public void success(GetAdvertisementKeyResponse getAdvertisementKeyResponse, Response response) {

                                    if (getAdvertisementKeyResponse.statusCode == 1) {
                                        login_response_table.setGoogleAdKey(getAdvertisementKeyResponse.androidAdvertisementKey);

                                    }
                                    new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_response_table.getUserId())).query();
                                    login_response_table.save();
                                    // Same routing as the other branches of
                                    // checkAdvertiseConfiguration, so every ad type ends in the
                                    // same profile step.
                                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                                    } else {

                                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the custom ad vendors. On status 1, every stored vendor row is deleted and the new
     * list saved with this user's id; any other status shows the server message. The profile
     * download follows in both cases. A request failure shows errorType and a dialog, and stops
     * the chain.
     */
    void getAdVender(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getAdVender(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_HEADER_KEY", Long.parseLong(login_response_table.getUserId()),
                            new Callback<GetAdVenderResponse>() {
                                @Override
                                public void success(GetAdVenderResponse getAdVenderResponse, Response response) {

                                    if (getAdVenderResponse.statusCode == 1) {

                                        // This delete has no condition, so vendor rows stored for
                                        // any user are removed.
                                        new Delete().from(AdVendorList_Table.class).query();
                                        for (int i = 0; i < getAdVenderResponse.adVendorList.size(); i++) {

                                            AdVendorList_Table adVendorList_table = new AdVendorList_Table();

                                            adVendorList_table.setAdBanner(getAdVenderResponse.adVendorList.get(i).adBanner);
                                            adVendorList_table.setAdId(getAdVenderResponse.adVendorList.get(i).id);
                                            adVendorList_table.setAdUrl(getAdVenderResponse.adVendorList.get(i).adUrl);
                                            adVendorList_table.setCode(getAdVenderResponse.adVendorList.get(i).code);
                                            adVendorList_table.setIsObsolete(getAdVenderResponse.adVendorList.get(i).isObsolete);
                                            adVendorList_table.setOrgGroupId(getAdVenderResponse.adVendorList.get(i).orgGroupId);
                                            adVendorList_table.setTitle(getAdVenderResponse.adVendorList.get(i).title);
                                            adVendorList_table.setUserId(login_response_table.getUserId());

                                            adVendorList_table.save();
                                        }
                                    } else {
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(getAdVenderResponse.message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    }
                                    // This routing runs after the vendor rows are written, so they
                                    // are in place before the profile step opens the dashboard.
                                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                                    } else {

                                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(error.getMessage())
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            }).show();
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the teacher profile by UserSourceId alone. It replaces the stored TeacherProfile of
     * the current login user, saving the reply object itself, then registers the push token and
     * opens the dashboard.
     */
    public void get_Login_TeacherProfile(Context context, String UserSourceId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                HashMap<String, String> param = new HashMap<>();
                param.put("UserSourceId", UserSourceId);

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson_object().
                        get_Login_TeacherProfile(param, new Callback<TeacherProfile>() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void success(TeacherProfile mResponse, Response response) {
                                methods.isProgressHide();

                                try {


                                    new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();


                                    // The reply gets the login user's id before saving, which keys
                                    // it for the delete above on the next login.
                                    mResponse.setUserId(common_methods.getLoginUser(mActivity).getUserId());

                                    mResponse.save();

                                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

                                    get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                                    openDashboard();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();

                            }
                        });


            } else {
                // The offline path and the catch hide the progress dialog, since the request never
                // started.
                methods.isProgressHide();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            methods.isProgressHide();

            e.printStackTrace();
        }
    }


   /**
    * Each time the fragment is shown again after being hidden, the title bar and rlTop visibility
    * are worked out again from the stored login user.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {

       super.onHiddenChanged(hidden);
       if (!hidden) {
           setTitle();

       }
   }

}
