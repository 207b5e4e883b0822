package com.obtanor.woodridge.Fragments.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtanor.woodridge.CommonActivity;
import com.obtanor.woodridge.R;

import java.net.URLEncoder;

/**
 * The CCAvenue payment page that PaymentFinalFragment starts for a result (request code 2). It
 * posts the order given in the extras to the page at rsa_key_url. When that page comes back to
 * redirect_url or cancel_url the activity returns the order id and the fragment asks the server
 * for the transaction status; Back returns no data, which the fragment records as a failed
 * payment. The activity itself never reports a payment as made.
 */
public class WebViewActivity_New extends CommonActivity {

    /**
     * The POST body lists the fields in this order. Extras that are absent are left out rather
     * than sent empty.
     */
    private static final String[] ORDER_KEYS = {"access_code", "merchant_id", "order_id", "amount", "currency",
            "redirect_url", "cancel_url", "billing_name", "billing_address", "billing_city", "billing_state",
            "billing_zip", "orderBillCountry", "billing_tel", "billing_email", "sub_account_id"};

    WebView webView;
    String redirectUrl = "", cancelUrl = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_new);
        webView = (WebView) findViewById(R.id.webView);
        Intent intent = getIntent();
        redirectUrl = intent.getStringExtra("redirect_url");
        cancelUrl = intent.getStringExtra("cancel_url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isReturnUrl(url))
                    returnToApp();
            }
        });
        StringBuilder params = new StringBuilder();
        try {
            for (String key : ORDER_KEYS) {
                String value = intent.getStringExtra(key);
                if (value == null)
                    continue;
                if (params.length() > 0)
                    params.append('&');
                // Values are URL-encoded as UTF-8, so the body is plain form-encoded ASCII and
                // getBytes below gives the same bytes under any default charset.
                params.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String rsaKeyUrl = intent.getStringExtra("rsa_key_url");
        // With no URL to post to, the activity ends at once through onBackPressed with
        // RESULT_CANCELED.
        if (rsaKeyUrl == null || rsaKeyUrl.length() == 0) {
            onBackPressed();
            return;
        }
        webView.postUrl(rsaKeyUrl, params.toString().getBytes());
    }

    boolean isReturnUrl(String url) {
        // Matching is by prefix, so any page under either URL ends the activity. A null or empty
        // URL never matches; with neither set, only Back leaves.
        return url != null && ((redirectUrl != null && redirectUrl.length() > 0 && url.startsWith(redirectUrl))
                || (cancelUrl != null && cancelUrl.length() > 0 && url.startsWith(cancelUrl)));
    }

    /**
     * The page ended; whether anything was paid is for the server to say.
     */
    void returnToApp() {
        Intent data = new Intent();
        data.putExtra("order_id", getIntent().getStringExtra("order_id"));
        // The same order_id goes back for redirect_url and cancel_url alike. The fragment learns
        // the outcome from the server.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // No data Intent is returned, which the caller records as a failed payment.
        setResult(RESULT_CANCELED);
        finish();
    }
}
