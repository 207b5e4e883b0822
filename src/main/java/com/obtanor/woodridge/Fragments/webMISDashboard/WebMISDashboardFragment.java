/*
 * Shows a server-hosted MIS dashboard page for the logged-in user inside a WebView, with the
 * progress indicator shown while each page loads. The address joins the host URL of the user's
 * organisation group with the user's org, batch and user ids and the stored registration token.
 * The toolbar back button and the hardware back key both step back through the WebView's history
 * first, and leave the screen only when there is no history left.
 */
package com.obtanor.woodridge.Fragments.webMISDashboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.Login_Response_Table;

/**
 * The web MIS dashboard ("Main Dashboard" item 30604): the school host's MIS page for the current
 * user, opened in a WebView the way StudentSearchFragment opens the student search page.
 */
public class WebMISDashboardFragment extends BaseFragment {

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_dashboard, container, false);
        webView = (WebView) view.findViewById(R.id.webView);
        setTitle(getString(R.string.mis_dashboard));
        // The activity's shared back button is given a listener that pages back in the WebView
        // first and otherwise falls back to the activity's own back handling.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) webView.goBack();
                else mActivity.onBackPressed();
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is consumed; with no history, returning false lets the
                // activity handle Back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on every page start, redirects included, and hidden again in
                // onPageFinished.
                methods.isProgressShow(mActivity);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                methods.isProgressHide();
                super.onPageFinished(view, url);
            }
        });

        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        // getHostUrl uses the host stored for the current user's organisation group, or else the
        // one saved at registration. The ids and the token are joined in as they are.
        webView.loadUrl(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                + "/Pages/MobileView/MISDashboard.aspx?OrgId=" + userBean.getOrgId() + "&BatchId=" + userBean.getBatchId()
                + "&UserId=" + userBean.getUserId() + "&Token=" + token);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again each time this fragment is shown after being hidden, so it shows
        // the dashboard title again.
        setTitle(getString(R.string.mis_dashboard));
    }
}
