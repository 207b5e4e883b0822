/*
 * Runs the last step of an online fee payment: it collects payer details, lets the user pick a
 * gateway and a pay mode, and then drives a chain of server calls that ends in a gateway launch.
 * On Pay, addOnlineFee stores the fee, createPaymentTransaction obtains the transaction id, and
 * getGatewayConfiguration and gatewayProductReceiptBookMapping fetch credentials. The method
 * chosen by paymentId then logs the request with updateTransactionRequest and opens its gateway.
 * Each gateway result flows through updatePaymentTransaction, then updateTransactionStatus, then
 * createFeeReceipt on success, and ends in openReceiptFragment. The static fields amount,
 * transactionId, feeId, paymentId and userBean are read by the static BillDesk path, which is
 * entered from the SDK's parcelled callback; setArguments must run before the view is created, and
 * a gateway must be selected before Pay.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atom.mobilepaymentsdk.PayActivity;
import com.billdesk.sdk.LibraryPaymentStatusProtocol;
import com.billdesk.sdk.PaymentOptions;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.SpinnerCustomized;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BillDeskCheckSumResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UpdateTransactionRequestResponse;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.payment.AddOnlineFeeResponse;
import com.obtanor.woodridge.response.payment.CCAvenueResponse;
import com.obtanor.woodridge.response.payment.Checksum;
import com.obtanor.woodridge.response.payment.CreateFeeReceiptResponse;
import com.obtanor.woodridge.response.payment.CreatePaymentTransactionResponse;
import com.obtanor.woodridge.response.payment.GatewayConfigureResponse;
import com.obtanor.woodridge.response.payment.GatewayProductionMappingResponse;
import com.obtanor.woodridge.response.payment.GetGateWayListResponse;
import com.obtanor.woodridge.response.payment.OnlinePayTypeListResponse;
import com.obtanor.woodridge.response.payment.PaymentConditionResponse;
import com.obtanor.woodridge.response.payment.Paytm;
import com.obtanor.woodridge.response.payment.UpdatePaymentTransactionResponse;
import com.obtanor.woodridge.response.payment.UpdateTransactionStatusResponse;
import com.obtanor.woodridge.response.payment.ValidatePreviousPaymentResponse;
import com.obtanor.woodridge.utility.ServiceUtility;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The static members of this fragment are shared by every instance and by SampleCallBack, so a
 * second instance overwrites the first one's amount, ids and activity references.
 */
public class PaymentFinalFragment extends BaseFragment {

    /**
     * Policy texts that openTermsAndConditionDialog renders as HTML; they stay empty, and the
     * dialog shows blank sections, until getPaymentCondition succeeds for the selected gateway.
     */
    String privacyPolicy = "";
    String termsCondition = "";
    String paymentPolicy = "";
    String disclaimer = "";
    /**
     * openReceiptFragment is static and passes these two values to the receipt screen. amount is
     * also parsed with Double.parseDouble, so it must be numeric text such as "1250.00".
     */
    static String amount = "", collectionGroupNames = "";
    /**
     * The pending fee and late fee portions of the total, as given by setArguments and sent
     * separately to addOnlineFee.
     */
    double totalOfPendingAmountOnly = 0, totalOfLateFeeAmountOnly = 0;
    /**
     * receiptBookId comes from setArguments. gatewayconid is the configuration id of the gateway
     * picked in spPaytype and is what the product mapping call sends.
     */
    long receiptBookId = 0, gatewayconid;
    /**
     * Gateway id of the current spinner selection, null until a gateway is picked. The ids 1, 2, 3
     * and 8 select the Atom, Paytm, PayUMoney and BillDesk launches, and any other id selects the
     * CCAvenue launch.
     */
    static Long paymentId;
    /**
     * Logged-in user read in onCreateView. Its string ids are parsed with Long.parseLong for the
     * requests, so a non-numeric id throws and ends that step in the surrounding catch.
     */
    static Login_Response_Table userBean;
    /**
     * Paytm merchant id and key taken from the gateway mapping. mid is later replaced by the MID
     * in the SDK response, and both feed the post-payment checksum and the status query.
     */
    String mid = "", merchantKey = "";
    /**
     * createPaymentTransaction sets transactionId and addOnlineFee sets feeId. The later requests,
     * gateway order ids and the receipt screen read them, so both must be set before a gateway is
     * launched.
     */
    static long transactionId, feeId;
    /**
     * Filled from a successful Paytm SDK response and sent with the final transaction update.
     */
    String bankName = "", paymentMode = "";
    /**
     * generateCheckSumForBilDesk reads the BillDesk credentials from these fields, so the gateway
     * mapping must fill them first. BillDeskGeneratedCheckSum holds the checksum the server
     * returned for the current message.
     */
    String BillDeskChecksumKey = "", BillDeskMerchantID = "", BillDeskSecurityID = "", BillDeskGeneratedCheckSum = "", BillDeskUniqueIdentifier = "";

