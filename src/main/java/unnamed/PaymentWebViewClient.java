/*
 * Runs a payment WebView. It shows the processing dialog held in AtomSocketFactory while a page
 * loads and dismisses it when loading ends or fails. When a page finishes on the return URL's host
 * with "/param" in its URL, it injects script that passes the page HTML to the HTMLOUT bridge. On
 * a load error it returns the error description to the activity with result code 1 and finishes
 * it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaymentWebViewClient extends WebViewClient {
    private PaymentPage host;

    private PaymentWebViewClient(PaymentPage host) {
        this.host = host;
    }

    /**
     * The byte argument is ignored; this constructor only delegates.
     */
    PaymentWebViewClient(PaymentPage host, byte unused) {
        this(host);
    }

    /**
     * Loads every URL in this same WebView and returns true, so navigation never leaves it.
     */
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        System.out.println("NB MyBrowser : onPageStarted");
        if (AtomSocketFactory.processingDialog == null) {
            System.out.println("In null");
            AtomSocketFactory.showProcessingDialog(host.activity);
        } else {
            System.out.println("Activity ::" + host.activity.toString());
            // Shows the dialog again only if it is hidden and the activity is still alive.
            if (!AtomSocketFactory.processingDialog.isShowing() && !host.activity.isFinishing()) {
                System.out.println("In show");
                AtomSocketFactory.showProcessingDialog(host.activity);
            }
            System.out.println("in.......");
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (AtomSocketFactory.processingDialog != null && AtomSocketFactory.processingDialog.isShowing()) {
            AtomSocketFactory.processingDialog.dismiss();
        }
        System.out.println("called Page Finished with url-->"
                + url);
        super.onPageFinished(host.webView, url);
        String pageHost = Uri.parse(url).getHost();
        // Checking pageHost for null first covers URLs that have no host.
        if (pageHost != null && pageHost.equals(Uri.parse(host.returnUrl).getHost()) && url.indexOf("/param") != -1) {

            // Response of Success & Fail comes here

            host.webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (AtomSocketFactory.processingDialog != null && AtomSocketFactory.processingDialog.isShowing()) {
            AtomSocketFactory.processingDialog.dismiss();
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("status", description);
        host.activity.setResult(1, returnIntent);
        host.activity.finish();
        host.activity.finishActivity(0);
    }
}
