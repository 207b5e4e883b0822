package io.fabric.sdk.android;

/**
 * Stand-in for Fabric (io.fabric.sdk.android:fabric: not served by Maven Central, and it needs the
 * Fabric service): a kit that Fabric.with takes.
 */
public abstract class Kit {
}
