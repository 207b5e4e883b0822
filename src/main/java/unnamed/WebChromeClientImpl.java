package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the payment page's web views (card and net banking): the WebView's own
 * handling of dialogs, titles and progress.
 */
final class WebChromeClientImpl extends WebChromeClient {
    /**
     * paymentPage is not kept, and every callback keeps WebChromeClient's default behaviour.
     */
    WebChromeClientImpl(final PaymentPage paymentPage) {
    }
}
