package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services maps (play-services-maps: not served by Maven Central, and it
 * needs a Play services host):
 * told when the map can be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
