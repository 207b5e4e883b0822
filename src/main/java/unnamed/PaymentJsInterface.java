/*
 * Receives the result page HTML from a WebView through JavaScript and pulls pipe-separated
 * key=value pairs out of it. It checks the received signature against one computed with the host's
 * key. It records a status string and the parsed keys and values on the host page. After five
 * seconds it returns them to the calling activity through finishActivity, which script can also
 * call directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

final class PaymentJsInterface {
    final PaymentPage host;
    /**
     * Filled by processHTML and never cleared, so keys from an earlier call stay visible to a
     * later call that lacks them.
     */
    private Map params;

    PaymentJsInterface(PaymentPage webViewActivity, Context context) {
        this.host = webViewActivity;
        params = new HashMap();
    }

    @JavascriptInterface
    public final void processHTML(final String html) {

        System.out.println("processHTML");
        // process the html as needed by the app

        System.out.println("------------HTML RECEIVED--------" + html);
        String inputStr = html;
        String strArray[];
        boolean transactionVerified = false;
        inputStr = inputStr.replace("\n", "");
        // Without both a pipe and a closing h5 tag, nothing is parsed and the status falls through
        // to failure.
        if (inputStr.contains("|") && inputStr.contains("</h5>")) {

            AtomSocketFactory.processingShown = true;
            int lastPipePos = inputStr.indexOf("|");
            int endPos = inputStr.indexOf("</h5>");
            // Takes the text from just after the first pipe up to the first "</h5>", e.g.
            // "...|a=1|b=</h5>" yields "a=1|b=".
            String responseData = inputStr.substring(lastPipePos + 1, endPos);

            System.out.println("----Formatted STR----"
                    + " start index " + lastPipePos + " : end :" + endPos
                    + " :Str :  " + responseData);
            strArray = responseData.split("\\|");


            String[] responseKeysArray = new String[strArray.length];
            String[] responseValueArray = new String[strArray.length];
            for (int index = 0; index < strArray.length; index++) {
                System.out.println("Response1 : " + strArray[index]);
                // String.split drops trailing empty strings, so "b=" gives one element and gets an
                // empty value. A pair with more than one "=" keeps only its first two parts in
                // params and leaves both array slots null.
                String keyValuePair[] = strArray[index].split("\\=");
                if (keyValuePair.length > 1) {
                    params.put(keyValuePair[0], keyValuePair[1]);
                } else {
                    params.put(keyValuePair[0], "");
                }
                if (keyValuePair.length == 1) {
                    responseKeysArray[index] = keyValuePair[0];
                    responseValueArray[index] = "";
                }
                if (keyValuePair.length == 2) {
                    responseKeysArray[index] = keyValuePair[0];
                    responseValueArray[index] = keyValuePair[1];
                }

            }

            // keys
            String MMP_TXN = (String) params.get("mmp_txn");
            String MER_TXN = (String) params.get("mer_txn");
            String F_CODE = (String) params.get("f_code");
            String PROD = (String) params.get("prod");
            String discriminator = (String) params.get("discriminator");

            // keys
            String AMOUNT = (String) params.get("amt");
            String BANK_TXN = (String) params.get("bank_txn");
            String receivedSignature = (String) params.get("signature");

            System.out
                    .println("mmp_txn ::" + MMP_TXN);
            System.out
                    .println("mer_txn ::" + MER_TXN);
            System.out.println("f_code ::" + F_CODE);
            System.out.println("prod ::" + PROD);
            System.out.println("discriminator ::"
                    + discriminator);
            System.out.println("amt ::" + AMOUNT);
            System.out.println("bank_txn ::" + BANK_TXN);
            System.out
                    .println("signature ::" + receivedSignature);
            // the signing key itself is never written to the log
            System.out.println("sign_res ::" + (host.secondaryKey != null ? "****" : null));

            // Only "success_00" counts as success. The code is rewritten to "Ok" or "F" because
            // the signature is computed over the rewritten value; any other code is signed
            // unchanged.
            boolean successCode = F_CODE != null && F_CODE.equalsIgnoreCase("success_00");
            if (successCode)
                F_CODE = "Ok";
            else if (F_CODE != null && F_CODE.equalsIgnoreCase("F_05"))
                F_CODE = "F";

            String signature = PaymentPage.computeHmacSha512Signature(host.secondaryKey, MMP_TXN, MER_TXN, F_CODE, PROD, discriminator, AMOUNT, BANK_TXN);
            System.out.println("Response signature ::" + signature);
            // compareTo is zero only for identical strings, and a missing signature is forced to
            // -1 so it can never verify.
            int result = receivedSignature != null ? signature.compareTo(receivedSignature) : -1;

            System.out.println("Result :: " + result);

            if (result == 0) {
                System.out.println("Response Success");
                // A matching signature marks the transaction verified only when the code was also
                // success.
                transactionVerified = successCode;
            }
            host.optionLabels = responseKeysArray;
            host.optionValues = responseValueArray;
        }
        if (transactionVerified) {
            host.spareField = "Transaction Successful!";

        } else {
            host.spareField = "Transaction Failed!";
        }
        Handler handler1 = new Handler();
        // The activity is closed five seconds after the status has been set.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        }, 5000);

    }

    @JavascriptInterface
    public final void finishActivity() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("status", host.spareField);
        if (host.optionLabels != null && host.optionValues != null) {
            returnIntent.putExtra("responseKeyArray", host.optionLabels);
            returnIntent.putExtra("responseValueArray", host.optionValues);
        }
        // Returns result code 1 with the status. When parsing produced them, the key and value
        // arrays are added under the extra names given here; then the activity is closed.
        host.activity.setResult(1, returnIntent);
        host.activity.finish();
        host.activity.finishActivity(0);

    }

}
