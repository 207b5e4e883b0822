/*
 * Shows an employee search page from the organisation's host in a WebView. It passes the logged-in
 * user's org, batch and user ids and the stored device token as query parameters. Back presses,
 * from the header button or the device key, step back through the WebView's history before leaving
 * the screen. Every page load is covered by a spinner dialog: showProgress opens it when a page
 * starts and endProgress closes it when the page finishes, and both work on the one progressDialog
 * field.
 */
package com.obtanor.woodridge.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.Login_Response_Table;

public class EmployeeSearchFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    private ProgressDialog progressDialog = null;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public EmployeeSearchFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_dashboard, container, false);

        ButterKnife.bind(this, view);

        setTitle("Dashboard");

        // Uses the same back rule as the key listener below: web history first, then the
        // activity's own back handling.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        setWebDashboardUrl(webView);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Every event other than a key press is reported as handled. The release of BACK
                // therefore never reaches other handlers, and navigation happens once, on the
                // press.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }
                    return true;
                }

                // Other keys fall through to the WebView's own handling.
                return false;
            }
        });

        webView.setWebChromeClient(new MyWebChromeClient(mActivity));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start makes a new dialog. The earlier one is dismissed before it is
                // replaced.
                showProgress();
                super.onPageStarted(view, url, favicon);

            }

            // Loads every link in this WebView; returning true tells the WebView that the request
            // has been handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                endProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        return view;

    }

    /**
     * Dismisses any dialog already showing first, so at most one spinner from this fragment is on
     * screen at a time.
     */
    void showProgress() {

        // The dialog is not cancelable, so only endProgress removes it.
        endProgress();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created or it is already gone. The field keeps its
     * reference, so calling this again has no effect.
     */
    void endProgress() {

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        }
    }

    private void setWebDashboardUrl(WebView webView) {


        Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
        String mainurl;

        String deviceToken = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

        // The host is chosen from the current user's org group id, and the page path and
        // parameters are appended to it.
        mainurl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        mainurl = mainurl + "/Pages/MobileView/EmployeeSearch.aspx?OrgId=" + userBean.getOrgId() + "&BatchId=" + userBean.getBatchId() +
                "&UserId=" + userBean.getUserId() + "&Token=" + deviceToken;


        webView.loadUrl(mainurl);
        webView.loadUrl(mainurl);

    }

    /**
     * Adds no overrides, so it behaves like a plain WebChromeClient; it only keeps the context
     * passed in.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context _context) {
            context = _context;
        }

    }
}
