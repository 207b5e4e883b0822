package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Atom payment SDK (vendor SDK, on no Maven registry; it needs the Atom gateway):
 * there is no gateway to pay through, so the payment screen finishes at once with RESULT_CANCELED
 * and a "status" extra saying the transaction was cancelled (unpaid), with no response fields.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("status", "Transaction cancelled"));
        finish();
    }
}
