package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads: not served by Maven Central, and it needs the
 * ads service): the banner size, a name only, as no ad is shown.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
