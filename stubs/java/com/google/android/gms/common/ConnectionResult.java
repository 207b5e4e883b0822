package com.google.android.gms.common;

/**
 * Stand-in for Google Play services base (play-services-base: not served by Maven Central, and it
 * needs Play services on the device): the answers to an availability check.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
