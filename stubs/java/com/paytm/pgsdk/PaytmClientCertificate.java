package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment SDK (vendor SDK, on no Maven registry; it needs the Paytm
 * gateway): a client certificate; the code here passes none.
 */
public class PaytmClientCertificate {
}
