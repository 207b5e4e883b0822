package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics: not served by Maven Central,
 * and it needs the Crashlytics service): a kit that reports nothing.
 */
public class Crashlytics extends Kit {
}
