/*
 * Shows one MIS report as HTML in a WebView. The caller sets taskId through setArguments(long);
 * onCreateView then configures the WebView and asks the server for the fee receipt amount, using
 * today's date and the logged-in user's ids. When the response's statusCode is 1, the returned
 * HTML fragment is wrapped in a page that links a stylesheet from the app's assets and loaded into
 * the WebView. Any other status code leaves the WebView unchanged, and a failed request goes to
 * the activity's error handler. MyBrowser shows the shared progress indicator while a page loads
 * and keeps link navigation inside this WebView.
 */
package com.obtanor.woodridge.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {
    /**
     * Sent as a request parameter. It stays 0 unless setArguments(long) runs before onCreateView.
     */
    long taskId;
    @BindView(R.id.wvMIS)
    WebView wvMIS;
    /**
     * Must be called before the view is created, because onCreateView sends the request with this
     * value straight away.
     */
    public void setArguments(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, view);

        // Sets the host activity's header for this screen; onHiddenChanged repeats the title and
        // title-bar calls when the fragment is shown again.
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The client is set before any page loads, so the progress handling and in-view navigation
        // also apply to the first report load.
        wvMIS.setWebViewClient(new MyBrowser());


        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);
        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        // Enabled so that scripts inside the server's HTML can run.
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The request starts right after binding, so wvMIS is already set when the success
        // callback loads into it.
        getFeeReceiptAmount();
        return view;
    }

    void getFeeReceiptAmount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                Calendar cal = Calendar.getInstance();
                // Display the date in dashes format
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The pattern gives a four-digit year, a two-digit month and a two-digit day
                // joined by dashes, all zero-padded.
                String APIDate = sdf.format(cal.getTime());
                // The progress indicator is shown before the call; the success and failure
                // callbacks each hide it.
                methods.isProgressShow(getActivity());
                // Each user id is a String parsed with Long.parseLong. A null or non-numeric value
                // throws before the request is sent, and the outer catch only prints the stack
                // trace.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                        taskId,
                        APIDate,
                        "YOUR_API_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetFeeReceiptAmountResponse>() {
                            @Override
                            public void success(GetFeeReceiptAmountResponse getFeeReceiptAmountResponse, Response response) {
                                methods.isProgressHide();
                                // Only status 1 renders. Any other code leaves the WebView as it
                                // was, with progress already hidden.
                                if (getFeeReceiptAmountResponse.statusCode == 1) {

                                    String mimeType = "text/html";
                                    String encoding = "UTF-8";
                                    // The fragment goes inside body, and the stylesheet href is
                                    // relative, so it resolves against the base URL below.
                                    String htmlText = "<HTML><HEAD><LINK href=\"bootstrap.min.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>"+ getFeeReceiptAmountResponse.hTMLString+"</body></HTML>";
                                    wvMIS.loadDataWithBaseURL("file:///android_asset/",htmlText, mimeType, encoding, "");


                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                // When offline, no request is made and the WebView stays blank.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void setArguments() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            // Restores the shared activity header when this fragment becomes visible again after
            // being hidden.
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * Ties page loads to the progress indicator and keeps navigation inside this WebView.
     */
    private class MyBrowser extends WebViewClient {
        @Override

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // This also fires for the loadDataWithBaseURL call, so progress shows again after the
            // success callback hid it; onPageFinished then hides it.
            methods.isProgressShow(mActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            methods.isProgressHide();
        }

        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true keeps clicked links in this WebView instead
            // of passing them to another app.
            view.loadUrl(url);

            return true;
        }
    }


}
