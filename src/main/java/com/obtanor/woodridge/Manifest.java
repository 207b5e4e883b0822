/*
 * Holds the app's custom maps-receive permission name as a string constant.
 */
package com.obtanor.woodridge;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE=".permission.MAPS_RECEIVE";
    }
}
