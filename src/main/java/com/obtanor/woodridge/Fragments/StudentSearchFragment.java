/*
 * Shows a server-hosted student search page in a WebView, and uses the page history as the back
 * target for both the toolbar back button and the hardware back key. onCreateView binds the
 * layout, wires the back handling, turns on JavaScript and zoom, starts the first load through
 * setWebDashboardUrl, and then installs the clients. The WebViewClient keeps each link inside this
 * WebView and opens and closes a spinner around each page load. showProgress and endProgress share
 * the single progressDialog field, so only one spinner is tracked at a time.
 */
package com.obtanor.woodridge.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

public class StudentSearchFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    private ProgressDialog progressDialog = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_web_dashboard, container, false);
        // Binding must come before any use of webView, because the field stays null until
        // ButterKnife fills it from mainView.
        ButterKnife.bind(this, mainView);
        setTitle("Dashboard");
        // The host activity's shared back button first steps back through pages visited in the
        // WebView. It leaves the screen only when the WebView has no history left.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Zoom needs both setSupportZoom and the built-in controls; setDisplayZoomControls also
        // shows the on-screen plus and minus buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        // Starts the first load, with a URL built from the stored login user and the push token.
        setWebDashboardUrl(webView);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every event that is not a key press, including each key release, is consumed
                // here. A back press therefore acts once per press, not on both the down and the
                // up event.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start opens a new spinner. showProgress closes any earlier one first,
                // so several loads in a row do not stack dialogs.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the requested URL into this same WebView and returning true keeps
                // navigation inside the app rather than handing links to another app. Each such
                // load passes through onPageStarted again.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the spinner opened in onPageStarted. The dialog is not cancelable, so
                // during a load this is how it goes away.
                endProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
            }
        });
        return mainView;
    }

    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

    /**
     * Closes any earlier spinner, then builds a new blocking spinner and stores it in the field so
     * endProgress can close it.
     */
    void showProgress() {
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
     * Does nothing when no dialog has been created yet or it is already closed, so it can run
     * before any showProgress and can run more than once.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }

    }

    /**
     * Builds the page address from the host URL for the user's org group, then appends the org,
     * batch and user ids of the login user and the push token from preferences. getLoginUser must
     * return a user here, because its fields are read without a null check.
     */
    private void setWebDashboardUrl(WebView webView) {

        Login_Response_Table mLoginUser = Common_Methods.getLoginUser(mActivity);
        String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        String url=  Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))+"/Pages/MobileView/StudentSearch.aspx" +
                "?OrgId=" + mLoginUser.getOrgId() + "&BatchId=" + mLoginUser.getBatchId() + "&UserId=" + mLoginUser.getUserId() +
                "&Token=" + token;

        // the token is masked so it never reaches the log
        Log.e("###", url.replace("&Token=" + token, "&Token=***"));
        webView.loadUrl(url);
    }

}
