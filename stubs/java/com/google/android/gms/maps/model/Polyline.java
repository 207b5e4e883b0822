package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Play services maps (play-services-maps: not served by Maven Central, and it
 * needs a Play services host):
 * a line on a map; it draws nothing. remove() takes it off its map.
 */
public final class Polyline {

    private final List<Polyline> onMap;

    public Polyline(List<Polyline> onMap) {
        this.onMap = onMap;
    }

    public void remove() {
        onMap.remove(this);
    }
}
