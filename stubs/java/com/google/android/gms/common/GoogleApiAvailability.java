package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services base (play-services-base: not served by Maven Central, and it
 * needs Play services on the device): there are no Play services here, so the check answers
 * SERVICE_MISSING, an error the user could resolve by installing them (so callers go on without
 * them instead of closing).
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    public boolean isUserResolvableError(int errorCode) {
        // Play services also counts update-required and disabled errors as resolvable.
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }
}
