/*
 * Shows a single web page in the attendance dashboard screen, loading the URL passed to
 * setArgument once the view is created. The activity's back button and the hardware back key both
 * step back through the WebView's history first. They fall through to the activity's onBackPressed
 * only when there is no history left. onCreateView and onHiddenChanged apply the same title,
 * title-bar and drawer settings to the activity.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;

public class WebViewTotalCountFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Stays empty until setArgument is called, and it is read only in onCreateView, so setArgument
     * must run before the view is created.
     */
    String redirectedUrl="";

    public void setArgument(String redirectedUrl) {
       this.redirectedUrl=redirectedUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview_total_amount, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back leaves the fragment only after the page history is used up, so pressing
                // back after two link clicks returns through both pages first.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity. onBackPressed();
                }
            }
        });


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any event other than key-down, such as the key-up of the same press, is consumed
                // without action, so one press of back goes back exactly one step.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }

                    return true;
                }
                // Keys other than back return false, leaving them to the WebView's normal
                // handling.
                return false;
            }
        });

        setWebDashboardUrl(webView);
        return view;
    }

    private void setWebDashboardUrl(WebView webView) {
        webView.loadUrl(redirectedUrl);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity. drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Holds the activity context and overrides no callbacks, so all chrome events get
     * WebChromeClient's default behaviour.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;
        public MyWebChromeClient(Context context) {
            this.context=context;
        }
    }
}
