package com.obtanor.woodridge;

/**
 * The "In" tab of bus boarding attendance: OutFragment's list and save for the IN trip, where each
 * student is marked as picked up (IsPresentPickup) and the save is sent with RouteMode "IN".
 */
public class InFragment extends OutFragment {

    public InFragment() {
        // Set in the constructor, so it is in place before OutFragment builds its list or saves.
        routeMode = "IN";
    }
}
