package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (io.fabric.sdk.android:fabric: not served by Maven Central, and it needs the
 * Fabric service): starts nothing; with no service there is nothing to report to.
 */
public class Fabric {

    private Fabric() {
    }

    /**
     * Fabric's with starts the kits and returns its instance; this one returns nothing and starts
     * nothing.
     */
    public static void with(Context context, Kit... kits) {
    }
}
