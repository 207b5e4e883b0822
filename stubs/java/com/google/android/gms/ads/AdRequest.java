package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads: not served by Maven Central, and it needs the
 * ads service): a request for an ad, which nothing here serves.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            // The device id is ignored; the real builder records it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