    @BindView(R.id.rl_sp_query_cat)
    RelativeLayout rl_sp_query_cat;
    @BindView(R.id.spPaytype)
    SpinnerCustomized spPaytype;
    @BindView(R.id.spPaymode)
    SpinnerCustomized spPaymode;
    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalAmount;
    @BindView(R.id.etPersonName)
    EditText etPersonName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.accTermsAndCondition)
    AppCompatCheckBox accTermsAndCondition;
    @BindView(R.id.actvStaticTerms)
    AppCompatTextView actvStaticTerms;

    /**
     * Fee lines given by setArguments. They are sent unchanged to addOnlineFee, and
     * validatePerviousPayment reads the FeeSetupId of each one.
     */
    JSONArray jsonOnlineFeeDetailxmlArray;
    /**
     * Parsed with Long.parseLong when sent, so it must contain only digits.
     */
    String batchId;
    /**
     * jsonPaymentResponseObj holds the latest gateway response as JSON. paytmRes keeps the Paytm
     * SDK response so that getPaytmTxnStatus can compare the server's status and amount against
     * it.
     */
    JSONObject jsonPaymentResponseObj, paytmRes;
    /**
     * The static BillDesk methods have no fragment through which to reach methods or mActivity, so
     * they use these static copies instead; onCreateView resets both each time it runs.
     */
    public static Methods mainMethods;
    public static MainActivity mainActivity;
    private String orderIdForCCAVenue = "";

    /**
     * Must be called before the fragment is shown, because onCreateView displays amount and the
     * Pay chain reads every value stored here. amount and collectionGroupNames are written to
     * static fields even though the writes go through this.
     */
    public void setArguments(String amount, double totalOfPendingAmountOnly, double totalOfLateFeeAmountOnly, long receiptBookId, JSONArray jsonOnlineFeeDetailxmlArray, String collectionGroupNames, String batchId) {
        this.amount = amount;
        this.totalOfPendingAmountOnly = totalOfPendingAmountOnly;
        this.totalOfLateFeeAmountOnly = totalOfLateFeeAmountOnly;
        this.receiptBookId = receiptBookId;
        this.jsonOnlineFeeDetailxmlArray = jsonOnlineFeeDetailxmlArray;
        this.collectionGroupNames = collectionGroupNames;
        this.batchId = batchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        // Binding must happen before any annotated view is touched below.
        ButterKnife.bind(this, view);
        // Sets the title, title bar and drawer for this screen; onHiddenChanged restores the first
        // two when the fragment becomes visible again.
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The static activity references are refreshed on each creation, so the BillDesk
        // completion path uses the current activity.
        mainActivity = MainActivity.getInstance();
        mainMethods = new Methods(mainActivity, mainActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // amount is shown as the exact string passed in, without any formatting.
        actvTotalAmount.setText("" + amount);
        // The device's IPv4 address is placed inside the static terms text. When getLocalIpAddress
        // finds no address it returns null, and the concatenation then shows the text "null".
        actvStaticTerms.setText(getString(R.string.actv_paymentStaticText1) + " " + getLocalIpAddress() + " " + getString(R.string.actv_paymentStaticText2));

        // A source type id of "95" takes the contact fields from TeacherProfile; any other id
        // takes them from UserProfileResponse_Table. Both queries expect a stored row for the
        // logged-in user id.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {

            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(teacherProfile.getEmployeeName());
            etEmail.setText(teacherProfile.getPersonalEmail());
            etMobile.setText(teacherProfile.getPresentContactNo());
        } else {
            UserProfileResponse_Table userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(userProfileResponse_table.getFirstName());
            etEmail.setText(userProfileResponse_table.getParentEmail());
            etMobile.setText(userProfileResponse_table.getParentContactNo());
        }
        // The pay-mode and gateway spinners are filled only when the device is online. Without a
        // connection no gateway can be picked, paymentId stays null, and a later Pay ends in the
        // unauthorized alert.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOnlinePayList();
            getonlinePaymentType();
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        return view;
    }

    /**
     * Walks the network interfaces in order and returns the first address that is IPv4 and not
     * loopback; IPv6 addresses are skipped. Returns null when no address qualifies or when
     * enumeration throws.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    System.out.println("ip1--:" + inetAddress);
                    System.out.println("ip2--:" + inetAddress.getHostAddress());
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        String ip = inetAddress.getHostAddress().toString();
                        System.out.println("ip---::" + ip);
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    @OnClick(R.id.tvTermsAndCondition)
    public void onTermsAndConditionClicked(View view) {
        openTermsAndConditionDialog();
    }

    @OnClick(R.id.btnPay)
    public void onPayClicked(View view) {
        // Validation runs first so that no fee record is created for an incomplete form. The
        // server chain starts only after the connectivity check passes.
        if (isValidData()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                addOnlineFee();
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /*
    * AddOnlineFee API call; stores the returned fee id
    */
    void addOnlineFee() {
        // The progress indicator shown here stays up through createPaymentTransaction,
        // getGatewayConfiguration and the mapping call. Each branch that stops the chain earlier
        // hides it.
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().addOnlineFee(totalOfPendingAmountOnly, Double.parseDouble(amount), jsonOnlineFeeDetailxmlArray, Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()), totalOfLateFeeAmountOnly, receiptBookId, "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getAcademicId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(batchId), new Callback<AddOnlineFeeResponse>() {
                        @Override
                        public void success(AddOnlineFeeResponse mAddOnlineFeeResponse, Response response) {
                            // Status 1 means the fee was stored, and its id goes into the static
                            // feeId used by createPaymentTransaction and the receipt calls. Status
                            // -101 carries validateMessage; any other status shows message.
                            if (mAddOnlineFeeResponse.statusCode == 1) {
                                feeId = mAddOnlineFeeResponse.id;

                                // A null paymentId means no gateway was selected, so payment stops
                                // with the unauthorized alert. Gateway 1 first checks for earlier
                                // payments of the same fee setups; the others go straight to
                                // createPaymentTransaction.
                                if (paymentId == null) {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", getString(R.string.alert_unauthorizeToPay));
                                } else if (paymentId == 1)
                                    validatePerviousPayment();
                                else
                                    createPaymentTransaction(feeId);
                            } else if (mAddOnlineFeeResponse.statusCode == -101) {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mAddOnlineFeeResponse.validateMessage);
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mAddOnlineFeeResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType handles the Retrofit failure, and the chain stops at this
                            // point.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the selected fee setups were already paid before the transaction is
     * created; this runs only for gateway 1.
     */
    void validatePerviousPayment() {
        try {

            String feeSetupId = "";
            // Joins the FeeSetupId of each fee line with commas, so lines with 11 and 12 give
            // "11,12". An empty array sends "", and a line without the key throws JSONException,
            // which the catch below handles.
            for (int i = 0; i < jsonOnlineFeeDetailxmlArray.length(); i++) {
                JSONObject jsonObject = jsonOnlineFeeDetailxmlArray.getJSONObject(i);
                if (i == 0) {
                    feeSetupId = feeSetupId + jsonObject.getString("FeeSetupId");
                } else {
                    feeSetupId = feeSetupId + "," + jsonObject.getString("FeeSetupId");
                }
            }
            // The profile code is sent with the check, so a stored profile row for the user is
            // required.
            UserProfileResponse_Table userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().validatePreviousPayment(Long.parseLong(userBean.getAcademicId()), feeSetupId, Long.parseLong(userBean.getOrgGroupId()), receiptBookId,
                    "YOUR_API_KEY", userProfileResponse_table.getCode(), Long.parseLong(userBean.getUserId()), new Callback<ValidatePreviousPaymentResponse>() {
                        @Override
                        public void success(ValidatePreviousPaymentResponse obj, Response response) {
                            // This endpoint signals success with 200 rather than 1. A non-empty
                            // validateMessage asks the user to confirm: Pay continues the chain,
                            // while Cancel hides the progress indicator and ends it.
                            if (obj.statusCode == 200) {
                                if (obj.validateMessage != null && obj.validateMessage.trim().length() > 0) {
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(obj.validateMessage)
                                            .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    createPaymentTransaction(feeId);
                                                }
                                            })
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    methods.isProgressHide();
                                                }
                                            })
                                            .show();
                                } else {
                                    // With no warning message the chain continues at once, and the
                                    // progress indicator stays visible.
                                    createPaymentTransaction(feeId);

                                }
                            } else {
                                // Any other status also continues to createPaymentTransaction, but
                                // the progress indicator is hidden first.
                                methods.isProgressHide();
                                createPaymentTransaction(feeId);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /*
    * Create payment transaction api call; stores the returned transaction id
    */
    void createPaymentTransaction(long feeId) {
        try {
            // The numeric literals are fixed parameters of this endpoint. amount and batchId are
            // parsed here, so non-numeric text throws and ends in the catch with the progress
            // indicator hidden.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createPaymentTransaction(1, 1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), Double.parseDouble(amount), Long.parseLong(userBean.getAcademicId()),
                    2001, "YOUR_API_KEY", feeId, 2024, 1, Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(batchId), new Callback<CreatePaymentTransactionResponse>() {
                        @Override
                        public void success(CreatePaymentTransactionResponse mCreatePaymentTransactionResponse, Response response) {
                            if (mCreatePaymentTransactionResponse.statusCode == 1) {
                                // The returned id becomes the order id for every gateway, for the
                                // request log and for the receipt, so it is stored before the
                                // configuration is fetched.
                                transactionId = mCreatePaymentTransactionResponse.id;
                                getGatewayConfiguration();
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mCreatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void getGatewayConfiguration() {
        try {
            // Checks that the organisation group has at least one gateway configuration before the
            // product mapping is requested.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayConfiguration(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GatewayConfigureResponse>() {
                @Override
                public void success(GatewayConfigureResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        // A null or empty configuration list is treated like a missing gateway and
                        // shows the unauthorized alert.
                        if (obj.gatewayConfigurationList != null && obj.gatewayConfigurationList.size() > 0) {
                            gatewayProductReceiptBookMapping(obj);
                        } else {
                            methods.isProgressHide();
                            new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", getString(R.string.alert_unauthorizeToPay));
                        }
                    } else {
                        methods.isProgressHide();
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", obj.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Base64-encodes the UTF-8 bytes of the user id number for the Atom clientcode extra; for
     * example, "AB" becomes "QUI=". With Base64.DEFAULT the output also ends in a newline.
     */
    String getUserIdNoEncoded64Utf8(String UserIdNo) {
        byte[] data = new byte[0];
        try {
            // UTF-8 is always available on Android, so the empty-array fallback is not reached in
            // practice.
            data = UserIdNo.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Launches the Atom PayActivity for gateway 1, using the login, password, product id and
     * request/response hash keys from the mapping. The result comes back to onActivityResult with
     * request code 1.
     */
    void takePayment(String loginId, String password, String prodId, String reqHashKey, String resHashKey) {


        try {
            String cardType = "";
            Intent paynetIntent = new Intent(mActivity, PayActivity.class);
            paynetIntent.putExtra("merchantId", loginId);
            paynetIntent.putExtra("txnscamt", "0");
            paynetIntent.putExtra("loginid", loginId);
            paynetIntent.putExtra("password", password);
            paynetIntent.putExtra("prodid", prodId);
            paynetIntent.putExtra("txncurr", "INR");
            // The encoded id is computed once and reused in the request log below, so both carry
            // the same client code.
            String encodedUserIdNo = getUserIdNoEncoded64Utf8(userBean.getUserIdNo());
            paynetIntent.putExtra("clientcode", encodedUserIdNo);
            paynetIntent.putExtra("custacc", "100000036600");
            // amount goes to the gateway as the same string the user saw on screen.
            paynetIntent.putExtra("amt", amount);
            paynetIntent.putExtra("txnid", transactionId + "");
            // hh is the 12-hour field and there is no AM/PM marker, so a time of 14:05:09 is
            // written as 02:05:09. The same string also goes into the logged request.
            String txnDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(System.currentTimeMillis()));
            paynetIntent.putExtra("date", txnDate);
            paynetIntent.putExtra("signature_request", reqHashKey);
            paynetIntent.putExtra("signature_response", resHashKey);
            paynetIntent.putExtra("ru", "https://payment.atomtech.in/mobilesdk/param");

            paynetIntent.putExtra("customerName", etPersonName.getText().toString().trim());
            paynetIntent.putExtra("customerEmailID", etEmail.getText().toString().trim());
            paynetIntent.putExtra("customerMobileNo", etMobile.getText().toString().trim());
            paynetIntent.putExtra("billingAddress", "");
            paynetIntent.putExtra("optionalUdf9", "");
            paynetIntent.putExtra("mprod", "0");

            // first pay mode is net banking, second credit card, otherwise debit card
            if (spPaymode.getSelectedItemPosition() == 0) {
                paynetIntent.putExtra("bankid", "");
                paynetIntent.putExtra("discriminator", "NB");
                cardType = "NB";
            } else {
                // Card payments add the channel, card type, card association and surcharge extras,
                // which net banking leaves out.
                paynetIntent.putExtra("channelid", "INT");
                if (spPaymode.getSelectedItemPosition() == 1) {
                    paynetIntent.putExtra("cardtype", "CC");
                    cardType = "CC";
                } else {
                    paynetIntent.putExtra("cardtype", "DC");
                    cardType = "DC";
                }
                paynetIntent.putExtra("cardAssociate", "VISA");
                paynetIntent.putExtra("surcharge", "YES");
            }

            // Logs the gateway request to the server as a query string prefixed with "1-" before
            // the gateway opens. It must come after createPaymentTransaction, because
            // updateTransactionRequest reads the static transactionId.
            updateTransactionRequest("1-" + "https://payment.atomtech.in/mobilesdk/param" + "?login=" + loginId + "&pass=" + password + "&ttype=" + cardType + "&prodid=" + prodId + "&amt=" + amount + "&txncurr=" + "INR" + "&txnscamt=0&clientcode=" + encodedUserIdNo + "&txnid=" + transactionId + "&custacc=100000036600&date=" + txnDate + "&udf1=" + etPersonName.getText().toString().trim() + "&udf2=" + etEmail.getText().toString().trim() + "&udf3=" + etMobile.getText().toString().trim() + "&udf3=" + etMobile.getText().toString().trim() + "&ru=https://payment.atomtech.in/mobilesdk/param");
            // Request code 1 routes the result to the Atom branch of onActivityResult.
            startActivityForResult(paynetIntent, 1);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens WebViewActivity_New with the CCAvenue access code, merchant id and billing details for
     * any gateway id other than 1, 2, 3 and 8. The result comes back with request code 2.
     */
    void takePaymentCCAvenue(String strAccessCode, String strMerchantId, String strWhiteListURL, String strWorkingKey, String strRequestBaseUrl, String cCAvenueSubAccountId) {
        try {
            String vAccessCode = strAccessCode;
            String vMerchantId = strMerchantId;

            Intent intent = new Intent(mActivity, WebViewActivity_New.class);
            intent.putExtra("access_code", vAccessCode);
            intent.putExtra("merchant_id", vMerchantId);
            Integer randomNum = ServiceUtility.randInt(0, 9999999);
            orderIdForCCAVenue = "" + randomNum.toString();
            // The order id is transactionId, which is the same id getCCAvenueStatus later asks the
            // server about.
            intent.putExtra("order_id", String.valueOf(transactionId));
            intent.putExtra("amount", amount);
            intent.putExtra("currency", "INR");

            // Both the cancel and the redirect URL are the whitelisted URL with the working key
            // appended as a query parameter.
            String strCancelURL = strWhiteListURL + "?workingKey=" + strWorkingKey;
            intent.putExtra("cancel_url", strCancelURL);
            intent.putExtra("redirect_url", strCancelURL);
            // The path is joined by plain concatenation, so the request base URL must end with a
            // slash.
            String strRSAKeyUrl = strRequestBaseUrl + "Integration/CCAvenue/GetRSA.aspx";
            intent.putExtra("rsa_key_url", strRequestBaseUrl + "Integration/CCAvenue/GetRSA.aspx");

            // The address, city, state, pin code and country come from the stored profile, not
            // from the form fields.
            UserProfileResponse_Table userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            intent.putExtra("billing_name", etPersonName.getText().toString().trim());
            intent.putExtra("billing_address", userProfileResponse_table.getPresentAddress());
            intent.putExtra("billing_tel", etMobile.getText().toString().trim());
            intent.putExtra("billing_email", etEmail.getText().toString().trim());
            intent.putExtra("billing_city", userProfileResponse_table.getCity());
            intent.putExtra("billing_state", userProfileResponse_table.getState());
            String userCountry = "";
            // Matches the profile country against arr_country ignoring case, so the array's
            // spelling is sent; if the array holds "India", a profile value of "india" becomes
            // "India". With no match the profile value is sent unchanged.
            String arrcountry[] = getResources().getStringArray(R.array.arr_country);
            for (int i = 0; i < arrcountry.length; i++) {
                if (arrcountry[i].equalsIgnoreCase(userProfileResponse_table.getCountry())) {
                    userCountry = arrcountry[i];
                    break;
                }
            }
            intent.putExtra("orderBillCountry", userCountry.equals("") ? userProfileResponse_table.getCountry() : userCountry);
            intent.putExtra("billing_zip", userProfileResponse_table.getPinCode());
            // The sub-account extra is added only when the mapping supplies one.
            if (cCAvenueSubAccountId != null)
                intent.putExtra("sub_account_id", cCAvenueSubAccountId);
            updateTransactionRequest("1-" + strRSAKeyUrl + "?command=initiateTransaction&tid=" + transactionId + "&merchant_id=" + vMerchantId + "&order_id=" + randomNum.toString() + "&amount=" + amount + "&currency=INR&redirect_url=" + strRequestBaseUrl + "&cancel_url=http://203.0.113.10/merchant/ccavResponseHandler.jsp&billing_name=" + etPersonName.getText().toString().trim() + "&billing_address=" + userProfileResponse_table.getPresentAddress() + "&billing_city=" + userProfileResponse_table.getCity() + "&billing_state=" + userProfileResponse_table.getState() + "&billing_zip=" + userProfileResponse_table.getPinCode() + "&billing_country=" + userProfileResponse_table.getCountry() + "&billing_tel=" + etMobile.getText().toString().trim() + "&billing_email=" + etEmail.getText().toString().trim() + "&sub_account_id=" + cCAvenueSubAccountId);
            // Request code 2 sends the web view's result to the CCAvenue branch of
            // onActivityResult.
            startActivityForResult(intent, 2);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the Atom result, 2 is CCAvenue and 3 is PayUMoney. For Atom, a null
        // intent leaves the screen as it is.
        if (requestCode == 1) {
            if (intent != null) {
                String result = "";
                result = intent.getStringExtra("status");
                // Atom returns parallel key and value arrays, which are zipped pairwise into
                // jsonPaymentResponseObj, so resValue must be at least as long as resKey.
                String[] resKey = intent.getStringArrayExtra("responseKeyArray");

                String[] resValue = intent.getStringArrayExtra("responseValueArray");
                try {
                    // A new object is created for each result, so no keys from an earlier gateway
                    // remain.
                    jsonPaymentResponseObj = new JSONObject();
                    if (resKey != null && resValue != null) {
                        for (int i = 0; i < resKey.length; i++) {
                            jsonPaymentResponseObj.put(resKey[i], resValue[i]);
                            System.out.println(" " + i + " resKey : " + resKey[i] + " resValue : " + resValue[i]);
                        }
                        Log.i("FeePayment", jsonPaymentResponseObj.toString());
                        // Success requires f_code "success_00"; an empty key array or any other
                        // code opens the receipt with flag 0. A missing f_code throws
                        // JSONException, and the outer catch also turns that into a flag-0
                        // receipt.
                        if (resKey.length > 0 && jsonPaymentResponseObj.getString("f_code").equalsIgnoreCase("success_00")) {
                            try {
                                // mer_txn is sent as the tracking id and, parsed as a long, as the
                                // id whose status is updated. Missing keys or a non-numeric
                                // mer_txn throw, and this inner catch only logs them.
                                updatePaymentTransaction(jsonPaymentResponseObj.getString("bank_name"), transactionId, jsonPaymentResponseObj.getString("CardNumber"), jsonPaymentResponseObj.getString("mer_txn"), Long.parseLong(jsonPaymentResponseObj.getString("mer_txn")), jsonPaymentResponseObj.getString("discriminator"), jsonPaymentResponseObj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            openReceiptFragment(0);
                        }
                    } else {
                        // Without response arrays, the status extra is shown and the payment ends
                        // with a flag-0 receipt.
                        Toast.makeText(mActivity, result, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openReceiptFragment(0);
                }
            }

        } else if (requestCode == 2) {
            if (intent != null) {
                // The web view's intent is not read; instead the status is fetched from the server
                // by transactionId. With no intent, the transaction is recorded as "Fail"
                // directly, which becomes status 3.
                getCCAvenueStatus();
            } else {
                updatePaymentTransaction("ccavenue", transactionId, "CCAvenue", "nb", transactionId, "nb", "Fail");
            }
        } else if (requestCode == 3) {
            if (intent != null) {
                String payUResponse = "";
                payUResponse = intent.getStringExtra("PayUResp");
                // A PayUResp of "PayUSuccess" records the raw PayUPaymentResponse extra, which
                // counts as success. Any other value records "Fail", which
                // updatePaymentTransaction maps to status 3.
                if (payUResponse.equals("PayUSuccess")) {
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", "" + transactionId);
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Success");
                        jsonPaymentResponseObj.put("bank_ref_no", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", "" + transactionId, transactionId, "nb", intent.getStringExtra("PayUPaymentResponse"));
                } else {
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", "" + transactionId);
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Fail");
                        jsonPaymentResponseObj.put("bank_ref_no", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", "" + transactionId, transactionId, "nb", "Fail");
                }
            } else {
                // No intent from the PayUMoney screen ends with a flag-0 receipt and nothing is
                // recorded.
                openReceiptFragment(0);
            }
        }

    }

    void getCCAvenueStatus() {
        try {
            // Asks the server for the CCAvenue order status of transactionId, with the ids sent as
            // strings rather than longs.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCCAvenueTransactionStatus(userBean.getOrgGroupId(), String.valueOf(transactionId), "YOUR_API_KEY", userBean.getUserId(), new Callback<CCAvenueResponse>() {
                @Override
                public void success(CCAvenueResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        // An order_status of "Success" (in any case) records the bank reference
                        // number as the tracking value. Any other status, or a status code other
                        // than 1, records "Fail".
                        if (obj.order_status.equalsIgnoreCase("Success"))
                            updatePaymentTransaction("ccavenue", transactionId, obj.bank_ref_no, "" + transactionId, transactionId, "nb", "Success");
                        else
                            updatePaymentTransaction("ccavenue", transactionId, "ccavenue", "" + transactionId, transactionId, "nb", "Fail");
                    } else {
                        updatePaymentTransaction("ccavenue", transactionId, "ccavenue", "" + transactionId, transactionId, "nb", "Fail");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed status query hides the progress indicator and records nothing, so
                    // the transaction keeps whatever status it had.
                    methods.isProgressHide();
                    Log.e("@@@@@", "@@@@@");
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gateway credentials for gatewayconid and receiptBookId, then dispatches on
     * paymentId to the matching launch method. A null gatewayURL means no usable gateway, and a
     * dialog titled with the organisation name is shown.
     */
    void gatewayProductReceiptBookMapping(final GatewayConfigureResponse mGatewayConfigureResponse) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().gatewayProductReceiptBookMappingV2(gatewayconid, Long.parseLong(userBean.getOrgGroupId()), receiptBookId, "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<GatewayProductionMappingResponse>() {
                        @Override
                        public void success(GatewayProductionMappingResponse obj, Response response) {
                            // The progress indicator is hidden before any gateway opens; later
                            // steps show it again when they need it.
                            methods.isProgressHide();
                            if (obj.gatewayURL != null) {
                                if (paymentId == 1) {
                                    takePayment(obj.loginId, obj.loginPassword, obj.productId, obj.atomReqHashKey, obj.atomRespHashKey);
                                } else if (paymentId == 2) {
                                    // Paytm credentials are kept in fields because
                                    // getPostResponseChecksum needs them after the SDK returns.
                                    mid = obj.paytmMID;
                                    merchantKey = obj.paytmMerchantKey;
                                    generateCheckSum(obj.paytmMID, obj.paytmIndustryTypeId, obj.paytmMerchantKey);
                                } else if (paymentId == 3) {
                                    takePaymentPayUMoney(obj.payUMoneyMERCHANTID, obj.payUMoneyMERCHANTKEY, obj.payUMoneySALT);
                                } else if (paymentId == 8) {
                                    // The BillDesk values go into fields instead of parameters,
                                    // because generateCheckSumForBilDesk reads them from there.
                                    BillDeskChecksumKey = obj.BillDeskChecksumKey;
                                    BillDeskMerchantID = obj.BillDeskMerchantID;
                                    BillDeskSecurityID = obj.BillDeskSecurityID;
                                    BillDeskUniqueIdentifier = obj.BillDeskUniqueIdentifier;


                                    generateCheckSumForBilDesk();
                                } else {
                                    takePaymentCCAvenue(obj.cCAvenueAccessCode, obj.cCAvenueMerchantID, obj.cCAvenueWhitelistURL, obj.cCAvenueWorkingKey, obj.cCAvenueRequest,obj.cCAvenueSubAccountId);
                                }
                            } else {
                                UserProfileResponse_Table userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                                new AlertDialog.Builder(mActivity).setTitle(userProfileResponse_table.getOrgTitle())
                                        .setMessage("Payment Gateway is not available now. Please contect to your System Administrator")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Opens PayUMoneyWebViewActivity with the payer details, merchant credentials, transactionId
     * and amount. The outcome returns with request code 3 in the PayUResp extra.
     */
    void takePaymentPayUMoney(String merchantId, String merchantKey, String salt) {
        Intent i = new Intent(mActivity, PayUMoneyWebViewActivity.class);
        i.putExtra("PayuName", etPersonName.getText().toString().trim());
        i.putExtra("PayuEmail", etEmail.getText().toString().trim());
        i.putExtra("PayuPhone", etMobile.getText().toString().trim());
        i.putExtra("PayuMerchnatId", merchantId);
        i.putExtra("PayuMerchantKey", merchantKey);
        i.putExtra("PayuSalt", salt);
        i.putExtra("PayuTransactionId", "" + transactionId);
        i.putExtra("Amount", amount);
        i.putExtra("StudentCode", userBean.getUserIdNo());
        startActivityForResult(i, 3);
    }

    /**
     * Builds the pipe-separated BillDesk message, logs the request, and asks the server to sign
     * the message with BillDeskChecksumKey. On success the checksum is appended as the last field
     * and payNowCalled launches the SDK.
     */
    void generateCheckSumForBilDesk() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The callback URL points at the organisation's host, and the gateway reports the
            // status to it.
            String callbackUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Integration/BillDesk/PaymentStatus.aspx";
            String chdom = "F";
            // Field order follows the message format, with "NA" in unused slots; for example,
            // merchant M, transactionId 42 and amount 100 give a message that starts
            // "M|42|NA|100|NA|NA|NA|INR|NA|R|". The name, email and mobile are added untrimmed
            // here, while the log below trims them.
            String str = BillDeskMerchantID + "|" + transactionId + "|NA|" + amount + "|" + "NA|NA|NA|INR|NA|R|" + BillDeskSecurityID + "|NA|NA|" + chdom + "|" + BillDeskUniqueIdentifier + "|" + userBean.getUserIdNo() + "|" + etPersonName.getText().toString() + "|" + etEmail.getText().toString() + "|" + etMobile.getText().toString() + "|" + "A6" + "|" + "A7" + "|" + callbackUrl;

            String chks = BillDeskChecksumKey;
            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
            updateTransactionRequest("1-" + "MID=" + BillDeskMerchantID + "&" + "SECURITYID" + "=" + BillDeskSecurityID + "&EMAIL=" + etEmail.getText().toString().trim() + "&MOBILE_NO=" + etMobile.getText().toString().trim() + "&CUST_ID=" + transactionId + "&TXN_AMOUNT=" + amount + "&CALLBACK_URL=" + callbackUrl);
            WebApiClient.getInstance(mActivity).getWebApi_gson().billdeskchecksumgenerate(chks, str, new retrofit.Callback<BillDeskCheckSumResponse>() {
                @Override
                public void success(BillDeskCheckSumResponse obj, Response response) {
                    // The server's Result is stored so the signed message can be rebuilt from
                    // fields.
                    BillDeskGeneratedCheckSum = obj.Result;
                    // The checksum follows a pipe, so the SDK receives the message and its
                    // checksum as one string.
                    payNowCalled(str + "|" + BillDeskGeneratedCheckSum);
                }

                @Override
                public void failure(RetrofitError error) {
                    // The mapping call already hid the progress indicator, so failure only reports
                    // the error and no payment starts.
                    mActivity.errorType(error);

                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

    }

    /**
     * Launches BillDesk's PaymentOptions with the signed message and a SampleCallBack. The SDK
     * parcels the callback, and the copy it recreates carries no state, so completion goes through
     * static members only.
     */
    private void payNowCalled(String str) {
        SampleCallBack callbackRFS = new SampleCallBack();

        Intent intent = new Intent(getActivity(),
                PaymentOptions.class);

        intent.putExtra("msg", str);
        intent.putExtra("user-email", etEmail.getText().toString());
        intent.putExtra("user-mobile",etMobile.getText().toString());
        intent.putExtra("callback", callbackRFS);

        // Started without a request code, so the outcome arrives only through
        // SampleCallBack.paymentStatus and never through onActivityResult.
        startActivity(intent);
    }

    /*
    * Generates the Paytm checksum
    */
    void generateCheckSum(String mid, String paytmIndustryTypeId, final String merchantKey) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The callback URL's ORDER_ID and the order id below both use transactionId, so the
            // later status query can find the same order.
            String callBackUrl = "https://securegw.paytm.in/theia/paytmCallback" + "?ORDER_ID=" + transactionId;

            UserProfileResponse_Table userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // The customer id is the profile code, and the channel "WAP" and website "APPPROD" are
            // fixed values.
            final Paytm paytm = new Paytm(mid, "WAP", amount, "APPPROD", callBackUrl,
                    paytmIndustryTypeId, transactionId + "", userProfileResponse_table.getCode());
            methods.isProgressShow(mActivity);
            // The same Paytm object is passed on to initializePaytmPayment, so the order sent to
            // the SDK carries exactly the fields the server signed.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChecksum(paytm.getCallBackUrl(), paytm.getChannelId(), paytm.getCustId(), paytm.getIndustryTypeId(), merchantKey, paytm.getmId(), paytm.getOrderId(), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), paytm.getTxnAmount(), "YOUR_API_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), paytm.getWebsite(), new Callback<Checksum>() {
                @Override
                public void success(Checksum obj, Response response) {
                    methods.isProgressHide();
                    // Status 1 starts the SDK with the returned checksum. Any other status shows
                    // the server message, and the payment does not start.
                    if (obj.statusCode == 1) {
                        initializePaytmPayment(obj.checkSum, paytm);
                    } else {
                        new AlertDialog.Builder(mActivity)
                                .setMessage(obj.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure the Retrofit message is shown as a toast and nothing is recorded.
                    Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /*
    * Starts the Paytm payment with the generated checksum
    */
    private void initializePaytmPayment(String checksumHash, Paytm paytm) {

        //getting paytm service
        PaytmPGService Service = PaytmPGService.getProductionService();

        //creating a hashmap and adding all the values required
        Map<String, String> paramMap = new HashMap<String, String>();
        // These keys are the Paytm order parameters, and CHECKSUMHASH is the server-made checksum
        // over them.
        paramMap.put("MID", paytm.getmId());
        paramMap.put("ORDER_ID", paytm.getOrderId());
        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("CHECKSUMHASH", checksumHash);
        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        // The request is logged before the SDK starts, as it is for the other gateways.
        updateTransactionRequest("1-" + "MID=" + paytm.getmId() + "&CHANNEL_ID=" + paytm.getChannelId() + "&INDUSTRY_TYPE_ID=" + paytm.getIndustryTypeId() + "&WEBSITE=" + paytm.getWebsite() + "&EMAIL=" + etEmail.getText().toString().trim() + "&MOBILE_NO=" + etMobile.getText().toString().trim() + "&CUST_ID=" + paytm.getCustId() + "&ORDER_ID=" + paytm.getOrderId() + "&TXN_AMOUNT=" + amount + "&CALLBACK_URL=" + paytm.getCallBackUrl());
        //creating a paytm order object using the hashmap
        PaytmOrder PaytmOrder = new PaytmOrder((HashMap<String, String>) paramMap);

        //intializing the paytm service
        Service.initialize(PaytmOrder, null);

        //finally starting the payment transaction
        Service.startPaymentTransaction(mActivity, true, true, new PaytmPaymentTransactionCallback() {

            /*Call Backs*/
            public void someUIErrorOccurred(String inErrorMessage) {
                // SDK UI errors, network loss, authentication failure, page-load errors,
                // back-press and cancellation each end with a flag-0 receipt.
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            public void onTransactionResponse(Bundle inResponse) {
                // The SDK bundle is converted to JSON and kept in paytmRes for the comparison made
                // later in getPaytmTxnStatus.
                paytmRes = getPaytmResponseJson(inResponse);
                com.paytm.pgsdk.Log.i("JP", "Paytm Response :--->>> " + inResponse.toString());
                try {
                    // Only TXN_SUCCESS goes on: the bank, MID and payment mode are stored, and the
                    // result is confirmed on the server side before anything is recorded.
                    // getString throws for a missing key, and the catch only logs it.
                    if (paytmRes.has("STATUS") && paytmRes.getString("STATUS").equals("TXN_SUCCESS")) {
                        if (paytmRes.getString("BANKNAME") != null)
                            bankName = paytmRes.getString("BANKNAME");
                        if (paytmRes.getString("MID") != null)
                            mid = paytmRes.getString("MID");
                        if (paytmRes.getString("PAYMENTMODE") != null)
                            paymentMode = paytmRes.getString("PAYMENTMODE");
                        jsonPaymentResponseObj = new JSONObject();
                        jsonPaymentResponseObj.put("bank_name", bankName);
                        getPostResponseChecksum();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void networkNotAvailable() {
                Toast.makeText(mActivity, "Network error", Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            public void clientAuthenticationFailed(String inErrorMessage) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            public void onBackPressedCancelTransaction() {
                Toast.makeText(mActivity, "Back Pressed", Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Toast.makeText(mActivity, inErrorMessage + " " + inResponse.toString(), Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }
        });
    }

    /*
     * Fetches the checksum for the Paytm status query
     * */
    void getPostResponseChecksum() {
        // Fetches, through getInstance1, the checksum needed to query Paytm for transactionId with
        // the current mid and merchantKey.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance1(mActivity).getWebApi_gson_With_Header().getPostResponseChecksum(transactionId + "", true, String.valueOf(mid), merchantKey, new Callback<Checksum>() {
                @Override
                public void success(Checksum obj, Response response) {
                    methods.isProgressHide();
                    // Status 1 goes on to the status query. Any other status shows its message and
                    // opens a flag-0 receipt at once, without waiting for Ok.
                    if (obj.statusCode == 1) {
                        getPaytmTxnStatus(obj.checkSum);
                    } else {
                        new AlertDialog.Builder(mActivity)
                                .setMessage(obj.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        openReceiptFragment(0);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // A failed checksum request only shows a toast, so nothing is recorded and no
                    // receipt opens.
                    Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /*
    * Paytm transaction status api; compares status and amount with the SDK response
    */
    @SuppressLint("StaticFieldLeak")
    void getPaytmTxnStatus(String checksumHash) {
        // Queries Paytm's status endpoint with MID, ORDERID and the checksum sent as JSON. The
        // payment is recorded only when both STATUS and TXNAMOUNT equal the SDK's response.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                JSONObject internalObj = new JSONObject();
                internalObj.put("MID", mid);
                internalObj.put("ORDERID", transactionId);
                internalObj.put("CHECKSUMHASH", checksumHash);
                WebApiClient.getPaytmInstance(mActivity).getWebApiForGetMethod().getTxnStatus(internalObj.toString(), new Callback<JsonObject>() {

                    @Override
                    public void success(JsonObject obj, Response response) {
                        methods.isProgressHide();
                        Log.i("JP", "Paytm Status :--->>> " + obj.toString());
                        try {
                            if (obj.has("STATUS")) {
                                // String.valueOf on a Gson string element keeps its JSON quotes,
                                // giving "\"TXN_SUCCESS\"", and substring(1, length - 1) strips
                                // them before the comparison.
                                String paytmStatus = String.valueOf(obj.get("STATUS"));
                                paytmStatus = paytmStatus.substring(1, paytmStatus.length() - 1);
                                if (paytmStatus.equals(paytmRes.getString("STATUS"))) {
                                    String paytmAmount = String.valueOf(obj.get("TXNAMOUNT"));
                                    // The amount is stripped of its quotes in the same way and
                                    // compared as text, so "100.0" would not match "100.00".
                                    paytmAmount = paytmAmount.substring(1, paytmAmount.length() - 1);
                                    if (paytmRes.getString("TXNAMOUNT").equals(paytmAmount)) {
                                        // Uses transactionId as both the tracking id and the
                                        // update id, and sends the whole SDK response as the
                                        // transaction response, which records status 2.
                                        updatePaymentTransaction(bankName, transactionId, "", transactionId + "", transactionId, paymentMode, paytmRes.toString());
                                    } else {
                                        openReceiptFragment(0);
                                    }
                                } else {
                                    openReceiptFragment(0);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed status query reports the error and hides the progress indicator
                        // without recording anything.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * JSONObject.wrap needs API 19, hence the annotation. Each bundle value is wrapped into a
     * JSON-compatible value; a key whose put fails is skipped and the rest are kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    JSONObject getPaytmResponseJson(Bundle inResponse) {
        JSONObject json = new JSONObject();
        Set<String> keys = inResponse.keySet();
        for (String key : keys) {
            try {
                json.put(key, JSONObject.wrap(inResponse.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /*
    * Update transaction request api call
    */
    void updateTransactionRequest(String transactionRequest) {
        // The request log is sent without waiting: the gateway launch does not depend on it,
        // success is ignored, and failure only reports the error.
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionRequest(Long.parseLong(userBean.getOrgGroupId()), transactionId, "YOUR_API_KEY", transactionRequest, Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionRequestResponse>() {
                @Override
                public void success(UpdateTransactionRequestResponse updateTransactionRequestResponse, Response response) {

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

    /*
 * Update payment transaction for bill desk api call
 */
    static void updatePaymentTransactionForBillDesk(String bankName, String transactionId, String BillDesk, String trackingId, String paymentId, String paymentModeId, String transactionResponse) {
        // Static counterpart of updatePaymentTransaction for the BillDesk path. It takes the ids
        // as strings from the response and uses mainActivity and mainMethods, because no fragment
        // instance is available here.
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updatePaymentTransaction(bankName, transactionId, BillDesk, trackingId, Long.parseLong(userBean.getOrgGroupId()), paymentId, paymentModeId, "YOUR_API_KEY", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                @Override
                public void success(UpdatePaymentTransactionResponse mUpdatePaymentTransactionResponse, Response response) {

                    if (mUpdatePaymentTransactionResponse.statusCode == 1) {
                        // transactionResponse is "Success" or "Fail" from paymentStatus: "Fail"
                        // maps to status "3" and anything else to "2". The id whose status is
                        // updated is the paymentId argument, which is field 1 of the BillDesk
                        // response.
                        if (transactionResponse.equalsIgnoreCase("Fail"))
                            updateTransactionStatusForBillDesk(bankName, paymentId, "3");
                        else
                            updateTransactionStatusForBillDesk(bankName, paymentId, "2");
                    } else {
                        // A status code other than 1 for the update still records status "3" and
                        // then shows the server message.
                        updateTransactionStatusForBillDesk(bankName, paymentId, "3");
                        new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", mUpdatePaymentTransactionResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mainMethods.isProgressHide();
                    mainActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /*
    * Update payment transaction api call
    */
    void updatePaymentTransaction(String bankName, long transactionId, String BillDesk, String trackingId, long paymentId, String paymentModeId, String transactionResponse) {
        try {
            // Records the gateway result, then updates the status of the paymentId argument; that
            // argument shadows the static paymentId field.
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransaction(bankName, String.valueOf(transactionId), BillDesk, trackingId, Long.parseLong(userBean.getOrgGroupId()), String.valueOf(paymentId), paymentModeId, "YOUR_API_KEY", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                @Override
                public void success(UpdatePaymentTransactionResponse mUpdatePaymentTransactionResponse, Response response) {

                    // Any transactionResponse other than "Fail" (ignoring case) counts as success,
                    // so a raw JSON response gives status 2. A status code other than 1 from the
                    // server forces status 3 and shows its message.
                    if (mUpdatePaymentTransactionResponse.statusCode == 1) {
                        if (transactionResponse.equalsIgnoreCase("Fail"))
                            updateTransactionStatus(paymentId, 3);
                        else
                            updateTransactionStatus(paymentId, 2);
                    } else {
                        updateTransactionStatus(paymentId, 3);
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mUpdatePaymentTransactionResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    Log.e("@@@@@", "@@@@@");
                    mActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /*
 * Update transaction status for bill desk
 */
    static void updateTransactionStatusForBillDesk(final String bankName, final String transactionId, final String transactionStatusId) {
        try {
            Log.e("TAG--", transactionStatusId + "");
            // Status ids are sent as strings here. The progress indicator is hidden on both the
            // success and the failure path.
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updateTransactionStatusForBillDesk(Long.parseLong(userBean.getOrgGroupId()), transactionId, "YOUR_API_KEY", transactionStatusId, Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {
                @Override
                public void success(UpdateTransactionStatusResponse mUpdateTransactionStatusResponse, Response response) {
                    mainMethods.isProgressHide();
                    if (mUpdateTransactionStatusResponse.statusCode == 1) {
                        try {
                            // Status "2" creates the receipt with the static gateway paymentId and
                            // the id just updated; any other status opens a flag-0 receipt. A
                            // status code other than 1 only shows the message.
                            if (transactionStatusId.equalsIgnoreCase("2"))
                                createFeeReceiptForBillDesk(bankName, paymentId, transactionId, 4);
                            else
                                openReceiptFragment(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", mUpdateTransactionStatusResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mainMethods.isProgressHide();
                    mainActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /*
     * Update transaction status
     */
    void updateTransactionStatus(final long transactionId, final long transactionStatusId) {
        try {
            Log.e("TAG--", transactionStatusId + "");
            // Instance counterpart of the BillDesk status update, with numeric ids and the
            // fragment's own methods and mActivity.
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(Long.parseLong(userBean.getOrgGroupId()), transactionId, "YOUR_API_KEY", transactionStatusId, Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {
                @Override
                public void success(UpdateTransactionStatusResponse obj, Response response) {
                    methods.isProgressHide();
                    if (obj.statusCode == 1) {
                        try {
                            // createFeeReceipt receives the static gateway paymentId, the updated
                            // id as transactionId, and the label "ccavenue". Status 3 opens a
                            // flag-0 receipt instead.
                            if (transactionStatusId == 2)
                                createFeeReceipt("ccavenue", paymentId, transactionId, 4);
                            else
                                openReceiptFragment(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A status code other than 1 shows the server message, and no receipt
                        // screen opens.
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", obj.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    static void createFeeReceiptForBillDesk(String bankName, long paymentId, String transactionId, long transactionStatus) {
        try {
            // Static counterpart of createFeeReceipt for BillDesk: transactionId stays a string,
            // and feeId comes from the static field set by addOnlineFee.
            WebApiClient.getInstance(mainActivity).getWebApi_gson().createFeeReceiptForBillDesk(bankName, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), paymentId, transactionId, "YOUR_API_KEY", feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {
                @Override
                public void success(CreateFeeReceiptResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        // Flag 1 tells the receipt screen that a fee receipt was created.
                        openReceiptFragment(1);
                    } else {
                        new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", obj.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mainActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Create fee receipt
    */
    void createFeeReceipt(String BillDesk, long paymentId, long transactionId, long transactionStatus) {
        try {
            // Turns the fee stored by addOnlineFee (feeId) into a receipt for the transaction. The
            // final long argument is accepted but not sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceipt(BillDesk, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), paymentId, transactionId, "YOUR_API_KEY", feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {
                @Override
                public void success(CreateFeeReceiptResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        // Success opens the receipt with flag 1. Otherwise the server message is
                        // shown and this screen stays open.
                        openReceiptFragment(1);
                    } else {
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", obj.message);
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
     * Pushes PaymentReceiptFragment with the static amount, group names and transactionId. Flag 1
     * follows a created receipt and flag 0 follows the failed or cancelled paths; the method is
     * static so the BillDesk callback can reach it.
     */
    static void openReceiptFragment(int flag) {
        PaymentReceiptFragment paymentReceiptFragment = new PaymentReceiptFragment();
        paymentReceiptFragment.setArguments(amount, collectionGroupNames, transactionId + "", flag);
        mainActivity.pushFragmentDontIgnoreCurrent(paymentReceiptFragment, 3);
    }

    /**
     * Checks the name, email, mobile and terms in that order and shows a snackbar for the first
     * failure only. The mobile number only has to be non-empty.
     */
    boolean isValidData() {
        if (etPersonName.getText().toString().trim().length() > 0) {
            if (methods.isValidEmail(etEmail.getText().toString().trim())) {
                if (etMobile.getText().toString().trim().length() > 0) {
                    if (accTermsAndCondition.isChecked()) {
                        return true;
                    } else {
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_acceptTerms));
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidMobile));
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidEmail));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPersonName));
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title and title bar whenever the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Builds the dialog from the HTML texts loaded by getPaymentCondition. Accept ticks the terms
     * box that isValidData requires; closing the dialog any other way leaves the box unchanged.
     */
    void openTermsAndConditionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_terms_condition, null);
        builder.setView(view);

        AppCompatTextView tvTermConditions = (AppCompatTextView) view.findViewById(R.id.actvTerms);
        AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) view.findViewById(R.id.actvPrivacyPolicy);
        AppCompatTextView tvPaymentPolicy = (AppCompatTextView) view.findViewById(R.id.actvPaymentPolicy);
        AppCompatTextView tvDisclaimer = (AppCompatTextView) view.findViewById(R.id.actvDisclaimer);
        tvTermConditions.setText(Html.fromHtml(termsCondition));
        tvPrivacyPolicy.setText(Html.fromHtml(privacyPolicy));
        tvPaymentPolicy.setText(Html.fromHtml(paymentPolicy));
        tvDisclaimer.setText(Html.fromHtml(disclaimer));

        builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting here is one way to tick the box; the user can also tick it directly.
                accTermsAndCondition.setChecked(true);
                dialog.dismiss();
            }
        });

        builder.show();
    }

    void getPaymentCondition(Long paymentId) {
        try {
            // Loads the terms, privacy, payment policy and disclaimer for the given gateway. It
            // runs on each gateway selection, so the dialog shows the texts from the last reply
            // received.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPaymentCondition(Long.parseLong(userBean.getOrgGroupId()), paymentId, "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<PaymentConditionResponse>() {
                @Override
                public void success(PaymentConditionResponse obj, Response response) {
                    // A status other than 1 leaves the previously loaded texts in place.
                    if (obj.statusCode == 1) {
                        termsCondition = obj.termsCondition;
                        privacyPolicy = obj.privacyPolicy;
                        paymentPolicy = obj.paymentPolicy;
                        disclaimer = obj.disclaimer;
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


    void getonlinePaymentType() {
        try {
            // Fills spPaytype with the organisation group's gateway titles. A status other than 1
            // leaves the spinner empty, so no gateway can be chosen.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<GetGateWayListResponse>() {
                @Override

                public void success(GetGateWayListResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        ArrayList<String> tempPayList = new ArrayList<>();
                        // Titles are collected in list order, so a spinner position indexes both
                        // tempPayList and gatewayList.
                        for (int i = 0; i < obj.gatewayList.size(); i++) {
                            tempPayList.add(obj.gatewayList.get(i).title);
                        }
                        getPayTypeSelected(tempPayList, obj.gatewayList);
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
     * The adapter shows the titles, and List holds the matching gateway records at the same
     * positions.
     */
    void getPayTypeSelected(final ArrayList<String> tempPayList, final List<GetGateWayListResponse.GatewayList> List) {
        try {
            mActivity.hideKeyboard();

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaytype.setAdapter(dataAdapter);


            spPaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // rl_sp_query_cat is shown only for gateway id 1, because takePayment, the
                    // launch for that gateway, is the one that reads spPaymode.
                    if (List.get(position).paymentGatewayId == 1) {
                        rl_sp_query_cat.setVisibility(View.VISIBLE);

                    } else {
                        rl_sp_query_cat.setVisibility(View.GONE);
                    }
                    // Stores the chosen gateway's configuration id and gateway id, then reloads
                    // that gateway's payment conditions. An empty title is ignored and keeps the
                    // previous choice.
                    if (tempPayList.get(position).length() > 0 && List != null && List.size() >= position) {
                        gatewayconid = List.get(position).gatewayConfigurationId;
                        Log.e("####PAYTYPE", gatewayconid + "");
                        // addOnlineFee and the mapping dispatch read this value when Pay is
                        // pressed.
                        paymentId = List.get(position).paymentGatewayId;
                        Log.e("payment id", paymentId.toString());
                        Log.v("pid", paymentId.toString());
                        getPaymentCondition(paymentId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Selects position 0 unless its title is the select_batch placeholder, which makes the
            // first gateway the default.
            if ((tempPayList.size() > 0) && (!tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch))))
                spPaytype.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getOnlinePayList() {
        try {
            // Fills spPaymode with the online pay type titles. takePayment maps position 0 to net
            // banking, position 1 to credit card, and any other position to debit card.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPayTypeList(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<OnlinePayTypeListResponse>() {
                @Override

                public void success(OnlinePayTypeListResponse obj, Response response) {
                    if (obj.statusCode == 1) {
                        ArrayList<String> tempPayList = new ArrayList<>();
                        for (int i = 0; i < obj.onlinePayTypeListOutList.size(); i++) {
                            tempPayList.add(obj.onlinePayTypeListOutList.get(i).title);
                        }
                        getPayModeSelected(tempPayList, obj.onlinePayTypeListOutList);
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

    void getPayModeSelected(final ArrayList<String> tempPayList, final List<OnlinePayTypeListResponse.OnlinePayTypeListOutList> List) {
        try {
            mActivity.hideKeyboard();

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            // Position 0 is selected so that a pay mode is always set when takePayment reads it.
            spPaymode.setAdapter(dataAdapter);
            spPaymode.setSelection(0);

            // The listener does nothing, because takePayment reads the selected position only at
            // launch time.
            spPaymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            if ((tempPayList.size() > 0) && (!tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch))))
                spPaytype.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback handed to the BillDesk SDK as a Parcelable. It writes nothing to the parcel, so
     * every recreated copy is stateless and reports through the fragment's static methods and
     * fields.
     */
    public static class SampleCallBack
            implements LibraryPaymentStatusProtocol, Parcelable {

        String TAG = "Callback ::: > ";

        public SampleCallBack() {
            Log.v(TAG, "CallBack()....");

        }

        /**
         * The parcel is not read, which matches writeToParcel writing nothing.
         */
        public SampleCallBack(Parcel in) {
            Log.v(TAG, "CallBack(Parcel in)....");

        }

        @Override
        public void paymentStatus(String response, Activity activity) {
            // Closes the SDK's activity first, then splits the response; field 14 equal to "0300"
            // is recorded as "Success" and anything else as "Fail". Fields 5, 3, 6, 1 and 7 are
            // passed as the bank name, transaction id, tracking id, payment id and payment mode
            // id.
            activity.finish();
            // The pipe is escaped because split takes a regex, and split also drops trailing empty
            // fields. A response that ends up with fewer than 15 fields throws
            // ArrayIndexOutOfBoundsException.
            String[] status = response.split("\\|");

            if (status[14].equalsIgnoreCase("0300")) {
                updatePaymentTransactionForBillDesk(status[5], status[3], "BillDesk", status[6], status[1], status[7], "Success");
            } else {
                updatePaymentTransactionForBillDesk(status[5], status[3], "BillDesk", status[6], status[1], status[7], "Fail");
            }

        }

        @Override
        public void tryAgain() {
            // Only logs; the fragment takes no action when the SDK offers a retry.
            Log.d(TAG, "tryAgain() called");

        }

        @Override
        public void onError(Exception e) {
            // SDK errors, like cancellation, end with a flag-0 receipt and record nothing.
            openReceiptFragment(0);
            Log.d(TAG, "onError() called with: e = [" + e + "]");

        }

        @Override
        public void cancelTransaction() {
            openReceiptFragment(0);
            Log.d(TAG, "cancelTransaction() called");

        }

        @Override
        public int describeContents() {
            Log.v(TAG, "describeContents()....");
            // No special contents such as file descriptors, so 0 is returned.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Log.v(TAG, "writeToParcel(Parcel dest, int flags)....");

        }

        /**
         * Rebuilds an empty SampleCallBack from a parcel, as Parcelable requires when the SDK
         * restores the callback.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            String TAG = "Callback --- Parcelable.Creator ::: > ";

            @Override
            public SampleCallBack createFromParcel(Parcel in) {
                Log.v(TAG, "CallBackActivity createFromParcel(Parcel in)....");
                return new SampleCallBack(in);
            }

            @Override
            public Object[] newArray(int size) {
                Log.v(TAG, "Object[] newArray(int size)....");
                // Arrays are typed as SampleCallBack even though the creator is declared raw.
                return new SampleCallBack[size];
            }
        };
    }

}
