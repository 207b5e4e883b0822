package com.billdesk.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the BillDesk payment SDK (vendor SDK, on no Maven registry; it needs the BillDesk
 * gateway): there is no gateway to pay through, so the payment screen finishes at once with
 * RESULT_CANCELED and tells the "callback" extra that the transaction was cancelled (unpaid).
 */
public class PaymentOptions extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibraryPaymentStatusProtocol callback = getIntent().getParcelableExtra("callback");
        setResult(RESULT_CANCELED);
        finish();
        if (callback != null) {
            callback.cancelTransaction();
        }
    }
}
