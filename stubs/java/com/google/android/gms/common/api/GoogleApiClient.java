package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services base (play-services-base: not served by Maven Central, and it
 * needs Play services on the device): the client type, which the code here only declares.
 */
public abstract class GoogleApiClient {
}
