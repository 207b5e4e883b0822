/*
 * Posts a payment form into a WebView and reports the outcome back to the calling activity as a
 * result Intent. onCreate builds the form body with getPostString from the launching Intent's
 * extras and posts it to the gateway. It then installs a WebViewClient that watches each finished
 * page URL for the success and failure return pages, which are the same surl and furl values
 * placed in that body. A JavaScript bridge named "PayUMoney" lets page script report the outcome
 * too. Every outcome path sets RESULT_OK, puts the outcome in the "PayUResp" extra and finishes,
 * and success is accepted only from a page that passes isTrustedPage.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtanor.woodridge.CommonActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayUMoneyWebViewActivity extends CommonActivity {


    private static final String TAG = "MainActivity";

    WebView webviewPayment;
    String[] queryString;
    /**
     * Turns each byte into exactly two lowercase hex characters, so the result is twice the input
     * length. Masking with 0xFF stops a negative byte from sign-extending: byte -1 becomes "ff"
     * rather than "ffffffff". A byte of 10 gives "a", which the padding below turns into "0a".
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                // pad single-digit values to two hex characters
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * A null URL is rejected. Otherwise the URL must start with the gateway's secure prefix or
     * with the configured host followed by a slash. The slash stops a longer host name that merely
     * begins with the same text from passing.
     */
    private boolean isTrustedPage(String url) {
        if (url == null) {
            return false;
        }
        // This is the same host expression used for surl and furl in getPostString, so the return
        // pages it builds pass this check.
        String host = Common_Methods.getHostUrl(this, Common_Methods.get_Current_LoginUser_orgGrpId(this));
        return url.startsWith("https://secure.payu.in/") || url.startsWith(host + "/");
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payu_money);
        webviewPayment=(WebView) findViewById(R.id.webView1);
        StringBuilder url=new StringBuilder();
        url.append("https://secure.payu.in/_payment");
        Log.e(TAG, "call url " + url);
        // The body is sent as UTF-8 bytes in a POST to the gateway.
        webviewPayment.postUrl(url.toString(), getPostString().getBytes(Charset.forName("UTF-8")));
        webviewPayment.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Log.e("TAG---",url);
                // The failure page is matched as a substring anywhere in the URL, with no trust
                // check, so any such page ends the activity with PayUFailure.
                if(url.contains("/Integration/PayUMoney/PaymentFail.aspx"))
                {
                    Intent myIntent = new Intent();
                    myIntent.putExtra("PayUResp", "PayUFailure");
                    // RESULT_OK is used for both success and failure, so the caller must read the
                    // "PayUResp" extra to tell them apart.
                    PayUMoneyWebViewActivity.this.setResult(RESULT_OK, myIntent);
                    PayUMoneyWebViewActivity.this.finish();
                }
                else if(url.contains("/Integration/PayUMoney/PaymentSuccess.aspx") && isTrustedPage(url))
                {
                    // This path needs both the success path and a trusted prefix. Here the payment
                    // response extra is empty, while the bridge's success passes the payment id.
                    Intent myIntent = new Intent();
                    myIntent.putExtra("PayUResp", "PayUSuccess");
                    myIntent.putExtra("PayUPaymentResponse", "");
                    PayUMoneyWebViewActivity.this.setResult(RESULT_OK, myIntent);
                    PayUMoneyWebViewActivity.this.finish();
                }
            }
            public void onReceivedSslError(WebView view, SslErrorHandler handler) {

                Log.e("Error", "Exception caught!");
                Log.e("TAGURL","SslErro");
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every navigation is loaded in this same WebView and true is returned. Redirects
                // therefore stay inside it, and their final pages reach onPageFinished above.
                view.loadUrl(url);
                Log.e("TAGURL","OverRide");
                return true;
            }


        });
        // Clearing history and the cache, including disk files, together with LOAD_NO_CACHE below,
        // makes gateway pages load fresh rather than from an earlier session.
        webviewPayment.clearHistory();
        webviewPayment.clearCache(true);
        webviewPayment.getSettings().setJavaScriptEnabled(true);
        webviewPayment.getSettings().setDomStorageEnabled(true);
        webviewPayment.getSettings().setLoadWithOverviewMode(true);
        webviewPayment.getSettings().setUseWideViewPort(true);
        webviewPayment.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webviewPayment.getSettings().setSupportMultipleWindows(true);
        webviewPayment.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches the bridge as window.PayUMoney. Only methods annotated with
        // @JavascriptInterface can be called from it.
        webviewPayment.addJavascriptInterface(new PayUJavaScriptInterface(), "PayUMoney");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds key=value pairs joined by "&" in a fixed order: key, txnid, amount, productinfo,
     * firstname, email, phone, udf1, surl, furl, hash, service_provider. Only the last pair has no
     * trailing ampersand. Each value comes straight from an Intent extra. StringBuilder appends a
     * missing extra as the text "null", and it would then enter the hash the same way.
     */
    @NonNull
    private String getPostString() {


        StringBuilder stringBuilder = new StringBuilder();
        String key = getIntent().getStringExtra("PayuMerchantKey");
        String salt = getIntent().getStringExtra("PayuSalt");
        String txnId = getIntent().getStringExtra("PayuTransactionId");
        String amount = getIntent().getStringExtra("Amount");
        String productInfo;
        String firstName = getIntent().getStringExtra("PayuName");
        String email = getIntent().getStringExtra("PayuEmail");
        String merchantID=getIntent().getStringExtra("PayuMerchnatId");
        String phone = getIntent().getStringExtra("PayuPhone");
        String userCredentail=getIntent().getStringExtra("StudentCode");

        // productinfo is a JSON object with one paymentParts entry: the transaction id as name,
        // the amount as value, the merchant id and a commission of "0". A JSONException is only
        // printed, and whatever was put before it is kept.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject object1 = new JSONObject();

        try {
            object1.put("name", txnId);
            object1.put("description", "Fee");
            object1.put("value", amount);
            object1.put("merchantId", merchantID);
            object1.put("commission", "0");

            array.put(object1);

            object.put("paymentParts", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // One productInfo string feeds both the form body and the hash input below, so the two
        // stay identical.
        productInfo = object.toString();
        stringBuilder.append("key").append("=").append(key)
                .append("&");
        stringBuilder.append("txnid").append("=").append(txnId)
                .append("&");
        stringBuilder.append("amount").append("=").append(amount)
                .append("&");
        stringBuilder.append("productinfo").append("=")
                .append(productInfo).append("&");
        stringBuilder.append("firstname").append("=")
                .append(firstName).append("&");
        stringBuilder.append("email").append("=").append(email)
                .append("&");
        stringBuilder.append("phone").append("=").append(phone).append("&");
        stringBuilder.append("udf1").append("=").append(userCredentail).append("&");
        stringBuilder.append("surl").append("=")
                .append(Common_Methods.getHostUrl(this,Common_Methods.get_Current_LoginUser_orgGrpId(this))+"/Integration/PayUMoney/PaymentSuccess.aspx").append("&");
        stringBuilder.append("furl").append("=")
                .append(Common_Methods.getHostUrl(this,Common_Methods.get_Current_LoginUser_orgGrpId(this))+"/Integration/PayUMoney/PaymentFail.aspx").append("&");

        StringBuilder stringBuilder1 = new StringBuilder();
        MessageDigest messageDigest = null;

        try {
            // Phone is posted but not hashed. After udf1, the ten separators leave nine empty
            // slots before the salt. getBytes() uses the platform default charset.
            messageDigest = MessageDigest
                    .getInstance("SHA-512");
            // key|txnid|amount|productinfo|firstname|email|udf1|...|salt
            messageDigest.update(stringBuilder1
                    .append(key)
                    .append("|")
                    .append(txnId)
                    .append("|")
                    .append(amount)
                    .append("|")
                    .append(productInfo)
                    .append("|")
                    .append(firstName)
                    .append("|")
                    .append(email)
                    .append("|")
                    .append(userCredentail)
                    .append("||||||||||")
                    .append(salt)
                    .toString().getBytes());
            // SHA-512 yields 64 bytes, so the hash is 128 hex characters. If the algorithm is
            // unavailable, the catch below leaves out the hash pair entirely and the body goes on
            // to service_provider.
            String hash = bytesToHexString(messageDigest.digest());
            stringBuilder.append("hash").append("=").append(hash)
                    .append("&");
            Log.i(TAG, "SHA result is " + hash);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        stringBuilder.append("service_provider")
                .append("=").append("payu_paisa");

        return stringBuilder.toString();
    }

    /**
     * Builds a fixed JSON object with one paymentParts entry and one paymentIdentifiers entry. It
     * returns null if any put fails.
     */
    private JSONObject getProductInfo()  {

        try {
            JSONObject object = new JSONObject();
            JSONObject object1 = new JSONObject();
            object1.put("name", "TapFood");
            object1.put("description", "Lunchcombo");
            object1.put("value", "500");
            object1.put("isRequired", "true");
            object1.put("settlementEvent", "EmailConfirmation");

            JSONArray array = new JSONArray();
            array.put(object1);

            JSONObject object2 = new JSONObject();
            object2.put("field", "CompletionDate");
            object2.put("value", "31/10/2012");

            JSONArray array1 = new JSONArray();
            array1.put(object2);


            object.put("paymentParts", array);
            object.put("paymentIdentifiers", array1);

            Log.e(TAG, "product Info = " + object.toString());
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Page script calls these methods on a thread other than the UI thread. Each one therefore
     * posts its work with runOnUiThread before it reads the WebView or finishes the activity.
     */
    public class PayUJavaScriptInterface {
        @JavascriptInterface
        public void success(long id, final String paymentId) {
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    // getUrl is read here on the UI thread. A success call from an untrusted page
                    // is dropped silently, and the activity stays open.
                    if (!isTrustedPage(webviewPayment.getUrl())) {
                        return;
                    }
                    Intent myIntent = new Intent();
                    myIntent.putExtra("PayUResp", "PayUSuccess");
                    myIntent.putExtra("PayUPaymentResponse", paymentId);
                    PayUMoneyWebViewActivity.this.setResult(RESULT_OK, myIntent);
                    PayUMoneyWebViewActivity.this.finish();
                }
            });

        }

        @JavascriptInterface
        public void failure(long id, String error) {
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    Log.e("TAG---Fail","Cancel");

                    // Failure is reported whatever page is showing, and the error text is not
                    // passed on to the caller.
                    Intent myIntent = new Intent();
                    myIntent.putExtra("PayUResp", "PayUFailure");
                    PayUMoneyWebViewActivity.this.setResult(RESULT_OK, myIntent);
                    PayUMoneyWebViewActivity.this.finish();
                }
            });

        }
    }


}
