package com.billdesk.sdk;

import android.app.Activity;

/**
 * Stand-in for the BillDesk payment SDK (vendor SDK, on no Maven registry; it needs the BillDesk
 * gateway): how a payment ended, told to the callback the app passes in the "callback" extra.
 */
public interface LibraryPaymentStatusProtocol {

    void paymentStatus(String status, Activity activity);

    void tryAgain();

    void onError(Exception exception);

    void cancelTransaction();
}
